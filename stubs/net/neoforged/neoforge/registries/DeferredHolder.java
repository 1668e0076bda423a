// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
  private final ResourceKey<R> key;
  /**
   * The value comes only from bind in this stub, whereas the real holder looks the entry up in the
   * registry itself.
   */
  private T value;
  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  public Identifier getId() { return key.location(); }
  @SuppressWarnings("unchecked")
  void bind(Registry<R> registry, R value) { this.value = (T) Registry.register(registry, key.location(), value); }
  public T get() { if (value == null) throw new IllegalStateException("Not registered yet: " + key.location()); return value; }
}
