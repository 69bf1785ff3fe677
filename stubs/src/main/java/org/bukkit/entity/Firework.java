package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Stand-in for the Bukkit API's Firework: a spawned rocket that prints the effects and power it is
 * given.
 */
public class Firework {
    private final PrintStream out;
    private FireworkMeta meta = new FireworkMeta();

    public Firework(PrintStream out) {
        this.out = out;
    }

    public FireworkMeta getFireworkMeta() {
        return meta.clone();
    }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta.clone();
        out.println("firework: " + meta);
    }
}
