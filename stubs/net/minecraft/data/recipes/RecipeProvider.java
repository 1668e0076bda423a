// Stand-in for Minecraft's RecipeProvider and its Runner.
package net.minecraft.data.recipes;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.world.level.ItemLike;
public abstract class RecipeProvider {
  protected final HolderLookup.Provider registries;
  protected final RecipeOutput output;
  protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.registries = registries; this.output = output; }
  protected abstract void buildRecipes();
  protected Criterion<ItemLike> has(ItemLike item) { return new Criterion<>(item); }
  protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }
  public abstract static class Runner implements DataProvider {
    private final PackOutput.PathProvider path;
    private final CompletableFuture<HolderLookup.Provider> registries;
    protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
      this.path = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
      this.registries = registries;
    }
    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
    public CompletableFuture<?> run(CachedOutput cache) {
      // Only recipe JSON is written here; Minecraft's Runner also saves each recipe's unlock
      // advancement.
      return registries.thenAccept(provider -> createRecipeProvider(provider,
          (id, recipe) -> DataProvider.saveStable(cache, recipe, path.json(id))).buildRecipes());
    }
  }
}
