// Copycats+ stand-in.
package com.copycatsplus.copycats.foundation.copycat.model;

import net.minecraft.world.level.block.state.BlockState;

public abstract class CopycatModelCore {
  public abstract void emitCopycatQuads(String key, BlockState state, com.copycatsplus.copycats.foundation.copycat.model.assembly.CopycatRenderContext context, BlockState material);
}
