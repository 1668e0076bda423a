// Stand-in for Minecraft's ChatFormatting: the names only, as nothing here draws text.
package net.minecraft;
public enum ChatFormatting { DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, DARK_GRAY, BLUE, AQUA, RED, LIGHT_PURPLE, YELLOW, ITALIC }
