package me.dorneto.MyRaces;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Cooldown of the Dwarf skill (race 2): for each player, the time in milliseconds at which it ends.
 */
public class SC2 {
    private static final HashMap<UUID, Long> cooldowns = new HashMap<>();

    /**
     * True when the player has no cooldown or it has passed.
     */
    public static boolean checkCooldown(Player player) {
        Long end = cooldowns.get(player.getUniqueId());
        return end == null || end <= System.currentTimeMillis();
    }

    /**
     * Starts the player's cooldown, ending that many seconds from now.
     */
    public static void setCooldown(Player player, int seconds) {
        cooldowns.put(player.getUniqueId(), System.currentTimeMillis() + seconds * 1000L);
    }
}
