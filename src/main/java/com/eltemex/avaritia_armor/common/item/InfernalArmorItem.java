/*
 * Infernal (blaze) armor piece: an armor item with the InfernalArmor marker and an inferno name
 * style. It adds its tooltip lines after the base armor item's lines. A dark gray hint is shown
 * until either Shift key is held. The full text lists per-piece effects, full-set fire resistance,
 * and how the set combines with crystal armor.
 */
package com.eltemex.avaritia_armor.common.item;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import com.eltemex.avaritia_armor.core.registry.AARarity;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.ArmorMaterial;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public class InfernalArmorItem extends AAArmorItem implements InfernalArmor {
    public InfernalArmorItem(Properties properties, ArmorMaterial material) {
        super(properties, material);
    }

    @Override
    protected Style nameStyle() {
        // Overrides the base armor item's name-style hook; crystal pieces use a rainbow style
        // instead.
        return AARarity.inferno();
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull TooltipDisplay display, @NotNull Consumer<Component> adder, @NotNull TooltipFlag flag) {
        // Base lines are kept first, and the blank line separates them from the Shift-dependent
        // block.
        super.appendHoverText(stack, context, display, adder, flag);

        adder.accept(Component.empty());

        // Polled fresh on each tooltip build, so holding or releasing Shift changes the text
        // immediately.
        if (hasShiftDown()) {
            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.per_piece")
                    .withStyle(ChatFormatting.GOLD));
            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.damage")
                    .withStyle(ChatFormatting.DARK_RED));
            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.heal")
                    .withStyle(ChatFormatting.RED));
            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.ignite")
                    .withStyle(ChatFormatting.GOLD));
            adder.accept(Component.empty());

            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.full_set")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.fire_resistance")
                    .withStyle(ChatFormatting.YELLOW));
            adder.accept(Component.empty());

            // These two lines describe how this set combines with crystal pieces, which implement
            // the same InfernalArmor marker.
            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.compatibility")
                    .withStyle(ChatFormatting.DARK_AQUA));
            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.stacks_with_crystal")
                    .withStyle(ChatFormatting.AQUA));
            adder.accept(Component.empty());

            adder.accept(Component.translatable("tooltip.avaritia_armor.infernal.lore")
                    .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        } else {
            // Same hint key as the crystal tooltip, so one translation serves both sets.
            adder.accept(Component.translatable("tooltip.avaritia_armor.shift_for_details")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
    }

    /**
     * Polls both Shift keys straight from the client window; either one is enough to show the
     * details.
     */
    private static boolean hasShiftDown() {
        Window window = Minecraft.getInstance().getWindow();

        return InputConstants.isKeyDown(window, GLFW.GLFW_KEY_LEFT_SHIFT)
                || InputConstants.isKeyDown(window, GLFW.GLFW_KEY_RIGHT_SHIFT);
    }
}
