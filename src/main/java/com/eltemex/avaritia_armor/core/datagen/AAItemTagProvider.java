/*
 * Item tag generator. It adds all eight blaze and crystal pieces to vanilla's trimmable armor tag
 * and puts each core in the repair tag of its armor material. It also builds the mod's crystal and
 * infernal armor tags. The infernal tag nests the whole crystal tag and also adds every registered
 * item of this mod that implements InfernalArmor.
 */
package com.eltemex.avaritia_armor.core.datagen;

import com.eltemex.avaritia_armor.AvaritiaArmor;
import com.eltemex.avaritia_armor.common.item.InfernalArmor;
import com.eltemex.avaritia_armor.core.registry.AAArmorMaterials;
import com.eltemex.avaritia_armor.core.registry.AAItems;
import com.eltemex.avaritia_armor.core.registry.AATags;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagBuilder;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.NotNull;

public class AAItemTagProvider extends IntrinsicHolderTagsProvider<Item> {
    public AAItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The key function maps each Item to its built-in registry key; this is how the items
        // passed to add below are turned into tag entries.
        super(output, Registries.ITEM, registries, item -> item.builtInRegistryHolder().key(), AvaritiaArmor.MOD_ID);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        this.tag(ItemTags.TRIMMABLE_ARMOR)
                .add(AAItems.BLAZE_HELMET.get())
                .add(AAItems.BLAZE_CHESTPLATE.get())
                .add(AAItems.BLAZE_LEGGINGS.get())
                .add(AAItems.BLAZE_BOOTS.get())
                .add(AAItems.CRYSTAL_HELMET.get())
                .add(AAItems.CRYSTAL_CHESTPLATE.get())
                .add(AAItems.CRYSTAL_LEGGINGS.get())
                .add(AAItems.CRYSTAL_BOOTS.get());

        // An item in this tag can repair blaze armor; the material reads the tag by this key.
        this.tag(AAArmorMaterials.REPAIRS_BLAZE_ARMOR)
                .add(AAItems.INFERNAL_CORE.get());

        this.tag(AAArmorMaterials.REPAIRS_CRYSTAL_ARMOR)
                .add(AAItems.CRYSTAL_CORE.get());

        // Crystal pieces and, when that mod is present, the infinity set, which inherits crystal.
        this.tag(AATags.Items.CRYSTAL_ARMOR)
                .add(AAItems.CRYSTAL_HELMET.get())
                .add(AAItems.CRYSTAL_CHESTPLATE.get())
                .add(AAItems.CRYSTAL_LEGGINGS.get())
                .add(AAItems.CRYSTAL_BOOTS.get());
        // Reuses the raw builder of the same crystal tag. The entries are written as optional, so
        // the tag still loads when the avaritia namespace lacks these ids, and they are skipped
        // instead of failing the tag.
        TagBuilder crystalArmor = this.getOrCreateRawBuilder(AATags.Items.CRYSTAL_ARMOR);
        for (String piece : List.of("infinity_helmet", "infinity_chestplate", "infinity_pants", "infinity_boots")) {
            crystalArmor.addOptionalElement(Identifier.fromNamespaceAndPath("avaritia", piece));
        }

        // Everything marked InfernalArmor (blaze and crystal pieces) and all crystal armor.
        TagAppender<Item, Item> infernalArmor = this.tag(AATags.Items.INFERNAL_ARMOR)
                .addTag(AATags.Items.CRYSTAL_ARMOR);
        // Walks every entry of the mod's item register and keeps instances of the marker. Crystal
        // pieces match too, since CrystalArmorItem implements InfernalArmor, so they reach this
        // tag both directly and through the nested crystal tag.
        AAItems.ITEMS.getEntries().stream()
                .map(DeferredHolder::get)
                .filter(item -> item instanceof InfernalArmor)
                .forEach(infernalArmor::add);
    }
}
