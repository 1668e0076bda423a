// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
public final class ItemStack {
  /**
   * Empty stacks hold null here, where Minecraft uses air.
   */
  public static final ItemStack EMPTY = new ItemStack(null);
  private final Item item;
  public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }
  public Item getItem() { return item; }
  public boolean isEmpty() { return item == null; }
  public boolean is(TagKey<Item> tag) { return !isEmpty() && item.builtInRegistryHolder().is(tag); }
  public Component getHoverName() { return item.getName(this); }
  public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
    List<Component> lines = new ArrayList<>();
    lines.add(getHoverName());
    item.appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
    NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
    return lines;
  }
}
