// Stand-in for Minecraft's TagBuilder.
package net.minecraft.tags;
import com.google.gson.*;
import net.minecraft.resources.Identifier;
public class TagBuilder {
  private final JsonArray values = new JsonArray();
  public TagBuilder addElement(Identifier id) { values.add(id.toString()); return this; }
  public TagBuilder addOptionalElement(Identifier id) {
    JsonObject entry = new JsonObject();
    entry.addProperty("id", id.toString());
    entry.addProperty("required", false);
    values.add(entry);
    return this;
  }
  public TagBuilder addTag(Identifier id) { values.add("#" + id); return this; }
  public JsonObject toJson() { JsonObject json = new JsonObject(); json.add("values", values); return json; }
}
