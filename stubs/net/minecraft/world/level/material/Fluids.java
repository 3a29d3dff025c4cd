// Minecraft stand-in: the empty fluid.
package net.minecraft.world.level.material;

public class Fluids {
  public static final Fluids EMPTY = new Fluids();
  public FluidState defaultFluidState() { return new FluidState(); }
}
