/*
 * Generates the smithing-table recipes for two upgrade chains at data-generation time. Netherite
 * armor pieces become the blaze set using the infernal template and core, and blaze pieces then
 * become the crystal set using the crystal template and core. buildRecipes makes one helper call
 * per piece. Each helper builds a smithing transform recipe from a template, a base piece and a
 * core, unlocks it once the player holds that core, and saves it. The nested Runner is the data
 * generator entry point and creates a fresh provider for each run.
 */
package com.eltemex.avaritia_armor.core.datagen.recipe;

import com.eltemex.avaritia_armor.core.registry.AAItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public class AARecipeProvider extends RecipeProvider {

    /**
     * The constructor is protected, and only Runner creates instances. The superclass keeps the
     * output that the helpers pass to save.
     */
    protected AARecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    @Override
    protected void buildRecipes() {

        // Infernal armor from netherite armor
        smithingWithInfernalCore(Items.NETHERITE_HELMET, AAItems.BLAZE_HELMET.get());
        smithingWithInfernalCore(Items.NETHERITE_CHESTPLATE, AAItems.BLAZE_CHESTPLATE.get());
        smithingWithInfernalCore(Items.NETHERITE_LEGGINGS, AAItems.BLAZE_LEGGINGS.get());
        smithingWithInfernalCore(Items.NETHERITE_BOOTS, AAItems.BLAZE_BOOTS.get());

        // Crystal armor from infernal armor
        smithingWithCrystalCore(AAItems.BLAZE_HELMET.get(), AAItems.CRYSTAL_HELMET.get());
        // The blaze pieces made by the first four recipes are the bases here, so a crystal piece
        // takes two upgrades starting from netherite.
        smithingWithCrystalCore(AAItems.BLAZE_CHESTPLATE.get(), AAItems.CRYSTAL_CHESTPLATE.get());
        smithingWithCrystalCore(AAItems.BLAZE_LEGGINGS.get(), AAItems.CRYSTAL_LEGGINGS.get());
        smithingWithCrystalCore(AAItems.BLAZE_BOOTS.get(), AAItems.CRYSTAL_BOOTS.get());
    }

    private void smithingWithInfernalCore(Item base, Item result) {
        // The three ingredients fill the template, base and addition slots in that order. The
        // recipe id is the result's item name plus "_smithing", so the blaze helmet's recipe is
        // named after the blaze helmet item. Two recipes with the same result would therefore get
        // the same id.
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(AAItems.INFERNAL_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.of(base),
                        Ingredient.of(AAItems.INFERNAL_CORE.get()),
                        RecipeCategory.COMBAT,
                        result
                )
                .unlocks("has_infernal_core", has(AAItems.INFERNAL_CORE.get()))
                .save(output, getItemName(result) + "_smithing");
    }

    private void smithingWithCrystalCore(Item base, Item result) {
        // This matches the infernal helper but uses the crystal template and core. The base is
        // whatever piece is passed in, a blaze piece in every call above.
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(AAItems.CRYSTAL_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.of(base),
                        Ingredient.of(AAItems.CRYSTAL_CORE.get()),
                        RecipeCategory.COMBAT,
                        result
                )
                .unlocks("has_crystal_core", has(AAItems.CRYSTAL_CORE.get()))
                .save(output, getItemName(result) + "_smithing");
    }

    /** datagen runner */
    public static class Runner extends RecipeProvider.Runner {
        /**
         * The registries arrive as a future. The base runner waits for it before it asks for a
         * provider.
         */
        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output, registries);
        }

        @NotNull
        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.@NotNull Provider registries,
                                                      @NotNull RecipeOutput output) {
            // The base runner calls this with the resolved registries and its recipe output, then
            // runs buildRecipes on the new provider.
            return new AARecipeProvider(registries, output);
        }

        @NotNull
        @Override
        public String getName() {
            // This label identifies the provider in the data generator's output.
            return "Avaritia Armor Recipes";
        }
    }
}
