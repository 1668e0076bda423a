package com.eltemex.avaritia_armor.core.datagen;

import com.eltemex.avaritia_armor.core.datagen.recipe.AARecipeProvider;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Hands the mod's data providers to the data run; the client run covers assets and data alike.
 */
@EventBusSubscriber(modid = "avaritia_armor")
public class AADataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(AAItemModelProvider::new);
        event.createProvider(AAEquipmentAssetProvider::new);
        event.createProvider(AAItemTagProvider::new);
        // Recipes go through RecipeProvider.Runner, which builds an AARecipeProvider only once the
        // registry lookup it waits on has completed.
        event.createProvider(AARecipeProvider.Runner::new);
    }
}
