/*
 * Defines a copycat block that stores only an axis, not a direction. It reports to Sable a normal
 * along the positive end of that axis, zero lift and a parallel drag scale read from the config.
 * It shares the COPYCAT_SAIL block entity type with the one-sided sail block.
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

public class CopycatSymmetricalSailBlock extends CCCopycatBlock implements BlockSubLevelLiftProvider {
  public static final Property<Direction.Axis> AXIS = BlockStateProperties.AXIS;

  public CopycatSymmetricalSailBlock(Properties properties) {
    super(properties);
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    super.createBlockStateDefinition(builder.add(AXIS));
  }

  @Override
  public BlockState getStateForPlacement(BlockPlaceContext context) {
    // Keeps only the clicked face's axis, so clicking either the east or the west face gives X and
    // both produce the same state.
    return defaultBlockState().setValue(AXIS, context.getClickedFace().getAxis());
  }

  @Override
  public BlockEntityType<? extends CCCopycatBlockEntity> getBlockEntityType() {
    return CASBlockEntityTypes.COPYCAT_SAIL.get();
  }

  @Override
  public Direction sable$getNormal(BlockState state) {
    // Always picks the positive end of the stored axis: axis Y gives UP and axis X gives EAST.
    return Direction.get(Direction.AxisDirection.POSITIVE, state.getValue(AXIS));
  }

  @Override
  public float sable$getLiftScalar() {
    // Returns a fixed zero, unlike the one-sided sail, which reads its lift from config.
    return 0.0F;
  }

  @Override
  public float sable$getParallelDragScalar() {
    return CASConfig.copycatSymmetricalSailDrag();
  }
}
