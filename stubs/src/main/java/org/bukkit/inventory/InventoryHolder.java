package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API's InventoryHolder: the block or entity an inventory belongs to.
 */
public interface InventoryHolder {
}
