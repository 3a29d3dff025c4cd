// NeoForge stand-in: values by path.
package net.neoforged.neoforge.common;

public class ModConfigSpec extends java.util.LinkedHashMap<String, ModConfigSpec.DoubleValue> {
  public static class Builder {
    final ModConfigSpec spec = new ModConfigSpec();
    String path = "";
    public Builder push(String name) { path = name + "."; return this; }
    public Builder pop() { path = ""; return this; }
    public Builder comment(String comment) { return this; }
    /**
     * Ignores min and max, so no value is clamped or checked, unlike NeoForge.
     */
    public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
      var value = new DoubleValue();
      value.set(defaultValue);
      spec.put(path + name, value);
      return value;
    }
    public ModConfigSpec build() { return spec; }
  }
  public static class DoubleValue extends java.util.concurrent.atomic.AtomicReference<Double> {}
}
