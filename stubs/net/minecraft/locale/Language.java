// Stand-in for Minecraft's Language.
package net.minecraft.locale;
import java.util.*;
public class Language {
  private static final Language INSTANCE = new Language();
  private final Map<String, String> storage = new HashMap<>();
  public static Language getInstance() { return INSTANCE; }
  public String getOrDefault(String key) { return storage.getOrDefault(key, key); }
  public void put(String key, String value) { storage.put(key, value); }
}
