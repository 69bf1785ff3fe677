package org.bukkit;

/**
 * Stand-in for the Bukkit API's Material: the materials that MyRaces and its default config name.
 */
public enum Material {
    AIR, RED_STAINED_GLASS, GREEN_STAINED_GLASS,
    IRON_SWORD, IRON_PICKAXE, BOW, DRAGON_HEAD, CARROT, IRON_AXE, TROPICAL_FISH, STONE_AXE, PHANTOM_MEMBRANE,
    GOLDEN_HOE, GOLDEN_SHOVEL, GOLDEN_AXE, GOLDEN_CARROT, GOLDEN_HELMET, GOLDEN_SWORD, GOLDEN_LEGGINGS,
    GOLDEN_PICKAXE, GOLDEN_CHESTPLATE;

    /**
     * The material spelt exactly as name, or null when there is none.
     */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
