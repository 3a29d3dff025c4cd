// NeoForge stand-in: posted once per registry.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
  final java.util.Map<?, ?> registry;
  public RegisterEvent(java.util.Map<?, ?> registry) { this.registry = registry; }
}
