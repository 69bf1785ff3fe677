package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's Listener: a class whose event handlers are registered.
 */
public interface Listener {
}
