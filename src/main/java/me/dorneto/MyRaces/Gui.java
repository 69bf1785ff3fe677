/*
 * Turns a 27-slot menu of race icons into per-race confirmation screens. Each of the nine click
 * handlers watches for one icon, whose material is named by a config key from Gui1Slot1 to
 * Gui1Slot9. When that icon is clicked, the handler cancels the click and opens an 18-slot screen
 * titled by the matching RaceN key. Every screen has the same layout: a red "Dont Join" glass at
 * slot 3, the race's icon from RaceGuiLoreIconN at slot 4 and a green "Join" glass at slot 5. The
 * handlers keep no state of their own and do not call one another. Each reads the plugin config
 * through Main.getInstance() on every click and tests the clicked inventory and item by itself.
 */
package me.dorneto.MyRaces;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The nine handlers differ only in the number N of the config keys they read (Gui1SlotN, RaceN,
 * RaceGuiLoreIconN) and in their local variable names. Another race would need one more copy that
 * reads keys with the next number.
 */
public class Gui implements Listener {

    /**
     * Handles the first race icon. Unlike the other eight handlers, it reads Gui1Slot1 from the
     * config before testing the inventory, so the lookup happens on every click, not only on
     * clicks in a 27-slot menu.
     */
    @EventHandler
    public void clickEvent1(InventoryClickEvent e){
        // The cast runs before any test, so it is evaluated for every click this handler receives.
        Player player = (Player) e.getWhoClicked();
        // The value is passed to Material.getMaterial, so it must be a material name. Only the
        // clicked item's type is compared, so its amount, name and enchantments make no difference
        // to the match.
        String Itemm1 = Main.getInstance().getConfig().getString("Gui1Slot1");
        // A click outside the window has no clicked inventory and no item. Material.getMaterial
        // returns null for a name that matches no material, and equals(null) is false, so an
        // unknown Gui1Slot1 name makes this handler do nothing. The size test keeps clicks inside
        // the 18-slot screens opened below from matching again, and the null holder keeps chests
        // and other containers of a block or entity from matching.
        if(e.getClickedInventory() != null && e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm1)) && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            // Eighteen slots make two rows of nine, indices 0 to 17. The Race1 string is used as
            // the title without translateAlternateColorCodes, so '&' codes in it are not turned
            // into colours the way the button names below are.
            Inventory inventory1 = Bukkit.createInventory(null, 18, Main.getInstance().getConfig().getString("Race1"));
            // The RaceGuiLoreIcon1 key names the material of the centre icon, which is resolved by
            // Material.getMaterial in the same way as the Gui1Slot1 match.
            String GuiS1 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon1");
            // Each button is a fresh single-item stack, built again on every click, so no screen
            // shares item objects with another.
            ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
            ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
            ItemStack GHoe = new ItemStack(Material.getMaterial(GuiS1));
            // Bukkit's getItemMeta hands back a copy. The display names set on these metas reach
            // the stacks only when setItemMeta writes each one back further down.
            ItemMeta Red_meta = Red.getItemMeta();
            ItemMeta Green_meta = Green.getItemMeta();
            ItemMeta GHoe_meta = GHoe.getItemMeta();
            // With the '&' prefix translated, &4 becomes dark red, &2 dark green and &1 dark blue,
            // so the refuse, join and icon names each get their own colour.
            Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
            Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
            GHoe_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
            Red.setItemMeta(Red_meta);
            Green.setItemMeta(Green_meta);
            GHoe.setItemMeta(GHoe_meta);
            // Indices 3, 4 and 5 are columns 3 to 5 of the top row (0 to 8). This puts the race
            // icon at 4, the exact centre of that row, with the red and green buttons on either
            // side. The second row, 9 to 17, stays empty.
            inventory1.setItem(3, Red);
            inventory1.setItem(4, GHoe);
            inventory1.setItem(5, Green);
            // The click is cancelled, so the icon stays in the menu and is not picked up. Opening
            // the new inventory replaces the 27-slot menu the player was viewing.
            e.setCancelled(true);
            player.openInventory(inventory1);
        }
    }

    /**
     * Handles the second race icon. From here on, each handler tests the clicked inventory first
     * and reads its Gui1Slot key only after that test passes.
     */
    @EventHandler
    public void clickEvent2(InventoryClickEvent e){
        // A click in the player's own inventory, shown below the menu, fails the holder test
        // because that inventory's holder is the player. Only the upper 27-slot window can match.
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm2 = Main.getInstance().getConfig().getString("Gui1Slot2");
            // The handlers do not exclude one another. If Gui1Slot2 names the same material as
            // another Gui1Slot key, one click matches both, each opens its own screen in turn, and
            // the player is left on the one opened last.
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm2))){
                // Race2 supplies the title of the second race's screen, read fresh on each
                // matching click.
                Inventory inventory2 = Bukkit.createInventory(null,18,Main.getInstance().getConfig().getString("Race2"));
                String GuiS2 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon2");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                // The icon material comes from RaceGuiLoreIcon2. The rest of the screen is built
                // exactly as in clickEvent1.
                ItemStack GS = new ItemStack(Material.getMaterial(GuiS2));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GS_meta = GS.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GS_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GS.setItemMeta(GS_meta);
                // The same three slot indices are used by every handler, so all nine screens line
                // up identically.
                inventory2.setItem(3, Red);
                inventory2.setItem(4, GS);
                inventory2.setItem(5, Green);
                e.setCancelled(true);
                player.openInventory(inventory2);
            }
        }
    }

    /**
     * Handles the third race icon, reading Gui1Slot3, Race3 and RaceGuiLoreIcon3.
     */
    @EventHandler
    public void clickEvent3(InventoryClickEvent e){
        // The holder test does not single out this plugin's menu. Any 27-slot inventory created
        // with a null holder, whatever its title, counts as the menu here, and an icon of the
        // right material inside it opens the race screen.
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm3 = Main.getInstance().getConfig().getString("Gui1Slot3");
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm3))){
                // Race3 supplies the title of the third race's screen.
                Inventory inventory3 = Bukkit.createInventory(null,18, Main.getInstance().getConfig().getString("Race3"));
                String GuiS3 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon3");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                ItemStack GA = new ItemStack(Material.getMaterial(GuiS3));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GA_meta = GA.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GA_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GA.setItemMeta(GA_meta);
                inventory3.setItem(3, Red);
                inventory3.setItem(4, GA);
                inventory3.setItem(5, Green);
                e.setCancelled(true);
                // No handler here matches the 18-slot screen it has just opened, because its size
                // is not 27. Clicks on the Join and Dont Join buttons therefore pass through these
                // handlers uncancelled.
                player.openInventory(inventory3);
            }
        }
    }

    /**
     * Handles the fourth race icon, reading Gui1Slot4, Race4 and RaceGuiLoreIcon4.
     */
    @EventHandler
    public void clickEvent4(InventoryClickEvent e){
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm4 = Main.getInstance().getConfig().getString("Gui1Slot4");
            // As in the other handlers, the null test on getCurrentItem skips clicks that carry no
            // item before its type is read.
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm4))){
                // Race4 supplies the title of the fourth race's screen.
                Inventory inventory4 = Bukkit.createInventory(null,18,Main.getInstance().getConfig().getString("Race4"));
                String GuiS4 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon4");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                ItemStack GC = new ItemStack(Material.getMaterial(GuiS4));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GC_meta = GC.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GC_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GC.setItemMeta(GC_meta);
                inventory4.setItem(3, Red);
                inventory4.setItem(4, GC);
                inventory4.setItem(5, Green);
                // Only a matching click is cancelled. Every other click in the 27-slot menu is
                // left to whatever else handles it.
                e.setCancelled(true);
                player.openInventory(inventory4);
            }
        }
    }

    /**
     * Handles the fifth race icon, reading Gui1Slot5, Race5 and RaceGuiLoreIcon5.
     */
    @EventHandler
    public void clickEvent5(InventoryClickEvent e){
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm5 = Main.getInstance().getConfig().getString("Gui1Slot5");
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm5))){
                // Race5 supplies the title of the fifth race's screen, and RaceGuiLoreIcon5 its
                // centre icon.
                Inventory inventory5 = Bukkit.createInventory(null,18,Main.getInstance().getConfig().getString("Race5"));
                String GuiS5 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon5");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                ItemStack GH = new ItemStack(Material.getMaterial(GuiS5));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GH_meta = GH.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GH_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GH.setItemMeta(GH_meta);
                inventory5.setItem(3, Red);
                inventory5.setItem(4, GH);
                inventory5.setItem(5, Green);
                e.setCancelled(true);
                player.openInventory(inventory5);
            }
        }
    }

    /**
     * Handles the sixth race icon, reading Gui1Slot6, Race6 and RaceGuiLoreIcon6.
     */
    @EventHandler
    public void clickEvent6(InventoryClickEvent e){
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm6 = Main.getInstance().getConfig().getString("Gui1Slot6");
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm6))){
                // Race6 supplies the title of the sixth race's screen. Because the value is read
                // at click time, whatever config is loaded at that moment decides the title.
                Inventory inventory6 = Bukkit.createInventory(null,18,Main.getInstance().getConfig().getString("Race6"));
                String GuiS6 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon6");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                ItemStack GSW = new ItemStack(Material.getMaterial(GuiS6));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GSW_meta = GSW.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GSW_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GSW.setItemMeta(GSW_meta);
                inventory6.setItem(3, Red);
                inventory6.setItem(4, GSW);
                inventory6.setItem(5, Green);
                e.setCancelled(true);
                player.openInventory(inventory6);
            }
        }
    }

    /**
     * Handles the seventh race icon, reading Gui1Slot7, Race7 and RaceGuiLoreIcon7.
     */
    @EventHandler
    public void clickEvent7(InventoryClickEvent e){
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm7 = Main.getInstance().getConfig().getString("Gui1Slot7");
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm7))){
                // Race7 supplies the title of the seventh race's screen.
                Inventory inventory7 = Bukkit.createInventory(null,18,Main.getInstance().getConfig().getString("Race7"));
                String GuiS7 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon7");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                ItemStack GL = new ItemStack(Material.getMaterial(GuiS7));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GL_meta = GL.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GL_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GL.setItemMeta(GL_meta);
                inventory7.setItem(3, Red);
                inventory7.setItem(4, GL);
                inventory7.setItem(5, Green);
                e.setCancelled(true);
                player.openInventory(inventory7);
            }
        }
    }

    /**
     * Handles the eighth race icon, reading Gui1Slot8, Race8 and RaceGuiLoreIcon8.
     */
    @EventHandler
    public void clickEvent8(InventoryClickEvent e){
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm8 = Main.getInstance().getConfig().getString("Gui1Slot8");
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm8))){
                // Race8 supplies the title of the eighth race's screen.
                Inventory inventory8 = Bukkit.createInventory(null,18,Main.getInstance().getConfig().getString("Race8"));
                String GuiS8 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon8");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                ItemStack GP = new ItemStack(Material.getMaterial(GuiS8));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GP_meta = GP.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GP_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GP.setItemMeta(GP_meta);
                inventory8.setItem(3, Red);
                inventory8.setItem(4, GP);
                inventory8.setItem(5, Green);
                e.setCancelled(true);
                player.openInventory(inventory8);
            }
        }
    }

    /**
     * Handles the ninth and last race icon, reading Gui1Slot9, Race9 and RaceGuiLoreIcon9. It is
     * built the same way as the eight before it.
     */
    @EventHandler
    public void clickEvent9(InventoryClickEvent e){
        if(e.getClickedInventory() != null && e.getClickedInventory().getSize() == 27 && e.getClickedInventory().getHolder() == null){
            Player player = (Player) e.getWhoClicked();
            String Itemm9 = Main.getInstance().getConfig().getString("Gui1Slot9");
            if(e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.getMaterial(Itemm9))){
                // Race9 supplies the title of the ninth race's screen.
                Inventory inventory9 = Bukkit.createInventory(null,18,Main.getInstance().getConfig().getString("Race9"));
                String GuiS9 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon9");
                ItemStack Red = new ItemStack(Material.RED_STAINED_GLASS);
                ItemStack Green = new ItemStack(Material.GREEN_STAINED_GLASS);
                ItemStack GCH = new ItemStack(Material.getMaterial(GuiS9));
                ItemMeta Red_meta = Red.getItemMeta();
                ItemMeta Green_meta = Green.getItemMeta();
                ItemMeta GCH_meta = GCH.getItemMeta();
                Red_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Dont Join"));
                Green_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Join"));
                GCH_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Lore"));
                Red.setItemMeta(Red_meta);
                Green.setItemMeta(Green_meta);
                GCH.setItemMeta(GCH_meta);
                inventory9.setItem(3, Red);
                inventory9.setItem(4, GCH);
                inventory9.setItem(5, Green);
                // Cancelling before the new screen opens keeps the clicked icon in the menu slot,
                // as in every other handler.
                e.setCancelled(true);
                player.openInventory(inventory9);
            }
        }
    }
}
