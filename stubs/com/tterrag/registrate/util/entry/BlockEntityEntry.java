// Registrate stand-in.
package com.tterrag.registrate.util.entry;

public interface BlockEntityEntry<T extends net.minecraft.world.level.block.entity.BlockEntity> {
  net.minecraft.world.level.block.entity.BlockEntityType<T> get();
}
