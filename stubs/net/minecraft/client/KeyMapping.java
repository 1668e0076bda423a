// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
public class KeyMapping {
  public static final List<KeyMapping> ALL = new ArrayList<>();
  private InputConstants.Key key;
  /**
   * Keeps only the key; Minecraft's constructor also records the mapping in ALL.
   */
  public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) { this.key = type.getOrCreate(keyCode); }
  public void setKey(InputConstants.Key key) { this.key = key; }
  public Component getTranslatedKeyMessage() { return key.getDisplayName(); }
  public record Category(Identifier id) {
    public static final Category GAMEPLAY = new Category(Identifier.withDefaultNamespace("gameplay"));
  }
}
