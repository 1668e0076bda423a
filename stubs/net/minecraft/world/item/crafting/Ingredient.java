// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
public record Ingredient(Item item) {
  public static Ingredient of(ItemLike item) { return new Ingredient(item.asItem()); }
}
