/*
 * Changes Create's bearing contraption so that copycat sails keep their own state during assembly
 * and are counted as sails. The getSailBlock hook returns a copycat sail's captured state as it
 * is. Around every addBlock call, the HEAD hook records three things: whether the block is a
 * copycat sail, whether its anchor-relative position was already filled, and the current sail
 * count. The RETURN hook then adds one sail if the original call left the count unchanged. The
 * three unique fields only carry state from the HEAD hook to the RETURN hook of the same call.
 */
package de.soldabex.copycataerosails.mixin;

import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.bearing.BearingContraption;

import de.soldabex.copycataerosails.registry.CASBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.apache.commons.lang3.tuple.Pair;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BearingContraption.class, remap = false, priority = 1500)
public abstract class BearingContraptionMixin {
  /**
   * Create's running count of sail blocks in the contraption, which is read and incremented below.
   */
  @Shadow(remap = false)
  protected int sailBlocks;

  @Unique
  private boolean copycat_aeronautics_sails$trackSailCount;

  @Unique
  private boolean copycat_aeronautics_sails$blockAlreadyPresent;

  @Unique
  private int copycat_aeronautics_sails$previousSailBlocks;

  /**
   * Cancelling with the captured state keeps the copycat block, together with its FACING or AXIS,
   * as the stored sail state.
   */
  @Inject(method = "getSailBlock", at = @At("HEAD"), cancellable = true, remap = false)
  private void copycat_aeronautics_sails$keepOwnSailState(
    Pair<StructureTemplate.StructureBlockInfo, BlockEntity> capture,
    CallbackInfoReturnable<BlockState> cir
  ) {
    BlockState state = capture.getKey().state();
    if (copycat_aeronautics_sails$isCopycatAeronauticsSail(state)) {
      cir.setReturnValue(state);
    }
  }

  @Inject(method = "addBlock", at = @At("HEAD"), remap = false)
  private void copycat_aeronautics_sails$trackCopycatSails(
    Level level,
    BlockPos pos,
    Pair<StructureTemplate.StructureBlockInfo, BlockEntity> capture,
    CallbackInfo ci
  ) {
    BlockState state = capture.getKey().state();
    // All three fields are reset on every call, even for blocks that are not sails, so flags from
    // an earlier addBlock never carry over.
    copycat_aeronautics_sails$trackSailCount = copycat_aeronautics_sails$isCopycatAeronauticsSail(state);
    copycat_aeronautics_sails$blockAlreadyPresent = false;
    copycat_aeronautics_sails$previousSailBlocks = this.sailBlocks;

    if (!copycat_aeronautics_sails$trackSailCount) {
      return;
    }

    Contraption contraption = (Contraption) (Object) this;
    // Contraption blocks are keyed by position relative to the anchor, so pos is converted the
    // same way before the lookup.
    BlockPos localPos = pos.subtract(contraption.anchor);
    // If the position is already filled, the block is a replacement; counting it again would count
    // the same sail twice.
    copycat_aeronautics_sails$blockAlreadyPresent = contraption.getBlocks().containsKey(localPos);
  }

  @Inject(method = "addBlock", at = @At("RETURN"), remap = false)
  private void copycat_aeronautics_sails$countMissingCopycatSails(
    Level level,
    BlockPos pos,
    Pair<StructureTemplate.StructureBlockInfo, BlockEntity> capture,
    CallbackInfo ci
  ) {
    if (!copycat_aeronautics_sails$trackSailCount) {
      return;
    }

    // Count the sail ourselves if the original addBlock did not
    if (!copycat_aeronautics_sails$blockAlreadyPresent && this.sailBlocks == copycat_aeronautics_sails$previousSailBlocks) {
      this.sailBlocks++;
    }

    copycat_aeronautics_sails$trackSailCount = false;
    copycat_aeronautics_sails$blockAlreadyPresent = false;
  }

  /**
   * Matches either registered copycat sail block, whatever values its properties hold.
   */
  private static boolean copycat_aeronautics_sails$isCopycatAeronauticsSail(BlockState state) {
    return CASBlocks.COPYCAT_SAIL.has(state) || CASBlocks.COPYCAT_SYMMETRICAL_SAIL.has(state);
  }
}
