package org.bukkit;

import java.io.PrintStream;

import org.bukkit.entity.Firework;

/**
 * Stand-in for the Bukkit API's World: it spawns fireworks, the one entity that MyRaces spawns, and
 * prints each spawn.
 */
public class World {
    private final PrintStream out;

    public World(PrintStream out) {
        this.out = out;
    }

    public <T> T spawn(Location location, Class<T> clazz) {
        out.println("spawned " + clazz.getSimpleName() + " at " + location);
        return clazz.cast(new Firework(out));
    }
}
