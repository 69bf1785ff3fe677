package org.bukkit;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bukkit API's FireworkEffect: colours, shape and flicker, made by its builder.
 */
public final class FireworkEffect {
    public enum Type {
        BALL_LARGE
    }

    private final List<Color> colors;
    private final Type type;
    private final boolean flicker;

    private FireworkEffect(List<Color> colors, Type type, boolean flicker) {
        this.colors = colors;
        this.type = type;
        this.flicker = flicker;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return type + " colours " + colors + (flicker ? " flicker" : "");
    }

    public static final class Builder {
        private final List<Color> colors = new ArrayList<>();
        /**
         * Null here, where Bukkit's builder defaults to BALL.
         */
        private Type type;
        private boolean flicker;

        public Builder withColor(Color color) {
            colors.add(color);
            return this;
        }

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public Builder withFlicker() {
            flicker = true;
            return this;
        }

        /**
         * Builds with no colour, which Bukkit refuses.
         */
        public FireworkEffect build() {
            return new FireworkEffect(new ArrayList<>(colors), type, flicker);
        }
    }
}
