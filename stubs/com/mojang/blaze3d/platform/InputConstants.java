// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;
public class InputConstants {
  public static final int KEY_LSHIFT = GLFW.GLFW_KEY_LEFT_SHIFT;
  public static final int KEY_RSHIFT = GLFW.GLFW_KEY_RIGHT_SHIFT;
  public static boolean isKeyDown(Window window, int key) { return window.pressedKeys.contains(key); }
  public enum Type {
    KEYSYM;
    public Key getOrCreate(int keyCode) { return new Key(this, keyCode); }
  }
  public record Key(Type type, int getValue) {
    /**
     * Shows the key code's character; Minecraft shows a translated key name.
     */
    public Component getDisplayName() { return Component.literal(Character.toString(getValue)); }
  }
}
