/*
 * Two armor materials that AAItems hands to each armor piece through humanoidArmor, which turns
 * the per-slot defense, durability factor, enchantability, toughness and knockback resistance into
 * that piece's stats. Defense over the four slots totals 24 for blaze and 28 for crystal.
 */
package com.eltemex.avaritia_armor.core.registry;

import com.eltemex.avaritia_armor.AvaritiaArmor;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Blaze armor sits above netherite, crystal above blaze. Each set is repaired by the items in its
 * repairs tag and drawn from its equipment asset.
 */
public class AAArmorMaterials {
    /**
     * Any item in this tag repairs a piece of the set on an anvil.
     */
    public static final TagKey<Item> REPAIRS_BLAZE_ARMOR = TagKey.create(Registries.ITEM, AvaritiaArmor.id("repairs_blaze_armor"));
    public static final TagKey<Item> REPAIRS_CRYSTAL_ARMOR = TagKey.create(Registries.ITEM, AvaritiaArmor.id("repairs_crystal_armor"));

    /**
     * Ids the worn look is found by, under the equipment folder of the mod's assets.
     */
    public static final ResourceKey<EquipmentAsset> BLAZE_ASSET = ResourceKey.create(EquipmentAssets.ROOT_ID, AvaritiaArmor.id("blaze"));
    public static final ResourceKey<EquipmentAsset> CRYSTAL_ASSET = ResourceKey.create(EquipmentAssets.ROOT_ID, AvaritiaArmor.id("crystal"));

    /**
     * Durability 45 is multiplied by each slot's base, so the chestplate's 16 gives 720; knockback
     * resistance 0.15 per piece adds up to 0.6 for the set.
     */
    public static final ArmorMaterial BLAZE = new ArmorMaterial(45,
            Map.of(ArmorType.HELMET, 4, ArmorType.CHESTPLATE, 9, ArmorType.LEGGINGS, 7, ArmorType.BOOTS, 4),
            18, SoundEvents.ARMOR_EQUIP_NETHERITE, 4.0f, 0.15f, REPAIRS_BLAZE_ARMOR, BLAZE_ASSET);

    public static final ArmorMaterial CRYSTAL = new ArmorMaterial(60,
            Map.of(ArmorType.HELMET, 5, ArmorType.CHESTPLATE, 10, ArmorType.LEGGINGS, 8, ArmorType.BOOTS, 5),
            22, SoundEvents.ARMOR_EQUIP_NETHERITE, 5.0f, 0.2f, REPAIRS_CRYSTAL_ARMOR, CRYSTAL_ASSET);
}
