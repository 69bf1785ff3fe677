package org.bukkit;

/**
 * Stand-in for the Bukkit API's ChatColor: the translation of alternate colour codes, and their
 * removal.
 */
public final class ChatColor {
    private static final String CODES = "0123456789abcdefklmnorx";

    private ChatColor() {
    }

    /**
     * Each altColorChar followed by a colour or format code becomes the section sign and the code
     * in lower case; anything else is left as it is.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            char code = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && CODES.indexOf(code) >= 0) {
                chars[i] = '\u00A7';
                chars[i + 1] = code;
            }
        }
        return new String(chars);
    }

    /**
     * The text without each section sign and the colour or format code after it.
     */
    public static String stripColor(String input) {
        return input.replaceAll("(?i)\u00A7[" + CODES + "]", "");
    }
}
