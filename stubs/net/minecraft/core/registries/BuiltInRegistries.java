// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
  public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>();
  public static final Registry<Object> ITEM = new Registry<>();
  public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
  public static final Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

  // Minecraft's Registry: values by id; an unknown value has the id minecraft:air
  public static class Registry<T> extends java.util.LinkedHashMap<ResourceLocation, T> {
    /**
     * Minecraft's block entity type and tab registries give null here, not air.
     */
    public ResourceLocation getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(new ResourceLocation("minecraft", "air")); }
  }
}
