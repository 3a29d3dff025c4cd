// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

public record VoxelShape(java.util.List<net.minecraft.world.phys.AABB> toAabbs) {
  public boolean isEmpty() { return toAabbs.isEmpty(); }
  /**
   * Unchanged here; Minecraft's merges the boxes.
   */
  public VoxelShape optimize() { return this; }
}
