package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API's EquipmentSlot: the hands.
 */
public enum EquipmentSlot {
    HAND, OFF_HAND
}
