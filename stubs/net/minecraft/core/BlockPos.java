// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  public BlockPos subtract(BlockPos o) { return new BlockPos(x - o.x, y - o.y, z - o.z); }
  public BlockPos relative(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }
}
