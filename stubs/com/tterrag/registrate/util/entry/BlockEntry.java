// Registrate stand-in.
package com.tterrag.registrate.util.entry;

import static net.minecraft.core.registries.BuiltInRegistries.*;

public interface BlockEntry<T extends net.minecraft.world.level.block.Block> extends java.util.function.Supplier<T> {
  default boolean has(net.minecraft.world.level.block.state.BlockState state) { return state.getBlock() == get(); }
  default net.minecraft.world.item.ItemStack asStack() { return new net.minecraft.world.item.ItemStack(ITEM.get(BLOCK.getKey(get()))); }
}
