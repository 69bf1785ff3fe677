package org.bukkit;

/**
 * Stand-in for the Bukkit API's Particle, with the dust options of REDSTONE.
 */
public enum Particle {
    REDSTONE;

    public static class DustOptions {
        private final Color color;
        private final float size;

        public DustOptions(Color color, float size) {
            this.color = color;
            this.size = size;
        }

        @Override
        public String toString() {
            return "dust " + color + " size " + size;
        }
    }
}
