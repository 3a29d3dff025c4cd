// Create stand-in (Registrate).
package com.simibubi.create.foundation.data;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.tterrag.registrate.util.entry.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.registries.DeferredRegister;

public record CreateRegistrate(DeferredRegister<Block> blocks, DeferredRegister<Object> items, DeferredRegister<BlockEntityType<?>> types) {
  public static CreateRegistrate create(String modid) {
    return new CreateRegistrate(DeferredRegister.create(BLOCK, modid), DeferredRegister.create(ITEM, modid), DeferredRegister.create(BLOCK_ENTITY_TYPE, modid));
  }
  /**
   * Ignores the tab and returns itself, whereas Registrate records it as the default creative tab
   * for later entries.
   */
  public CreateRegistrate defaultCreativeTab(Object tab) { return this; }
  public void registerEventListeners(net.neoforged.bus.api.IEventBus bus) { blocks.register(bus); items.register(bus); types.register(bus); }
  public <T extends Block> BlockBuilder<T> block(String name, Function<Block.Properties, T> factory) { return new BlockBuilder<>(this, name, factory, new ArrayList<>()); }
  public <T extends BlockEntity> BlockEntityBuilder<T> blockEntity(String name, BlockEntityType.Supplier<T> factory) { return new BlockEntityBuilder<>(this, name, factory, new ArrayList<>()); }

  public record BlockBuilder<T extends Block>(CreateRegistrate owner, String name, Function<Block.Properties, T> factory, List<Consumer<? super T>> callbacks) {
    public BlockBuilder<T> transform(UnaryOperator<BlockBuilder<T>> transformer) { return transformer.apply(this); }
    public BlockBuilder<T> onRegister(com.tterrag.registrate.util.nullness.NonNullConsumer<? super T> callback) { callbacks.add(callback); return this; }
    public BlockBuilder<T> item() { return onRegister(block -> owner.items.register(name, () -> new net.minecraft.world.item.BlockItem(block))); }
    public BlockBuilder<T> build() { return this; }
    public BlockEntry<T> register() {
      return owner.blocks.register(name, () -> {
        // Passes null properties to the factory, where Registrate hands the block a properties
        // object built from its settings.
        T block = factory.apply(null);
        callbacks.forEach(callback -> callback.accept(block));
        return block;
      })::get;
    }
  }

  public record BlockEntityBuilder<T extends BlockEntity>(CreateRegistrate owner, String name, BlockEntityType.Supplier<T> factory, List<Supplier<?>> blocks) {
    public BlockEntityBuilder<T> validBlocks(Supplier<?>... valid) { blocks.addAll(List.of(valid)); return this; }
    public BlockEntityEntry<T> register() { return owner.types.register(name, () -> new BlockEntityType<>(factory, blocks.stream().map(Supplier::get).toList()))::get; }
  }
}
