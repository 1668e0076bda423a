// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
public class ItemTags {
  public static final TagKey<Item> TRIMMABLE_ARMOR = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("trimmable_armor"));
}
