// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class Registries {
  public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("item"));
  public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB =
      ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("creative_mode_tab"));
}
