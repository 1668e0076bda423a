// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
public class CreativeModeTab {
  private final Builder builder;
  private CreativeModeTab(Builder builder) { this.builder = builder; }
  public static Builder builder() { return new Builder(); }
  public Component getDisplayName() { return builder.title; }
  /**
   * The supplier is called each time, while Minecraft caches the icon.
   */
  public ItemStack getIconItem() { return builder.icon.get(); }
  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    builder.generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
    return items;
  }
  public static class Builder {
    private Component title;
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;
    public Builder title(Component title) { this.title = title; return this; }
    public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    public CreativeModeTab build() { return new CreativeModeTab(this); }
  }
  public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
  public interface Output { void accept(ItemLike item); }
  public record ItemDisplayParameters() {}
}
