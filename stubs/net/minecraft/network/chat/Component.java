// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;
import java.util.Arrays;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
public final class Component {
  private final String text;
  private final Object[] args;
  private final boolean translatable;
  private Style style = Style.EMPTY;
  private Component(String text, Object[] args, boolean translatable) { this.text = text; this.args = args; this.translatable = translatable; }
  public static Component translatable(String key, Object... args) { return new Component(key, args, true); }
  public static Component literal(String text) { return new Component(text, new Object[0], false); }
  public static Component empty() { return literal(""); }
  public Component withStyle(Style style) { this.style = style.applyTo(this.style); return this; }
  /**
   * The formats are ignored here; Minecraft applies them to the style.
   */
  public Component withStyle(ChatFormatting... formats) { return this; }
  public Style getStyle() { return style; }
  public String getString() {
    if (!translatable) return text;
    Object[] resolved = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
    return String.format(Language.getInstance().getOrDefault(text), resolved);
  }
}
