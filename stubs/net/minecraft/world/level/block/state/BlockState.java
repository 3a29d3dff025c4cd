// Minecraft stand-in: a block and the value of its property, if it has one.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(net.minecraft.world.level.block.Block getBlock, Property<?> property, Object value) {
  public boolean hasProperty(Property<?> property) { return property == this.property; }
  /**
   * Ignores which property is asked for, whereas Minecraft throws when the state lacks it.
   */
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) value; }
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) { return new BlockState(getBlock, property, value); }
  public net.minecraft.world.phys.shapes.VoxelShape getCollisionShape(Object level, Object pos) { return getBlock.getCollisionShape(this, level, pos); }
}
