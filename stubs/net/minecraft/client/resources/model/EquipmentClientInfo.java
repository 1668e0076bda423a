// Stand-in for Minecraft's EquipmentClientInfo: an asset's texture layers, as JSON.
package net.minecraft.client.resources.model;
import com.google.gson.*;
import net.minecraft.resources.Identifier;
public record EquipmentClientInfo(JsonObject json) {
  public static Builder builder() { return new Builder(); }
  public static class Builder {
    private final JsonObject layers = new JsonObject();
    public Builder addHumanoidLayers(Identifier texture, boolean dyeable) {
      JsonObject layer = new JsonObject();
      layer.addProperty("texture", texture.toString());
      if (dyeable) layer.add("dyeable", new JsonObject());
      JsonArray list = new JsonArray();
      list.add(layer);
      // A second call replaces these layers, where Minecraft's builder appends to them.
      layers.add("humanoid", list);
      layers.add("humanoid_leggings", list);
      return this;
    }
    public EquipmentClientInfo build() { JsonObject json = new JsonObject(); json.add("layers", layers); return new EquipmentClientInfo(json); }
  }
}
