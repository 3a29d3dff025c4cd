// Sable stand-in: each block weighs and fills a full block's 1.
package dev.ryanhcode.sable.physics.config.block_properties;

public class PhysicsBlockPropertyHelper {
  public static double getMass(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { return 1; }
  public static double getVolume(net.minecraft.world.level.block.state.BlockState state) { return 1; }
}
