package org.bukkit.potion;

/**
 * Stand-in for the Bukkit API's PotionEffectType: the effects that MyRaces and its default config
 * name, under their Bukkit names.
 */
public enum PotionEffectType {
    DAMAGE_RESISTANCE, CONFUSION, FAST_DIGGING, SLOW_DIGGING, NIGHT_VISION, SLOW, REGENERATION, BLINDNESS, JUMP,
    WEAKNESS, GLOWING, DOLPHINS_GRACE, LEVITATION, SLOW_FALLING,
    LUCK, INCREASE_DAMAGE, SPEED, FIRE_RESISTANCE, WATER_BREATHING, ABSORPTION, INVISIBILITY;

    /**
     * The type of that name, in any case, or null when there is none.
     */
    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
