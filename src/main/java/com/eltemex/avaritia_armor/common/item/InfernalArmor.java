package com.eltemex.avaritia_armor.common.item;

/**
 * Marker for armor items that count as infernal armor.
 */
public interface InfernalArmor {}
