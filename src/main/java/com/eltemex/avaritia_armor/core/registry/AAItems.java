/*
 * Builds every item in one deferred register: armor pieces get their material's stats through
 * humanoidArmor before a set-specific constructor runs, and the cores and templates get a name
 * style supplier. Each field is a holder whose factory runs only when the register fires on the
 * mod event bus, so get works only after register has been called and registration has run.
 */
package com.eltemex.avaritia_armor.core.registry;

import com.eltemex.avaritia_armor.AvaritiaArmor;
import com.eltemex.avaritia_armor.common.item.AAItem;
import com.eltemex.avaritia_armor.common.item.CrystalArmorItem;
import com.eltemex.avaritia_armor.common.item.InfernalArmorItem;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's twelve items: two armor sets, their upgrade cores and their smithing templates.
 */
public class AAItems {
    /**
     * AACreativeTabs lists this register's entries, so the declaration order below is the tab
     * order.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(AvaritiaArmor.MOD_ID);

    public static final DeferredItem<Item> BLAZE_HELMET = blaze("blaze_helmet", ArmorType.HELMET);
    public static final DeferredItem<Item> BLAZE_CHESTPLATE = blaze("blaze_chestplate", ArmorType.CHESTPLATE);
    public static final DeferredItem<Item> BLAZE_LEGGINGS = blaze("blaze_leggings", ArmorType.LEGGINGS);
    public static final DeferredItem<Item> BLAZE_BOOTS = blaze("blaze_boots", ArmorType.BOOTS);

    public static final DeferredItem<Item> CRYSTAL_HELMET = crystal("crystal_helmet", ArmorType.HELMET);
    public static final DeferredItem<Item> CRYSTAL_CHESTPLATE = crystal("crystal_chestplate", ArmorType.CHESTPLATE);
    public static final DeferredItem<Item> CRYSTAL_LEGGINGS = crystal("crystal_leggings", ArmorType.LEGGINGS);
    public static final DeferredItem<Item> CRYSTAL_BOOTS = crystal("crystal_boots", ArmorType.BOOTS);

    /**
     * A supplier rather than a Style, so each call can yield the colour of that moment.
     */
    public static final DeferredItem<Item> CRYSTAL_CORE = styled("crystal_core", AARarity::rainbow);
    public static final DeferredItem<Item> INFERNAL_CORE = styled("infernal_core", AARarity::inferno);
    public static final DeferredItem<Item> CRYSTAL_UPGRADE_SMITHING_TEMPLATE = styled("crystal_upgrade_smithing_template", AARarity::rainbow);
    public static final DeferredItem<Item> INFERNAL_UPGRADE_SMITHING_TEMPLATE = styled("infernal_upgrade_smithing_template", AARarity::inferno);

    private static DeferredItem<Item> styled(String name, Supplier<Style> style) {
        return ITEMS.registerItem(name, properties -> new AAItem(properties, style));
    }

    private static DeferredItem<Item> blaze(String name, ArmorType type) {
        return armor(name, AAArmorMaterials.BLAZE, type, InfernalArmorItem::new);
    }

    private static DeferredItem<Item> crystal(String name, ArmorType type) {
        return armor(name, AAArmorMaterials.CRYSTAL, type, CrystalArmorItem::new);
    }

    /**
     * humanoidArmor is applied before the factory sees the properties, so every piece gets its
     * slot's defense, durability, repair tag and asset from the material; blaze with CHESTPLATE,
     * for example, gives 9 armor and 720 durability.
     */
    private static DeferredItem<Item> armor(String name, ArmorMaterial material, ArmorType type,
                                            BiFunction<Item.Properties, ArmorMaterial, Item> factory) {
        return ITEMS.registerItem(name, properties -> factory.apply(properties.humanoidArmor(material, type), material));
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
