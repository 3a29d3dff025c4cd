/*
 * Replaces the mass and volume that Sable's physics reports for every block in the copycats
 * namespace with values derived from the block's collision shape. Both hooks run after the
 * original method has computed its result. Volume becomes the summed volume of the collision
 * shape's boxes, clamped to 0..1. A positive mass becomes 0.5 times that volume. getVolume
 * receives no level or position, so its shape is queried in an always-empty world at
 * BlockPos.ZERO.
 */
package de.soldabex.copycataerosails.mixin;

import dev.ryanhcode.sable.physics.config.block_properties.PhysicsBlockPropertyHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PhysicsBlockPropertyHelper.class, remap = false)
public abstract class PhysicsBlockPropertyHelperMixin {
  @Unique
  private static final String COPYCAT_AERONAUTICS_SAILS$COPYCATS_NAMESPACE = "copycats";

  /**
   * This is the mass of a copycats block whose shape fills the whole cube. Smaller shapes scale
   * linearly, so a half slab of volume 0.5 weighs 0.25.
   */
  @Unique
  private static final double COPYCAT_AERONAUTICS_SAILS$FULL_COPYCAT_BLOCK_MASS = 0.5D;

  // Empty world used to query a block's collision shape without a real level
  @Unique
  private static final BlockGetter COPYCAT_AERONAUTICS_SAILS$EMPTY_BLOCK_GETTER = new BlockGetter() {
    @Nullable
    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
      return null;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
      // Every position reads as air with no block entity or fluid, so a shape queried here sees no
      // neighbours and no block entity data.
      return Blocks.AIR.defaultBlockState();
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
      return Fluids.EMPTY.defaultFluidState();
    }

    @Override
    public int getHeight() {
      return 0;
    }

    @Override
    public int getMinBuildHeight() {
      return 0;
    }
  };

  @Inject(method = "getMass", at = @At("RETURN"), cancellable = true, remap = false)
  private static void copycat_aeronautics_sails$scaleCopycatsMass(
    BlockGetter level,
    BlockPos pos,
    BlockState state,
    CallbackInfoReturnable<Double> cir
  ) {
    if (!copycat_aeronautics_sails$isCopycatsBlock(state)) {
      return;
    }

    // A zero or negative mass from Sable is left unchanged, so blocks it reports as massless stay
    // massless.
    if (cir.getReturnValue() <= 0.0D) {
      return;
    }

    // Unlike volume, mass is measured with the real level and position, so the shape reflects the
    // block as it is placed.
    double shapeVolume = copycat_aeronautics_sails$getShapeVolume(state.getCollisionShape(level, pos));
    cir.setReturnValue(COPYCAT_AERONAUTICS_SAILS$FULL_COPYCAT_BLOCK_MASS * shapeVolume);
  }

  @Inject(method = "getVolume", at = @At("RETURN"), cancellable = true, remap = false)
  private static void copycat_aeronautics_sails$scaleCopycatsVolume(BlockState state, CallbackInfoReturnable<Double> cir) {
    if (!copycat_aeronautics_sails$isCopycatsBlock(state)) {
      return;
    }

    double shapeVolume = copycat_aeronautics_sails$getShapeVolume(
      state.getCollisionShape(COPYCAT_AERONAUTICS_SAILS$EMPTY_BLOCK_GETTER, BlockPos.ZERO)
    );
    cir.setReturnValue(shapeVolume);
  }

  @Unique
  private static boolean copycat_aeronautics_sails$isCopycatsBlock(BlockState state) {
    // Matching uses the registry namespace alone, so every block registered under copycats is
    // rescaled, whatever its type.
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
    return COPYCAT_AERONAUTICS_SAILS$COPYCATS_NAMESPACE.equals(id.getNamespace());
  }

  @Unique
  private static double copycat_aeronautics_sails$getShapeVolume(VoxelShape shape) {
    if (shape.isEmpty()) {
      return 0.0D;
    }

    double volume = 0.0D;
    // Box sizes are in block units, so a full cube adds 1.0 and a 16x8x16 slab adds 0.5.
    for (AABB box : shape.optimize().toAabbs()) {
      volume += box.getXsize() * box.getYsize() * box.getZsize();
    }

    // The result is clamped to one full block, so a shape that reaches beyond its cube never
    // counts as more than 1.0.
    return Math.clamp(volume, 0.0D, 1.0D);
  }
}
