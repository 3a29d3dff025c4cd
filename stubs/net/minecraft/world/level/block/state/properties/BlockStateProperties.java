// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
  public static final Property<Direction> FACING = new Property<>(Direction.NORTH);
  public static final Property<Direction.Axis> AXIS = new Property<>(Direction.Axis.Y);
}
