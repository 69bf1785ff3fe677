package org.bukkit.event.block;

/**
 * Stand-in for the Bukkit API's Action: what a player's click was on.
 */
public enum Action {
    RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
