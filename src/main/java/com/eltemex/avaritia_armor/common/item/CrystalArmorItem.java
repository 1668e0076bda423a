/*
 * Crystal armor piece that carries the InfernalArmor marker, so the tag generator also places it
 * in the infernal armor tag. It swaps in a rainbow name style and appends its own tooltip lines
 * after those of the base armor item. The tooltip shows a one-line hint until either Shift key is
 * held. It then lists the inherited infernal effects, the per-piece defense and the full-set
 * effects, with the teleport line naming the key currently bound.
 */
package com.eltemex.avaritia_armor.common.item;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import com.eltemex.avaritia_armor.core.registry.AAAKeyBindings;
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

public class CrystalArmorItem extends AAArmorItem implements InfernalArmor {
    public CrystalArmorItem(Properties properties, ArmorMaterial material) {
        super(properties, material);
    }

    @Override
    protected Style nameStyle() {
        return AARarity.rainbow();
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull TooltipDisplay display, @NotNull Consumer<Component> adder, @NotNull TooltipFlag flag) {
        // Base lines come first, and the empty component is a spacer between them and this item's
        // own block.
        super.appendHoverText(stack, context, display, adder, flag);

        adder.accept(Component.empty());

        // The keyboard is polled on every tooltip build, so the text switches between hint and
        // details as soon as Shift is pressed or released.
        if (hasShiftDown()) {
            // Looked up on each build so a rebound key shows its current name; it fills the
            // placeholder of the teleport line below.
            final String teleportKey = AAAKeyBindings.getTeleportKeyName();

            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.inherits_infernal")
                    .withStyle(ChatFormatting.GOLD));
            adder.accept(Component.empty());

            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.per_piece")
                    .withStyle(ChatFormatting.AQUA));
            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.defense")
                    .withStyle(ChatFormatting.BLUE));
            adder.accept(Component.empty());

            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.full_set")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.slowdown")
                    .withStyle(ChatFormatting.DARK_AQUA));
            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.regeneration")
                    .withStyle(ChatFormatting.YELLOW));
            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.resistance")
                    .withStyle(ChatFormatting.YELLOW));
            // The key name is passed as the translation argument, so the language entry must
            // contain a placeholder for it.
            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.teleport", teleportKey)
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            adder.accept(Component.empty());

            adder.accept(Component.translatable("tooltip.avaritia_armor.crystal.lore")
                    .withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));
        } else {
            // Shown when no Shift key is down; the translation key is shared with the infernal
            // armor tooltip.
            adder.accept(Component.translatable("tooltip.avaritia_armor.shift_for_details")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
    }

    /**
     * Reads the raw key state from the client window rather than waiting for a key event, and
     * treats left or right Shift alike.
     */
    private static boolean hasShiftDown() {
        Window window = Minecraft.getInstance().getWindow();

        return InputConstants.isKeyDown(window, GLFW.GLFW_KEY_LEFT_SHIFT)
                || InputConstants.isKeyDown(window, GLFW.GLFW_KEY_RIGHT_SHIFT);
    }
}
