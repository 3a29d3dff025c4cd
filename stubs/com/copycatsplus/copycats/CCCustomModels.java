// Copycats+ stand-in.
package com.copycatsplus.copycats;

import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;
import net.minecraft.world.level.block.Block;

public class CCCustomModels {
  public static final java.util.Map<Block, CopycatModelCore> MODELS = new java.util.LinkedHashMap<>();
  public static <T extends Block> com.tterrag.registrate.util.nullness.NonNullConsumer<T> createBlockModel(java.util.function.Supplier<CopycatModelCore> core) {
    return block -> MODELS.put(block, core.get());
  }
}
