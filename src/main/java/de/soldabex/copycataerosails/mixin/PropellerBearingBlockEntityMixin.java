/*
 * Replaces the per-block sail power that the aeronautics propeller bearing computes, using the
 * configured value for each of the two copycat sail types.
 */
package de.soldabex.copycataerosails.mixin;

import de.soldabex.copycataerosails.config.CASConfig;
import de.soldabex.copycataerosails.registry.CASBlocks;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(
  targets = "dev.eriksonn.aeronautics.content.blocks.propeller.bearing.propeller_bearing.PropellerBearingBlockEntity",
  remap = false
)
public abstract class PropellerBearingBlockEntityMixin {
  /**
   * Runs after the original getSailPower, so only the two copycat sails get a new result. Any
   * other block keeps the power the bearing computed. The config is read again on every call.
   */
  @Inject(method = "getSailPower", at = @At("RETURN"), cancellable = true, remap = false)
  private void copycat_aeronautics_sails$getCopycatSailPower(
    StructureTemplate.StructureBlockInfo info,
    CallbackInfoReturnable<Float> cir
  ) {
    BlockState state = info.state();

    if (CASBlocks.COPYCAT_SAIL.has(state)) {
      cir.setReturnValue(CASConfig.copycatSailPropellerPower());
      return;
    }

    if (CASBlocks.COPYCAT_SYMMETRICAL_SAIL.has(state)) {
      cir.setReturnValue(CASConfig.copycatSymmetricalSailPropellerPower());
    }
  }
}
