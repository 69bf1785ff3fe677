package org.bukkit.configuration.file;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the Bukkit API's FileConfiguration: the values read from a config file, over the
 * defaults read from the plug-in's jar.
 */
public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values == null ? Collections.<String, Object>emptyMap() : values;
        this.defaults = defaults == null ? Collections.<String, Object>emptyMap() : defaults;
    }

    private Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
