/*
 * Defines a copycat block that also implements Sable's lift-provider interface. Placement stores
 * the clicked face in the FACING property. Sable reads that direction back as the surface normal
 * and scales lift by a value from the mod's config. Its block entity type comes from the shared
 * COPYCAT_SAIL registry entry.
 */
package de.soldabex.copycataerosails.content;

import com.copycatsplus.copycats.foundation.copycat.*;

import de.soldabex.copycataerosails.config.CASConfig;
import de.soldabex.copycataerosails.registry.CASBlockEntityTypes;

import dev.ryanhcode.sable.api.block.BlockSubLevelLiftProvider;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CopycatSailBlock extends CCCopycatBlock implements BlockSubLevelLiftProvider {
  public static final Property<Direction> FACING = BlockStateProperties.FACING;

  public CopycatSailBlock(Properties properties) {
    super(properties);
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    // Adds FACING to the same builder that the parent then receives, so the parent's own state
    // definition still runs on it.
    super.createBlockStateDefinition(builder.add(FACING));
  }

  @Override
  public BlockState getStateForPlacement(BlockPlaceContext context) {
    // Takes the clicked face as is instead of any state the parent would compute: clicking the top
    // of a block gives UP, and that becomes the normal.
    return defaultBlockState().setValue(FACING, context.getClickedFace());
  }

  @Override
  public BlockEntityType<? extends CCCopycatBlockEntity> getBlockEntityType() {
    return CASBlockEntityTypes.COPYCAT_SAIL.get();
  }

  @Override
  public Direction sable$getNormal(BlockState state) {
    return state.getValue(FACING);
  }

  @Override
  public float sable$getLiftScalar() {
    return CASConfig.copycatSailLift();
  }
}
