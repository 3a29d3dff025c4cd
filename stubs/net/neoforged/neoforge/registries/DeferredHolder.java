// NeoForge stand-in.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> extends java.util.concurrent.atomic.AtomicReference<T> {}
