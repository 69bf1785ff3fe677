/*
 * Holds firework effects and power, keeping any power; Bukkit rejects a negative one.
 */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

/**
 * Stand-in for the Bukkit API's FireworkMeta: a firework's effects and power.
 */
public class FireworkMeta implements Cloneable {
    private List<FireworkEffect> effects = new ArrayList<>();
    private int power;

    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    public void setPower(int power) {
        this.power = power;
    }

    @Override
    public FireworkMeta clone() {
        FireworkMeta copy = new FireworkMeta();
        copy.effects = new ArrayList<>(effects);
        copy.power = power;
        return copy;
    }

    @Override
    public String toString() {
        return "effects " + effects + ", power " + power;
    }
}
