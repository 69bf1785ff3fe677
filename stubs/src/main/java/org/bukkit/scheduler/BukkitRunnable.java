package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's BukkitRunnable: a task that schedules itself.
 */
public abstract class BukkitRunnable implements Runnable {
    public void runTaskLater(Plugin plugin, long delay) {
        Bukkit.getScheduler().runTaskLater(plugin, this, delay);
    }
}
