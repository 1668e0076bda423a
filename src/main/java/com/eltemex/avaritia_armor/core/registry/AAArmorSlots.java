/*
 * Reads the player's armor into a list always ordered head, chest, legs, feet; an empty slot
 * yields an empty stack, so the list keeps four entries.
 */
package com.eltemex.avaritia_armor.core.registry;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The four humanoid armor slots, head to feet.
 */
public class AAArmorSlots {
    private static final List<EquipmentSlot> SLOTS =
            List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

    public static List<ItemStack> worn(Player player) {
        return SLOTS.stream().map(player::getItemBySlot).toList();
    }
}
