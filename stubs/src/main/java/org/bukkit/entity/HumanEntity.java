package org.bukkit.entity;

/**
 * Stand-in for the Bukkit API's HumanEntity: who clicks in an inventory.
 */
public interface HumanEntity {
}
