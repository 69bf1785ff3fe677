/*
 * Loads one plug-in and drives it from console lines for a single player, moving the player and
 * the scheduler on together one tick at a time.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server: it loads a plug-in's jar (or classes folder), enables the main
 * class that its plugin.yml names with the data folder plugins/NAME/ below the working folder, lets
 * one player (Steve) join and takes that player's actions from the console, one line each:
 * /command args, click SLOT, sneak on|off, rightclick block|air [offhand], wait TICKS, quit (leave
 * and join again), status, stop.
 * Start: java -jar bukkit-stand-in-1.0.jar PLUGIN_JAR
 */
public class StandInServer {
    private final PrintStream out;
    private final PluginManager pluginManager;
    private final BukkitScheduler scheduler;
    private final JavaPlugin plugin;
    private final Map<String, Object> commands;
    private final Player player;

    @SuppressWarnings("unchecked")
    public StandInServer(File pluginJar, File workFolder, PrintStream out) throws Exception {
        this.out = out;
        pluginManager = new PluginManager(out);
        scheduler = new BukkitScheduler(out);
        Bukkit.setServer(pluginManager, scheduler);
        ClassLoader loader = new URLClassLoader(new URL[] {pluginJar.toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        Object declared = description.get("commands");
        commands = declared == null ? Collections.<String, Object>emptyMap() : (Map<String, Object>) declared;
        out.println("Enabling " + name + " v" + description.get("version"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(name, new File(workFolder, "plugins/" + name));
        plugin.onEnable();
        player = new Player("Steve", new World(out), out);
        out.println("Steve joined the game");
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Does what one console line says; false for stop.
     */
    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "":
                break;
            case "click":
                Inventory open = player.getOpenInventory();
                int slot = Integer.parseInt(words[1]);
                if (open == null) {
                    out.println("Steve has no inventory open");
                } else {
                    InventoryClickEvent click = new InventoryClickEvent(player, slot >= 0 && slot < open.getSize() ? open : null, slot);
                    pluginManager.callEvent(click);
                    if (!click.isCancelled() && click.getCurrentItem() != null && click.getCurrentItem().getType() != Material.AIR) {
                        // The item just vanishes from the slot, where a real server would put it
                        // on the player's cursor.
                        click.getClickedInventory().setItem(slot, null);
                        out.println("Steve took " + click.getCurrentItem().getType() + " from slot " + slot);
                    }
                }
                break;
            case "sneak":
                player.setSneaking(words[1].equals("on"));
                break;
            case "rightclick":
                Action action = words[1].equals("block") ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR;
                boolean offhand = words.length > 2 && words[2].equals("offhand");
                pluginManager.callEvent(new PlayerInteractEvent(player, action, offhand ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND));
                break;
            case "wait":
                for (long ticks = Long.parseLong(words[1]); ticks > 0; ticks--) {
                    player.tick();
                    scheduler.tick();
                }
                break;
            case "quit":
                // No join event follows and the same Player object stays in use, where a real
                // server fires PlayerJoinEvent with a new Player.
                pluginManager.callEvent(new PlayerQuitEvent(player));
                out.println("Steve left the game, saved with health " + player.getHealth() + "/" + player.getMaxHealth()
                        + ", walk speed " + player.getWalkSpeed());
                out.println("Steve joined the game");
                break;
            case "status":
                out.println("Steve: display name '" + player.getDisplayName() + "'" + (player.isCustomNameVisible() ? " (shown)" : "")
                        + ", health " + player.getHealth() + "/" + player.getMaxHealth()
                        + ", walk speed " + player.getWalkSpeed() + ", fly speed " + player.getFlySpeed());
                for (PotionEffect effect : player.getActivePotionEffects()) {
                    out.println("  effect " + effect.getType() + " amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks left");
                }
                break;
            case "stop":
                return false;
            default:
                String command = words[0].substring(1);
                if (!words[0].startsWith("/") || !commands.containsKey(command)) {
                    out.println("Unknown command. Type \"/help\" for help.");
                } else {
                    // The result is ignored and plugin.yml aliases and permissions go unchecked,
                    // where a real server sends the command's usage when onCommand returns false.
                    plugin.onCommand(player, new Command(), command, Arrays.copyOfRange(words, 1, words.length));
                }
        }
        return true;
    }

    public void stop() {
        plugin.onDisable();
        out.println("Disabling " + plugin.getName());
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args[0]), new File("."), System.out);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = console.readLine()) != null) {
            try {
                if (!server.run(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("Cannot do '" + line + "': " + e);
            }
        }
        server.stop();
    }
}
