// Stand-in for NeoForge's GatherDataEvent: collects the providers of a data run.
package net.neoforged.neoforge.data.event;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public abstract class GatherDataEvent extends Event implements IModBusEvent {
  private final PackOutput output;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  private final List<DataProvider> providers = new ArrayList<>();
  protected GatherDataEvent(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
    this.output = output;
    this.lookupProvider = lookupProvider;
  }
  /**
   * Providers only collect in a list in this stub, whereas the real event hands each one to the
   * run's data generator, which then runs it.
   */
  public void createProvider(DataProviderFromOutput<?> factory) { providers.add(factory.create(output)); }
  public void createProvider(DataProviderFromOutputLookup<?> factory) { providers.add(factory.create(output, lookupProvider)); }
  public List<DataProvider> getProviders() { return providers; }
  public interface DataProviderFromOutput<T extends DataProvider> { T create(PackOutput output); }
  public interface DataProviderFromOutputLookup<T extends DataProvider> { T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider); }
  public static class Client extends GatherDataEvent {
    public Client(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(output, lookupProvider); }
  }
}
