/*
 * Registers one creative tab on its own deferred register, which register attaches to the mod
 * event bus; the tab's entries are read from AAItems.ITEMS when its display items are built, so
 * every registered item appears, in registration order.
 */
package com.eltemex.avaritia_armor.core.registry;

import com.eltemex.avaritia_armor.AvaritiaArmor;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * One creative tab listing every item of the mod, in registration order.
 */
public class AACreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, AvaritiaArmor.MOD_ID);

    /**
     * The icon is a supplier, so the crystal chestplate is fetched only once items are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.avaritia_armor"))
            .icon(() -> new ItemStack(AAItems.CRYSTAL_CHESTPLATE.get()))
            .displayItems((parameters, output) -> AAItems.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
            .build());

    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
