// Minecraft stand-in, its own builder.
package net.minecraft.world.item;

import java.util.function.*;

public class CreativeModeTab {
  net.minecraft.network.chat.Component title;
  Supplier<ItemStack> icon;
  BiConsumer<Object, Consumer<ItemStack>> items;
  public static CreativeModeTab builder() { return new CreativeModeTab(); }
  public CreativeModeTab title(net.minecraft.network.chat.Component title) { this.title = title; return this; }
  public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
  public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemStack>> items) { this.items = items; return this; }
  public CreativeModeTab build() { return this; }
  public net.minecraft.network.chat.Component getDisplayName() { return title; }
  public ItemStack getIconItem() { return icon.get(); }
  public java.util.List<ItemStack> getDisplayItems() {
    var list = new java.util.ArrayList<ItemStack>();
    // Reruns the generator on every call with null parameters, where Minecraft returns the items
    // gathered when the tab's contents were built.
    items.accept(null, list::add);
    return list;
  }
}
