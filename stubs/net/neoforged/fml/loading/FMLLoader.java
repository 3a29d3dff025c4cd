// Stand-in for NeoForge's loader (FML): a Java agent applying the mixins; start() starts the mod.
package net.neoforged.fml.loading;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.util.*;
import net.neoforged.api.distmarker.Dist;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Unlike NeoForge's loader, this class also serves as Mixin's service, its bytecode provider, its
 * property store backed by system properties, and a JVM class file transformer installed from a
 * Java agent.
 */
public class FMLLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
  static IMixinTransformerFactory factory;
  static IMixinTransformer transformer;
  static Method defineClass;

  public static void premain(String args, Instrumentation inst) throws Exception {
    System.setProperty("mixin.service", FMLLoader.class.getName());
    org.spongepowered.asm.launch.MixinBootstrap.init();
    // Finds mixin configs with a regex over the raw mods.toml text instead of parsing TOML as
    // NeoForge does, so only entries written exactly as config = "..." are picked up.
    var configs = java.util.regex.Pattern.compile("config = \"(.+)\"").matcher(new String(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes()));
    while (configs.find()) Mixins.addConfiguration(configs.group(1));
    var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    transformer = factory.createTransformer();
    inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(FMLLoader.class.getModule())), Set.of(), Map.of());
    defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
    defineClass.setAccessible(true);
    inst.addTransformer(new FMLLoader());
  }

  public static net.neoforged.fml.ModContainer start(Dist dist) {
    FMLEnvironment.dist = dist;
    var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
    var container = new net.neoforged.fml.ModContainer();
    new de.soldabex.copycataerosails.CopycatAeronauticsSails(modBus, container);
    // Posts one RegisterEvent for each of these four registries only, in this fixed order.
    for (var registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB)) modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry));
    return container;
  }

  public static void main(String[] args) {
    System.out.println(start(args.length > 0 ? Dist.DEDICATED_SERVER : Dist.CLIENT) + " " + BLOCK.keySet() + ITEM.keySet() + BLOCK_ENTITY_TYPE.keySet() + CREATIVE_MODE_TAB.keySet() + " model cores: " + com.copycatsplus.copycats.CCCustomModels.MODELS.size());
  }

  public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
    if (loader == null || domain == null) return null;
    try {
      byte[] mixed = transformer.transformClassBytes(name, name.replace('/', '.'), bytes);
      // Defines what Mixin generates for it: a mixin's anonymous classes
      var reader = new ClassReader(mixed);
      for (int i = 1; i < reader.getItemCount(); i++) {
        int item = reader.getItem(i);
        byte[] generated = item > 0 && mixed[item - 1] == 7 ? transformer.transformClassBytes(null, reader.readUTF8(item, new char[reader.getMaxStringLength()]), null) : null;
        if (generated != null) defineClass.invoke(loader, null, generated, 0, generated.length);
      }
      return mixed;
    } catch (Throwable t) {
      t.printStackTrace();
      return new byte[1]; // fails the class's loading: it must not load unmixed
    }
  }

  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory offered) factory = offered;
    super.offer(internal);
  }

  public String getName() { return "FMLLoader"; }
  public boolean isValid() { return true; }
  /**
   * These providers, the class tracker and the audit trail are null here, so any Mixin feature
   * that asks for them gets null.
   */
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(""); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
  /**
   * Ignores the transform flag and always reads the untransformed class file through ASM's lookup
   * on the system class loader.
   */
  public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
    var node = new ClassNode();
    new ClassReader(name).accept(node, flags);
    return node;
  }

  public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
  public <T> T getProperty(IPropertyKey key) { return (T) System.getProperties().get(key); }
  public void setProperty(IPropertyKey key, Object value) { System.getProperties().put(key, value); }
  public <T> T getProperty(IPropertyKey key, T value) { return (T) System.getProperties().getOrDefault(key, value); }
  public String getPropertyString(IPropertyKey key, String value) { return "" + System.getProperties().getOrDefault(key, value); }
}
