// Stand-in for FML's mod loader: loads every mod on the classpath as the single-player client does.
package net.neoforged.fml;
import com.google.gson.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;
public final class ModLoader {
  private static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
  private static boolean loaded;

  /** Once per JVM; mods are the classpath roots that hold META-INF/neoforge.mods.toml. */
  public static synchronized void load() {
    if (loaded) return;
    loaded = true;
    try {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      Map<String, Path> files = new TreeMap<>();
      for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
        Path root = Path.of(url.toURI()).getParent().getParent();
        try (Stream<Path> walk = Files.walk(root)) {
          walk.forEach(path -> files.put(root.relativize(path).toString().replace('\\', '/'), path));
        }
      }
      List<Class<?>> classes = new ArrayList<>();
      for (String file : files.keySet()) if (file.endsWith(".class")) classes.add(Class.forName(file.replace(".class", "").replace('/', '.'), false, loader));
      // Only an (IEventBus, ModContainer) constructor works here; FML also accepts other parameter
      // lists, such as ones with Dist.
      for (Class<?> mod : classes) if (mod.isAnnotationPresent(Mod.class)) mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer());
      // Each subscriber is registered whatever its Dist list says, unlike FML, which skips classes
      // not meant for the running side.
      for (Class<?> subscriber : classes) if (subscriber.isAnnotationPresent(EventBusSubscriber.class)) for (Method method : subscriber.getMethods()) subscribe(method);
      // Only the item and creative tab registries get a RegisterEvent here; NeoForge posts one for
      // every registry.
      postEvent(new RegisterEvent(BuiltInRegistries.ITEM));
      postEvent(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
      postEvent(new FMLCommonSetupEvent());
      postEvent(new RegisterKeyMappingsEvent());
      Map<Identifier, JsonArray> tags = new HashMap<>();
      for (Map.Entry<String, Path> file : files.entrySet()) {
        String[] parts = file.getKey().split("/", 5);
        if (file.getKey().matches("assets/[^/]+/lang/en_us.json")) read(file.getValue()).entrySet().forEach(entry -> Language.getInstance().put(entry.getKey(), entry.getValue().getAsString()));
        if (file.getKey().matches("data/[^/]+/tags/item/.+")) tags.put(Identifier.fromNamespaceAndPath(parts[1], parts[4].replace(".json", "")), read(file.getValue()).getAsJsonArray("values"));
      }
      for (Identifier tag : tags.keySet()) for (Item item : resolve(tag, tags)) item.builtInRegistryHolder().tags().add(TagKey.create(Registries.ITEM, tag));
    } catch (Exception e) { throw new IllegalStateException("Mod loading failed", e); }
  }

  public static <T extends Event & IModBusEvent> T postEvent(T event) { return MOD_BUS.post(event); }

  private static JsonObject read(Path path) throws Exception { return JsonParser.parseString(Files.readString(path)).getAsJsonObject(); }

  /** Static @SubscribeEvent methods: mod bus events (IModBusEvent) on the mod bus, the others on NeoForge.EVENT_BUS. */
  @SuppressWarnings("unchecked")
  private static void subscribe(Method method) {
    SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
    if (annotation == null || !Modifier.isStatic(method.getModifiers())) return;
    Class<Event> type = (Class<Event>) method.getParameterTypes()[0];
    (IModBusEvent.class.isAssignableFrom(type) ? MOD_BUS : NeoForge.EVENT_BUS).addListener(annotation.priority(), annotation.receiveCanceled(), type, event -> {
      try {
        method.invoke(null, event);
      } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    });
  }

  /** Item ids, optional entries and #tags; ids of unregistered items are left out. */
  private static Set<Item> resolve(Identifier tag, Map<Identifier, JsonArray> tags) {
    Set<Item> items = new HashSet<>();
    for (JsonElement entry : tags.getOrDefault(tag, new JsonArray())) {
      String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
      if (id.startsWith("#")) items.addAll(resolve(Identifier.parse(id.substring(1)), tags));
      else Optional.ofNullable(BuiltInRegistries.ITEM.getValue(Identifier.parse(id))).ifPresent(items::add);
    }
    return items;
  }
}
