// Stand-in for Minecraft's RecipeOutput.
package net.minecraft.data.recipes;
import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;
public interface RecipeOutput {
  void accept(Identifier id, JsonObject recipe);
}
