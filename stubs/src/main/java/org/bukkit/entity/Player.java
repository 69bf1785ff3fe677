package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for the Bukkit API's Player: the one player of the stand-in server. It keeps its health,
 * speeds, name, sneaking, potion effects and open inventory, and prints what it is sent and shown.
 */
public class Player implements HumanEntity, CommandSender {
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final World world;
    private final PrintStream out;
    private String displayName;
    private boolean customNameVisible;
    private boolean sneaking;
    private double health = 20;
    private double maxHealth = 20;
    private float walkSpeed = 0.2f;
    private float flySpeed = 0.1f;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private Inventory openInventory;

    public Player(String name, World world, PrintStream out) {
        this.name = name;
        this.displayName = name;
        this.world = world;
        this.out = out;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Player getPlayer() {
        return this;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(0.5, 64, 0.5);
    }

    @Override
    public void sendMessage(String message) {
        out.println("message to " + name + ": " + message);
    }

    /**
     * Opens the inventory in place of the one open before, which is closed first.
     */
    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        out.println(name + " opened '" + inventory.getTitle() + "' (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                out.println("  slot " + slot + ": " + item.getType() + " '" + item.getItemMeta().getDisplayName() + "'");
            }
        }
    }

    public void closeInventory() {
        if (openInventory != null) {
            out.println(name + " closed '" + openInventory.getTitle() + "'");
            openInventory = null;
        }
    }

    /**
     * The inventory the player has open, or null (a real server gives its view instead).
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * Adds the effect in place of any effect of the same type.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        out.println(name + " got effect " + effect.getType() + " amplifier " + effect.getAmplifier() + " for " + effect.getDuration() + " ticks");
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    /**
     * One tick of the server's clock: each effect has a tick less left and ends at none.
     */
    public void tick() {
        for (Iterator<Map.Entry<PotionEffectType, PotionEffect>> it = effects.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<PotionEffectType, PotionEffect> entry = it.next();
            PotionEffect effect = entry.getValue();
            if (effect.getDuration() <= 1) {
                it.remove();
            } else {
                entry.setValue(effect.withDuration(effect.getDuration() - 1));
            }
        }
    }

    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        out.println("particle " + particle + " x" + count + " " + data + " at " + location + ", shown to " + name);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneak) {
        sneaking = sneak;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float value) {
        walkSpeed = value;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public void setFlySpeed(float value) {
        flySpeed = value;
    }

    public double getHealth() {
        return health;
    }

    /**
     * As on a real server, health above the maximum is refused.
     */
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
        }
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    /**
     * A lower maximum lowers the health with it.
     */
    public void setMaxHealth(double health) {
        maxHealth = health;
        this.health = Math.min(this.health, health);
    }

    public void resetMaxHealth() {
        setMaxHealth(20);
    }
}
