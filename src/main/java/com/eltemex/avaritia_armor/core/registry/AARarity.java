package com.eltemex.avaritia_armor.core.registry;

import java.awt.Color;

import net.minecraft.network.chat.Style;

/**
 * Animated name styles; each call gives the colour of the current moment.
 */
public class AARarity {
    /**
     * Runs through the whole hue circle every three seconds.
     */
    public static Style rainbow() {
        float hue = (System.currentTimeMillis() % 3000L) / 3000f;
        // The mask drops the alpha byte HSBtoRGB sets, leaving 24-bit RGB.
        return Style.EMPTY.withColor(Color.HSBtoRGB(hue, 0.6f, 1f) & 0xFFFFFF);
    }

    /**
     * Flickers between deep red and orange.
     */
    public static Style inferno() {
        float flicker = (float) (Math.sin(System.currentTimeMillis() / 250.0) + 1) / 2;
        // Hue runs from 0 (red) to 0.1 (orange); the sine repeats about every 1571 ms.
        return Style.EMPTY.withColor(Color.HSBtoRGB(0.1f * flicker, 1f, 1f) & 0xFFFFFF);
    }
}
