package com.eltemex.avaritia_armor.core.registry;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

/**
 * Client key bindings; registered by ClientRegistration.
 */
public class AAAKeyBindings {
    /**
     * V is only the default and a rebinding replaces it, so text should read getTeleportKeyName
     * rather than assume V.
     */
    public static final KeyMapping TELEPORT_KEY = new KeyMapping("key.avaritia_armor.teleport",
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, KeyMapping.Category.GAMEPLAY);

    /**
     * The name of the key currently bound, so text that shows it follows a rebinding.
     */
    public static String getTeleportKeyName() {
        return TELEPORT_KEY.getTranslatedKeyMessage().getString();
    }
}
