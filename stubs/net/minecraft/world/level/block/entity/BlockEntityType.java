// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(Supplier<T> factory, java.util.List<?> validBlocks) {
  public T create(BlockPos pos, BlockState state) { return factory.create(this, pos, state); }
  public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
  public interface Supplier<T extends BlockEntity> { T create(BlockEntityType<T> type, BlockPos pos, BlockState state); }
}
