// Create stand-in.
package com.simibubi.create.api.contraption;

import net.minecraft.core.*;

public class BlockMovementChecks {
  // No block attaches by itself here
  public static boolean isBlockAttachedTowards(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level world, BlockPos pos, Direction direction) { return false; }
}
