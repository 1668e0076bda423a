// Stand-in for the game's data generator main: loads the mods, gathers their providers and runs them into --output.
package net.minecraft.data;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.event.GatherDataEvent;
public class Main {
  public static void main(String[] args) {
    Path output = Path.of(args[Arrays.asList(args).indexOf("--output") + 1]);
    ModLoader.load();
    GatherDataEvent event = ModLoader.postEvent(new GatherDataEvent.Client(new PackOutput(output),
        CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
    for (DataProvider provider : event.getProviders()) {
      provider.run(CachedOutput.NO_CACHE).join();
      System.out.println("Ran " + provider.getName());
    }
  }
}
