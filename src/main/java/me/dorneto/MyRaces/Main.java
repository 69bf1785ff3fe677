package me.dorneto.MyRaces;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start. It keeps the instance that the listeners read the config through, writes
 * the default config.yml, registers the three listeners and serves /races, the first race menu.
 */
public class Main extends JavaPlugin {
    private static Main instance;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new Gui(), this);
        Bukkit.getPluginManager().registerEvents(new Gui2(), this);
        Bukkit.getPluginManager().registerEvents(new Skill1(this), this);
    }

    /**
     * /races opens the 27-slot menu that Gui serves: icon N is Gui1SlotN, named RaceN, in slot
     * 8 + N, the middle row.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Inventory inventory = Bukkit.createInventory(null, 27, "Races");
            for (int i = 1; i <= 9; i++) {
                ItemStack icon = new ItemStack(Material.getMaterial(getConfig().getString("Gui1Slot" + i)));
                ItemMeta icon_meta = icon.getItemMeta();
                icon_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Race" + i)));
                icon.setItemMeta(icon_meta);
                inventory.setItem(8 + i, icon);
            }
            ((Player) sender).openInventory(inventory);
        }
        return true;
    }
}
