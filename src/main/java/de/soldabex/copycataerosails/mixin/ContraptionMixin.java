/*
 * Widens which blocks Create treats as attached while a bearing contraption gathers its structure.
 * The call to isBlockAttachedTowards inside moveBlock is redirected. When Create's own check says
 * attached, that answer stands. Otherwise a copycat sail also counts as attached if two conditions
 * hold. First, the block directly behind the anchor must be a windmill bearing or one of the two
 * aeronautics propeller bearings. Second, the direction being checked must not lie along the
 * sail's own axis.
 */
package de.soldabex.copycataerosails.mixin;

import com.simibubi.create.api.contraption.BlockMovementChecks;
import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.bearing.BearingContraption;
import com.simibubi.create.content.contraptions.bearing.WindmillBearingBlock;

import de.soldabex.copycataerosails.content.CopycatSailBlock;
import de.soldabex.copycataerosails.content.CopycatSymmetricalSailBlock;
import de.soldabex.copycataerosails.registry.CASBlocks;

import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = Contraption.class, remap = false)
public abstract class ContraptionMixin {
  /**
   * The contraption's origin position, which the code below checks for null before use.
   */
  @Shadow
  public BlockPos anchor;

  @Redirect(
    method = "moveBlock",
    at = @At(
      value = "INVOKE",
      target = "Lcom/simibubi/create/api/contraption/BlockMovementChecks;isBlockAttachedTowards(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;Lnet/minecraft/core/Direction;)Z"
    ),
    remap = false
  )
  private boolean copycat_aeronautics_sails$restrictAutoSailAttachment(
    BlockState state,
    Level world,
    BlockPos pos,
    Direction direction,
    Level assemblyLevel,
    Direction forcedDirection,
    Queue<BlockPos> frontier,
    Set<BlockPos> visited
  ) {
    // Create's rule is checked first, so anything it already treats as attached stays attached.
    if (BlockMovementChecks.isBlockAttachedTowards(state, world, pos, direction)) {
      return true;
    }

    if (!copycat_aeronautics_sails$shouldAutoAttachSails(world)) {
      return false;
    }

    return copycat_aeronautics_sails$isBearingSailAttachment(state, direction);
  }

  @Unique
  private boolean copycat_aeronautics_sails$shouldAutoAttachSails(Level world) {
    // Only bearing contraptions qualify; every other contraption type keeps Create's plain
    // attachment rule.
    if (!(((Object) this) instanceof BearingContraption bearing)) {
      return false;
    }

    Direction facing = bearing.getFacing();
    if (this.anchor == null || facing == null) {
      return false;
    }

    // The bearing sits directly behind the contraption anchor
    BlockPos bearingPos = this.anchor.relative(facing.getOpposite());
    BlockState bearingState = world.getBlockState(bearingPos);
    ResourceLocation bearingId = BuiltInRegistries.BLOCK.getKey(bearingState.getBlock());

    // Windmill bearings are matched by class, so subclasses count as well. The two aeronautics
    // bearings are matched by registry id, which needs no reference to their classes.
    return bearingState.getBlock() instanceof WindmillBearingBlock
      || ResourceLocation.fromNamespaceAndPath("aeronautics", "propeller_bearing").equals(bearingId)
      || ResourceLocation.fromNamespaceAndPath("aeronautics", "gyroscopic_propeller_bearing").equals(bearingId);
  }

  @Unique
  private static boolean copycat_aeronautics_sails$isBearingSailAttachment(BlockState state, Direction direction) {
    if (CASBlocks.COPYCAT_SAIL.has(state)) {
      // A directional sail attaches only across its edges. For a sail facing UP, north, south,
      // east and west pass, while up and down do not.
      return direction.getAxis() != state.getValue(CopycatSailBlock.FACING).getAxis();
    }

    if (CASBlocks.COPYCAT_SYMMETRICAL_SAIL.has(state)) {
      // Symmetrical sails apply the same rule to their AXIS: an X-axis sail attaches along Y and Z
      // but not along X.
      return direction.getAxis() != state.getValue(CopycatSymmetricalSailBlock.AXIS);
    }

    return false;
  }
}
