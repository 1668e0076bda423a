// Stand-in for Minecraft's IntrinsicHolderTagsProvider: tag files under data/<ns>/tags/<registry>.
package net.minecraft.data.tags;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
  private final PackOutput.PathProvider path;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  private final Function<T, ResourceKey<T>> keyExtractor;
  private final Map<TagKey<T>, TagBuilder> builders = new LinkedHashMap<>();
  /**
   * modId is ignored in this stub.
   */
  public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                   Function<T, ResourceKey<T>> keyExtractor, String modId) {
    this.path = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
    this.lookupProvider = lookupProvider;
    this.keyExtractor = keyExtractor;
  }
  protected abstract void addTags(HolderLookup.Provider provider);
  protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) { return builders.computeIfAbsent(tag, key -> new TagBuilder()); }
  protected TagAppender<T, T> tag(TagKey<T> tag) {
    TagBuilder builder = getOrCreateRawBuilder(tag);
    return new TagAppender<>() {
      public TagAppender<T, T> add(T value) { builder.addElement(keyExtractor.apply(value).location()); return this; }
      public TagAppender<T, T> addTag(TagKey<T> other) { builder.addTag(other.location()); return this; }
    };
  }
  public CompletableFuture<?> run(CachedOutput cache) {
    return lookupProvider.thenAccept(provider -> {
      addTags(provider);
      // Unlike Minecraft, no check is made that each referenced element or tag exists.
      builders.forEach((tag, builder) -> DataProvider.saveStable(cache, builder.toJson(), path.json(tag.location())));
    });
  }
  public String getName() { return "Tags"; }
}
