// Minecraft stand-in.
package net.minecraft.core.registries;

public class Registries {
  /**
   * Holds the built-in registry itself, where Minecraft holds only its resource key.
   */
  public static final BuiltInRegistries.Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB;
}
