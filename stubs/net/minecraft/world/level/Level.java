// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends java.util.HashMap<BlockPos, BlockState> {
  public BlockState getBlockState(BlockPos pos) { return getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
}
