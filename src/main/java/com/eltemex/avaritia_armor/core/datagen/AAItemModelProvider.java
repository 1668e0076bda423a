/*
 * Data provider that builds model and item-definition JSON in memory and saves each file through
 * the cache. run queues one save per file and returns a future that joins them all. The static
 * lists decide which items are handled, and the helpers build the JSON pieces. Each armor piece
 * gets one base model plus one overlay model per trim material. Its item definition selects among
 * those by the trim_material property and falls back to the base model.
 */
package com.eltemex.avaritia_armor.core.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.eltemex.avaritia_armor.AvaritiaArmor;
import com.eltemex.avaritia_armor.core.registry.AAItems;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

import org.jetbrains.annotations.NotNull;

/**
 * Writes item models under {@code models/item/} and item definitions under {@code items/}.
 *
 * <ul>
 *   <li>Armor pieces get a {@code select} on the trim material, with one flat model per trim material.</li>
 *   <li>Plain items (cores and smithing templates) get a single flat model.</li>
 * </ul>
 */
public class AAItemModelProvider implements DataProvider {
    /**
     * Each name serves both as the minecraft: trim material id in a select case and as the suffix
     * of vanilla's trim overlay texture. With 11 names, each armor piece gets 12 models: the base
     * model plus 11 trim models.
     */
    private static final List<String> TRIM_MATERIALS = List.of(
            "quartz", "iron", "netherite", "redstone", "copper", "gold",
            "emerald", "diamond", "lapis", "amethyst", "resin"
    );

    /**
     * LinkedHashMap keeps iteration in the listed order. Each value is the slot word used in the
     * vanilla overlay path, so helmet leads to trims/items/helmet_trim_<material>.
     */
    private static final Map<DeferredItem<Item>, String> TRIMMABLE_ARMOR = new LinkedHashMap<>();
    static {
        TRIMMABLE_ARMOR.put(AAItems.BLAZE_HELMET, "helmet");
        TRIMMABLE_ARMOR.put(AAItems.BLAZE_CHESTPLATE, "chestplate");
        TRIMMABLE_ARMOR.put(AAItems.BLAZE_LEGGINGS, "leggings");
        TRIMMABLE_ARMOR.put(AAItems.BLAZE_BOOTS, "boots");
        TRIMMABLE_ARMOR.put(AAItems.CRYSTAL_HELMET, "helmet");
        TRIMMABLE_ARMOR.put(AAItems.CRYSTAL_CHESTPLATE, "chestplate");
        TRIMMABLE_ARMOR.put(AAItems.CRYSTAL_LEGGINGS, "leggings");
        TRIMMABLE_ARMOR.put(AAItems.CRYSTAL_BOOTS, "boots");
    }

    /**
     * These items get one flat model and an item definition that points straight at it, with no
     * trim select.
     */
    private static final List<DeferredItem<Item>> PLAIN_ITEMS = List.of(
            AAItems.CRYSTAL_CORE,
            AAItems.INFERNAL_CORE,
            AAItems.CRYSTAL_UPGRADE_SMITHING_TEMPLATE,
            AAItems.INFERNAL_UPGRADE_SMITHING_TEMPLATE
    );

    /**
     * Resolves into the resource pack's items directory, where item definitions go.
     */
    private final PackOutput.PathProvider itemInfoPath;
    /**
     * Resolves into the models directory; saveModel adds the item/ prefix itself.
     */
    private final PackOutput.PathProvider modelPath;

    public AAItemModelProvider(PackOutput output) {
        this.itemInfoPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        this.modelPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    @Override
    public @NotNull CompletableFuture<?> run(@NotNull CachedOutput cache) {
        // Every save is started at once and its future is kept, so the returned future can wait
        // for all of them.
        List<CompletableFuture<?>> futures = new ArrayList<>();

        for (DeferredItem<Item> item : PLAIN_ITEMS) {
            String itemId = item.getId().getPath();
            futures.add(saveModel(cache, itemId, flatModel(itemId, null)));
            futures.add(saveItemInfo(cache, itemId, plainItemInfo(itemId)));
        }

        TRIMMABLE_ARMOR.forEach((item, slot) -> {
            String itemId = item.getId().getPath();
            // Model without an overlay, used as the select fallback when no trim or an unlisted
            // material is present.
            futures.add(saveModel(cache, itemId, flatModel(itemId, null)));

            JsonArray cases = new JsonArray();
            for (String material : TRIM_MATERIALS) {
                // For crystal_helmet and gold this gives model crystal_helmet_gold_trim, overlay
                // minecraft:trims/items/helmet_trim_gold and case value minecraft:gold.
                String trimModelPath = itemId + "_" + material + "_trim";
                String overlay = "minecraft:trims/items/" + slot + "_trim_" + material;
                futures.add(saveModel(cache, trimModelPath, flatModel(itemId, overlay)));

                JsonObject caseEntry = new JsonObject();
                caseEntry.add("model", modelReference(trimModelPath));
                caseEntry.addProperty("when", "minecraft:" + material);
                cases.add(caseEntry);
            }
            futures.add(saveItemInfo(cache, itemId, trimmedItemInfo(itemId, cases)));
        });

        // Completes once every queued write is done, and completes exceptionally if any one of
        // them fails.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public @NotNull String getName() {
        return "Item Model Definitions - avaritia_armor";
    }

    /**
     * layer0 is always the item's own texture under avaritia_armor:item/. layer1 is added only
     * when an overlay is given, so passing null yields a single-layer model.
     */
    private static JsonObject flatModel(String itemId, String overlay) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", "avaritia_armor:item/" + itemId);
        if (overlay != null) {
            textures.addProperty("layer1", overlay);
        }

        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/generated");
        model.add("textures", textures);
        return model;
    }

    /**
     * Builds a minecraft:model node pointing at avaritia_armor:item/<modelId>, which matches where
     * saveModel writes the file.
     */
    private static JsonObject modelReference(String modelId) {
        JsonObject ref = new JsonObject();
        ref.addProperty("type", "minecraft:model");
        ref.addProperty("model", "avaritia_armor:item/" + modelId);
        return ref;
    }

    private static JsonObject plainItemInfo(String itemId) {
        JsonObject root = new JsonObject();
        root.add("model", modelReference(itemId));
        return root;
    }

    /**
     * The select reads the stack's trim material. An unmatched material, or no trim at all, uses
     * the fallback base model.
     */
    private static JsonObject trimmedItemInfo(String itemId, JsonArray cases) {
        JsonObject select = new JsonObject();
        select.addProperty("type", "minecraft:select");
        select.addProperty("property", "minecraft:trim_material");
        select.add("fallback", modelReference(itemId));
        select.add("cases", cases);

        JsonObject root = new JsonObject();
        root.add("model", select);
        return root;
    }

    private CompletableFuture<?> saveModel(CachedOutput cache, String path, JsonObject json) {
        // Written to models/item/<path>.json under the avaritia_armor namespace.
        return DataProvider.saveStable(cache, json, modelPath.json(id("item/" + path)));
    }

    private CompletableFuture<?> saveItemInfo(CachedOutput cache, String id, JsonObject json) {
        // Written to items/<id>.json under the avaritia_armor namespace, with the item id as the
        // file name.
        return DataProvider.saveStable(cache, json, itemInfoPath.json(id(id)));
    }

    private static Identifier id(String path) {
        return AvaritiaArmor.id(path);
    }
}
