package com.eltemex.avaritia_armor.common.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;

import org.jetbrains.annotations.NotNull;

/**
 * Armor piece whose display name carries the style of its set. The material's stats reach the item
 * through Properties.humanoidArmor, set where the piece is registered.
 */
public abstract class AAArmorItem extends Item {
    protected AAArmorItem(Properties properties, ArmorMaterial material) {
        super(properties);
    }

    protected abstract Style nameStyle();

    @Override
    public @NotNull Component getName(@NotNull ItemStack stack) {
        // nameStyle is asked for on every getName call, so a style that changes over time shows
        // its current value each time the name is built.
        return Component.translatable(this.getDescriptionId()).withStyle(this.nameStyle());
    }
}
