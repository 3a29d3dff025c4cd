// Registrate stand-in.
package com.tterrag.registrate.util.nullness;

public interface NonNullConsumer<T> extends java.util.function.Consumer<T> {}
