package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API's JavaPlugin: a plug-in's main class, with its data folder and its
 * config, read from the data folder's config.yml over the jar's own config.yml.
 */
public abstract class JavaPlugin implements Plugin {
    private String name;
    private File configFile;
    private FileConfiguration config;

    /**
     * What the stand-in server's loader sets before onEnable.
     */
    public final void init(String name, File dataFolder) {
        this.name = name;
        this.configFile = new File(dataFolder, "config.yml");
    }

    @Override
    public String getName() {
        return name;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                config = new FileConfiguration(configFile.exists() ? load(Files.newInputStream(configFile.toPath())) : null, load(defaults));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    private static Map<String, Object> load(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Yaml().load(reader);
        }
    }

    /**
     * Copies the jar's config.yml into the data folder when no config.yml is there.
     */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
