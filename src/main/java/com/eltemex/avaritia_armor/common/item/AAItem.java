/*
 * Base item that shows its translated description id with a style taken from a supplier.
 */
package com.eltemex.avaritia_armor.common.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class AAItem extends Item {
    private final Supplier<Style> style;

    public AAItem(Properties properties, Supplier<Style> style) {
        super(properties);
        this.style = style;
    }

    @Override
    public @NotNull Component getName(@NotNull ItemStack stack) {
        // The supplier is asked again each time the name is built, so a style that changes over
        // time is picked up without rebuilding the item.
        return Component.translatable(this.getDescriptionId()).withStyle(this.style.get());
    }
}
