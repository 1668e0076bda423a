// Stand-in for the game's client start: loads the mods and prints each creative tab with its items.
package net.minecraft.client.main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;
public class Main {
  public static void main(String[] args) {
    ModLoader.load();
    for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
      System.out.println(tab.getDisplayName().getString());
      for (ItemStack stack : tab.getDisplayItems()) { System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + "  " + stack.getHoverName().getString()); }
    }
  }
}
