// Copycats+ stand-in.
package com.copycatsplus.copycats;

public class CCBuilderTransformers {
  public static <B extends net.minecraft.world.level.block.Block> java.util.function.UnaryOperator<com.simibubi.create.foundation.data.CreateRegistrate.BlockBuilder<B>> copycat() {
    // Returns the builder unchanged; Copycats+ applies its copycat block settings here.
    return builder -> builder;
  }
}
