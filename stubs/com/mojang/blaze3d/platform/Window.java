// Stand-in for Minecraft's game window.
package com.mojang.blaze3d.platform;
import java.util.*;
public class Window {
  public final Set<Integer> pressedKeys = new HashSet<>();
}
