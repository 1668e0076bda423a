// Stand-in for Minecraft's SmithingTransformRecipeBuilder: the recipe as JSON.
package net.minecraft.data.recipes;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
public class SmithingTransformRecipeBuilder {
  private final JsonObject json = new JsonObject();
  public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
    SmithingTransformRecipeBuilder builder = new SmithingTransformRecipeBuilder();
    builder.json.addProperty("type", "minecraft:smithing_transform");
    builder.json.addProperty("template", id(template.item()));
    builder.json.addProperty("base", id(base.item()));
    builder.json.addProperty("addition", id(addition.item()));
    JsonObject resultJson = new JsonObject();
    resultJson.addProperty("id", id(result));
    builder.json.add("result", resultJson);
    return builder;
  }
  private static String id(Item item) { return BuiltInRegistries.ITEM.getKey(item).toString(); }
  /**
   * The criterion is ignored here, so save never fails; Minecraft throws when a recipe has no
   * criterion.
   */
  public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) { return this; }
  public void save(RecipeOutput output, String id) { output.accept(Identifier.parse(id), json); }
}
