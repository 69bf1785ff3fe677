package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the Bukkit API's static entry point: the stand-in server hands it its plug-in
 * manager and scheduler at start.
 */
public final class Bukkit {
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;

    private Bukkit() {
    }

    public static void setServer(PluginManager pluginManager, BukkitScheduler scheduler) {
        Bukkit.pluginManager = pluginManager;
        Bukkit.scheduler = scheduler;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }
}
