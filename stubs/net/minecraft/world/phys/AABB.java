// Minecraft stand-in: a box, by its sizes.
package net.minecraft.world.phys;

public record AABB(double getXsize, double getYsize, double getZsize) {}
