// Stand-in for Minecraft's Registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> implements Iterable<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<Identifier, T> byId = new LinkedHashMap<>();
  private final Map<T, Holder.Reference<T>> holders = new HashMap<>();
  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public static <T> T register(Registry<? super T> registry, Identifier id, T value) { registry.add(id, value); return value; }
  private void add(Identifier id, T value) {
    // A repeated id replaces the entry here, where Minecraft refuses a duplicate key.
    byId.put(id, value);
    holders.put(value, new Holder.Reference<>(ResourceKey.create(key, id), value, new HashSet<>()));
  }
  public ResourceKey<? extends Registry<T>> key() { return key; }
  public Identifier getKey(T value) { Holder.Reference<T> holder = holders.get(value); return holder == null ? null : holder.key().location(); }
  public T getValue(Identifier id) { return byId.get(id); }
  public Holder.Reference<T> wrapAsHolder(T value) { return holders.get(value); }
  @Override
  public Iterator<T> iterator() { return byId.values().iterator(); }
}
