package org.bukkit;

/**
 * Stand-in for the Bukkit API's Color: an RGB colour.
 */
public final class Color {
    public static final Color PURPLE = fromRGB(128, 0, 128);
    public static final Color GREEN = fromRGB(0, 128, 0);

    private final int red;
    private final int green;
    private final int blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Unlike Bukkit, which rejects components outside 0 to 255, this checks none.
     */
    public static Color fromRGB(int red, int green, int blue) {
        return new Color(red, green, blue);
    }

    @Override
    public String toString() {
        return "(" + red + "," + green + "," + blue + ")";
    }
}
