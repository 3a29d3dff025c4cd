// Sable stand-in.
package dev.ryanhcode.sable.api.block;

public interface BlockSubLevelLiftProvider {
  net.minecraft.core.Direction sable$getNormal(net.minecraft.world.level.block.state.BlockState state);
  default float sable$getLiftScalar() { return 0.475F; }
  default float sable$getParallelDragScalar() { return 0.75F; }
}
