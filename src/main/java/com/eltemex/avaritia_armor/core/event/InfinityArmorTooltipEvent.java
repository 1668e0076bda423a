/*
 * Adds set-bonus lines to the tooltips of the four "avaritia" infinity armor items on the client.
 * Other items return at once. The handler builds its lines in a separate list and inserts them in
 * one step just below the tooltip's first line. Without shift it adds a two-line summary. With
 * either shift key held it adds the full breakdown, where the teleport line shows the current name
 * of the teleport key.
 */
package com.eltemex.avaritia_armor.core.event;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import com.eltemex.avaritia_armor.core.registry.AAAKeyBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "avaritia_armor", value = Dist.CLIENT)
public class InfinityArmorTooltipEvent {

    /**
     * This set is separate from the identical one in CrystalArmorEvents. Changing one does not
     * change the other, so the tooltip and the effects could cover different items.
     */
    private static final Set<String> INFINITY_ARMOR_PATHS = Set.of(
            "infinity_helmet",
            "infinity_chestplate",
            "infinity_pants",
            "infinity_boots"
    );

    /**
     * LOW priority makes this run after listeners at normal priority, which have already edited
     * the tooltip list.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        Identifier itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (!itemId.getNamespace().equals("avaritia") || !INFINITY_ARMOR_PATHS.contains(itemId.getPath())) {
            return;
        }

        // The list is edited in place. The insert position is 1, just below the first line, or 0
        // when the tooltip is empty.
        List<Component> tooltip = event.getToolTip();

        // Insert after the first tooltip line
        int insertIndex = Math.min(1, tooltip.size());

        List<Component> toInsert = new ArrayList<>();
        // The leading blank line sets the added block apart from the lines above it.
        toInsert.add(Component.empty());

        // The keys are read every time the tooltip is built, so pressing shift while hovering
        // switches between the two forms.
        if (hasShiftDown()) {
            // The current key name is read on each build, so a remapped key shows up in the
            // tooltip.
            String teleportKey = AAAKeyBindings.getTeleportKeyName();

            // Inheritance
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.inherits_crystal").withStyle(ChatFormatting.LIGHT_PURPLE));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.includes_infernal").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));

            toInsert.add(Component.empty());

            // Infernal bonuses
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.infernal_bonuses").withStyle(ChatFormatting.GOLD));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.infernal.damage").withStyle(ChatFormatting.RED));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.infernal.heal").withStyle(ChatFormatting.DARK_RED));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.infernal.ignite").withStyle(ChatFormatting.GOLD));

            toInsert.add(Component.empty());

            // Crystal bonuses
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.crystal_bonuses").withStyle(ChatFormatting.AQUA));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.crystal.defense").withStyle(ChatFormatting.BLUE));

            toInsert.add(Component.empty());

            // Infinity set bonuses
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.full_set").withStyle(ChatFormatting.LIGHT_PURPLE));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.set.fire_resistance").withStyle(ChatFormatting.GOLD));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.set.slowdown").withStyle(ChatFormatting.DARK_AQUA));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.set.regeneration").withStyle(ChatFormatting.YELLOW));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.set.resistance").withStyle(ChatFormatting.YELLOW));
            // teleportKey is the argument to the translation, filling its placeholder with the key
            // name.
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.set.teleport", teleportKey).withStyle(ChatFormatting.LIGHT_PURPLE));

            toInsert.add(Component.empty());
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.lore").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));

        } else {
            // The short form repeats the inheritance line and points to shift for more.
            toInsert.add(Component.translatable("tooltip.avaritia_armor.infinity.inherits_crystal").withStyle(ChatFormatting.LIGHT_PURPLE));
            toInsert.add(Component.translatable("tooltip.avaritia_armor.shift_for_details").withStyle(ChatFormatting.DARK_GRAY));
        }

        // Insert everything at once keeping order
        tooltip.addAll(insertIndex, toInsert);
    }

    /**
     * This polls the physical left and right shift keys through the window directly, not through a
     * key mapping. Either key counts.
     */
    private static boolean hasShiftDown() {
        Window window = Minecraft.getInstance().getWindow();
        return InputConstants.isKeyDown(window, InputConstants.KEY_LSHIFT)
                || InputConstants.isKeyDown(window, InputConstants.KEY_RSHIFT);
    }
}
