// Stand-in for Minecraft's text Style: its colour.
package net.minecraft.network.chat;
public record Style(TextColor getColor) {
  public static final Style EMPTY = new Style(null);
  public Style withColor(int rgb) { return new Style(TextColor.fromRgb(rgb)); }
  public Style applyTo(Style parent) { return getColor != null ? this : parent; }
}
