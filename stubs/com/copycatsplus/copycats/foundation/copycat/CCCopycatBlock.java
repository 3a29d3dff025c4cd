// Copycats+ stand-in.
package com.copycatsplus.copycats.foundation.copycat;

public abstract class CCCopycatBlock extends net.minecraft.world.level.block.Block {
  public CCCopycatBlock(Properties properties) { super(properties); }
  public abstract net.minecraft.world.level.block.entity.BlockEntityType<? extends CCCopycatBlockEntity> getBlockEntityType();
}
