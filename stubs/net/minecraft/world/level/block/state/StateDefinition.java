// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
  public static class Builder<O, S> {
    public Property<?> property;
    /**
     * Replaces any earlier property, where Minecraft's builder keeps them all.
     */
    public Builder<O, S> add(Property<?> property) { this.property = property; return this; }
  }
}
