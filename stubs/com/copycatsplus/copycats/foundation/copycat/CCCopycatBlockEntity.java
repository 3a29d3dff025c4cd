// Copycats+ stand-in.
package com.copycatsplus.copycats.foundation.copycat;

import net.minecraft.world.level.block.entity.*;

public class CCCopycatBlockEntity extends BlockEntity {
  public CCCopycatBlockEntity(BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
}
