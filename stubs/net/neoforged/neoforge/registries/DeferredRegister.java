// Stand-in for NeoForge's DeferredRegister: entries fill the registry when its RegisterEvent comes.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> registryKey;
  private final String namespace;
  private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
  private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }
  @SuppressWarnings("unchecked")
  <I extends T> DeferredHolder<T, I> entry(String name, Function<ResourceKey<T>, ? extends I> factory) {
    ResourceKey<T> key = ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(namespace, name));
    DeferredHolder<T, I> holder = (DeferredHolder<T, I>) (registryKey.equals(Registries.ITEM) ? new DeferredItem<>((ResourceKey<Item>) key) : new DeferredHolder<>(key));
    // Repeated names and entries added after the event are accepted in this stub, whereas the real
    // register throws for either.
    entries.put(holder, () -> factory.apply(key));
    return holder;
  }
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return entry(name, key -> supplier.get()); }
  /**
   * May be called more than once in this stub, whereas the real method throws if the register is
   * already attached to a bus.
   */
  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, event -> {
      Registry<T> registry = event.getRegistry(registryKey);
      if (registry != null) entries.forEach((holder, supplier) -> holder.bind(registry, supplier.get()));
    });
  }
  public Collection<DeferredHolder<T, ? extends T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }
  public static class Items extends DeferredRegister<Item> {
    private Items(String namespace) { super(Registries.ITEM, namespace); }
    public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
      return (DeferredItem<I>) entry(name, key -> factory.apply(new Item.Properties(key)));
    }
  }
}
