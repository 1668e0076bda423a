/*
 * Entry point the mod loader constructs with the mod event bus. It hands that bus to the item and
 * creative-tab registries and subscribes a common-setup listener that only writes a log line. The
 * static id helper builds identifiers in this mod's namespace, and the data generators use it for
 * asset and model paths.
 */
package com.eltemex.avaritia_armor;

import com.mojang.logging.LogUtils;
import com.eltemex.avaritia_armor.core.registry.AACreativeTabs;
import com.eltemex.avaritia_armor.core.registry.AAItems;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(AvaritiaArmor.MOD_ID)
public class AvaritiaArmor {
    public static final String MOD_ID = "avaritia_armor";
    private static final Logger LOGGER = LogUtils.getLogger();

    public AvaritiaArmor(IEventBus modEventBus, ModContainer modContainer) {
        AAItems.register(modEventBus);
        AACreativeTabs.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
    }

    /**
     * Every identifier built here uses MOD_ID as its namespace, so id("blaze") becomes
     * avaritia_armor:blaze.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Avaritia: Armor common setup");
    }
}
