// Minecraft stand-in.
package net.minecraft.resources;

public interface ResourceKey<T> {}
