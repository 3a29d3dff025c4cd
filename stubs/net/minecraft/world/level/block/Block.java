// Minecraft stand-in: a full cube.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block {
  final BlockState defaultState;
  /**
   * Ignores the properties argument, which Minecraft uses for settings such as hardness and sound.
   */
  public Block(Properties properties) {
    var builder = new StateDefinition.Builder<Block, BlockState>();
    createBlockStateDefinition(builder);
    defaultState = new BlockState(this, builder.property, builder.property == null ? null : builder.property.defaultValue());
  }
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
  public final BlockState defaultBlockState() { return defaultState; }
  public BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) { return defaultState; }
  public net.minecraft.world.phys.shapes.VoxelShape getCollisionShape(BlockState state, Object level, Object pos) {
    return new net.minecraft.world.phys.shapes.VoxelShape(java.util.List.of(new net.minecraft.world.phys.AABB(1, 1, 1)));
  }
  public static class Properties {}
}
