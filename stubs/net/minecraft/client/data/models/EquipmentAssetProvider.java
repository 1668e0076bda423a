// Stand-in for Minecraft's EquipmentAssetProvider: assets under assets/<ns>/equipment.
package net.minecraft.client.data.models;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;
public abstract class EquipmentAssetProvider implements DataProvider {
  private final PackOutput.PathProvider path;
  public EquipmentAssetProvider(PackOutput output) { this.path = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "equipment"); }
  protected abstract void registerModels(BiConsumer<ResourceKey<EquipmentAsset>, EquipmentClientInfo> output);
  /**
   * Saves each asset as given, without Minecraft's error on a key registered twice.
   */
  public CompletableFuture<?> run(CachedOutput cache) {
    registerModels((key, info) -> DataProvider.saveStable(cache, info.json(), path.json(key.location())));
    return CompletableFuture.completedFuture(null);
  }
  public String getName() { return "Equipment Asset Definitions"; }
}
