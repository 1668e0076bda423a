/*
 * Data generator that writes client equipment definitions for the two armor assets.
 */
package com.eltemex.avaritia_armor.core.datagen;

import com.eltemex.avaritia_armor.AvaritiaArmor;
import com.eltemex.avaritia_armor.core.registry.AAArmorMaterials;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.EquipmentAssetProvider;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;

/**
 * Registers the humanoid armor layers for the blaze and crystal equipment assets.
 */
public class AAEquipmentAssetProvider extends EquipmentAssetProvider {
    public AAEquipmentAssetProvider(PackOutput output) { super(output); }

    @Override
    protected void registerModels(BiConsumer<ResourceKey<EquipmentAsset>, EquipmentClientInfo> output) {
        // The keys come from the armor materials, so these entries apply only to materials that
        // use the same asset keys. The false flag marks the humanoid layers as not dyeable, and
        // the texture name resolves inside this mod's namespace.
        output.accept(AAArmorMaterials.BLAZE_ASSET, EquipmentClientInfo.builder()
                .addHumanoidLayers(AvaritiaArmor.id("blaze"), false)
                .build());
        output.accept(AAArmorMaterials.CRYSTAL_ASSET, EquipmentClientInfo.builder()
                .addHumanoidLayers(AvaritiaArmor.id("crystal"), false)
                .build());
    }
}
