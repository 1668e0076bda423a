// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.ItemLike;
public class Item implements ItemLike {
  private final String descriptionId;
  /**
   * A '/' in the path stays here; Minecraft turns it into '.'.
   */
  public Item(Properties properties) { this.descriptionId = "item." + properties.id.location().getNamespace() + "." + properties.id.location().getPath(); }
  public String getDescriptionId() { return descriptionId; }
  public Component getName(ItemStack stack) { return Component.translatable(descriptionId); }
  public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> adder, TooltipFlag flag) {}
  public Holder.Reference<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.wrapAsHolder(this); }
  @Override
  public Item asItem() { return this; }
  public record Properties(ResourceKey<Item> id) {
    /**
     * Material and type are ignored here, unlike Minecraft.
     */
    public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return this; }
  }
  public interface TooltipContext {
    TooltipContext EMPTY = new TooltipContext() {};
  }
}
