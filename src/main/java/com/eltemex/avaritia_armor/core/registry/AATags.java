/*
 * Keys only; generated data fills them, and the infernal tag includes the whole crystal tag, so a
 * crystal piece counts as infernal too.
 */
package com.eltemex.avaritia_armor.core.registry;

import com.eltemex.avaritia_armor.AvaritiaArmor;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Tags that the armor bonuses count pieces by; filled by AAItemTagProvider.
 */
public class AATags {
    public static class Items {
        /**
         * Also takes Avaritia's infinity pieces as optional entries.
         */
        public static final TagKey<Item> CRYSTAL_ARMOR =
                TagKey.create(Registries.ITEM, AvaritiaArmor.id("crystal_armor"));
        public static final TagKey<Item> INFERNAL_ARMOR =
                TagKey.create(Registries.ITEM, AvaritiaArmor.id("infernal_armor"));
    }
}
