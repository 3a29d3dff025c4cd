// NeoForge stand-in: the configs a mod registers.
package net.neoforged.fml;

public class ModContainer extends java.util.HashMap<net.neoforged.fml.config.ModConfig.Type, net.neoforged.neoforge.common.ModConfigSpec> {
  public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) { put(type, spec); }
}
