// Minecraft stand-in.
package net.minecraft.world.item;

public class BlockItem {
  public BlockItem(net.minecraft.world.level.block.Block block) {}
}
