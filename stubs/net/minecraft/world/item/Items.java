// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Items {
  public static final Item NETHERITE_HELMET = register("netherite_helmet"), NETHERITE_CHESTPLATE = register("netherite_chestplate"),
      NETHERITE_LEGGINGS = register("netherite_leggings"), NETHERITE_BOOTS = register("netherite_boots");
  private static Item register(String name) {
    Identifier id = Identifier.withDefaultNamespace(name);
    return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties(ResourceKey.create(Registries.ITEM, id))));
  }
}
