// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

public record DeferredRegister<T>(Map<net.minecraft.resources.ResourceLocation, T> registry, String namespace, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(Map<net.minecraft.resources.ResourceLocation, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }
  /**
   * NeoForge throws on a duplicate name or a late registration; this stub accepts both.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
    var holder = new DeferredHolder<T, I>();
    entries.add(() -> registry.put(new net.minecraft.resources.ResourceLocation(namespace, name), holder.updateAndGet(none -> factory.get())));
    return holder;
  }
  public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> { if (event.registry == registry) entries.forEach(Runnable::run); }); }
}
