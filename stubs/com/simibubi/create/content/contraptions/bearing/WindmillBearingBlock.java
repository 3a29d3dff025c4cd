// Create stand-in.
package com.simibubi.create.content.contraptions.bearing;

public class WindmillBearingBlock extends net.minecraft.world.level.block.Block {
  public WindmillBearingBlock(Properties properties) { super(properties); }
}
