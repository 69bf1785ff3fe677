/*
 * Runs a race menu held in an 18-slot inventory. Nine click listeners each read one race's
 * settings from the plugin config on every click, and each acts only when its race's icon material
 * is in the clicked inventory. A handler that takes a click cancels it and then does one of three
 * things: on red glass it closes the menu, on the icon it sends the race's lore, and on green
 * glass it applies the race. Applying a race calls removeRacialEffects first, then gives the
 * configured lasting potion effect, a recoloured display name, a per-race fly speed, a firework
 * and a burst of dust. The handlers share no fields; all state lives in the config and on the
 * Player.
 */
package me.dorneto.MyRaces;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Particle.DustOptions;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Gui2 implements Listener{
	
	//RACE1
	
	@EventHandler
	public void clickEventt1(InventoryClickEvent e) {
		
    	// Config values are read at click time, not cached, so a changed config in memory applies
    	// on the next click. The icon value is resolved with Material.getMaterial, so it must be a
    	// material enum name such as DIAMOND.
    	String Itemmm1 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon1");
    	String Lore1 = Main.getInstance().getConfig().getString("Lore1");
    	
		// The guard passes only for a non-null current item in an inventory of exactly 18 slots
		// that holds race 1's icon. Clicks outside the window (null inventory), clicks in
		// inventories of any other size and clicks in menus without this icon all return early and
		// stay uncancelled.
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm1))) {
			return;
		}
		// The click is cancelled, so nothing on this screen can be picked up.
		e.setCancelled(true);
		// getWhoClicked gives a HumanEntity; the cast assumes a player made the click.
		Player player = (Player) e.getWhoClicked();

		// The checks below are separate ifs, not else-ifs, so each one tests the same clicked
		// type. Red glass only closes the menu and changes nothing on the player.
		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		// Clicking the race's own icon shows its description. The Lore1 text is sent as stored,
		// without '&' colour codes being translated, and then the menu closes.
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm1))) {
			player.sendMessage(Lore1);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	// These four settings are read only on a green-glass click. getInt yields 0 when the
	    	// level key is absent, which is the lowest effect level.
	    	String Raceone = Main.getInstance().getConfig().getString("Race1");
	    	String ColorC1 = Main.getInstance().getConfig().getString("ChatColor1");
	    	String PE1 = Main.getInstance().getConfig().getString("RacialPotionEffect1");
	    	Integer PL1 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel1");
			// translateAlternateColorCodes turns '&' codes into colour codes across the whole
			// message, so a ChatColor1 of "&a" tints the text, and codes written inside the race
			// name work too.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC1 + "You have chosen the "+ Raceone +" race!"));
			// A player has one race at a time: the lasting effect of a race chosen before goes.
			removeRacialEffects(player);
			// Duration is in ticks: 999999999 ticks at 20 per second is about 50 million seconds,
			// roughly 578 days. The amplifier counts from zero, so a configured level of 1 gives
			// level II. The two flags make the effect ambient and hide its particles.
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE1), 999999999, PL1, true, false));
			player.setCustomNameVisible(true);
			// The colour is put in front of the current display name, without the colour of a race
			// chosen before.
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC1 + ChatColor.stripColor(player.getDisplayName())));
			// Bukkit fly speed runs from -1 to 1 with 0.1 as the default. Race n sets 0.1 + n/100,
			// so race 1 gets 0.11.
			player.setFlySpeed(0.11f);
			// The rocket spawns at the player's feet; getPlayer() on a Player returns that same
			// player.
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			// The two withColor calls give the burst both purple and green, shown as a large
			// flickering ball.
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			// A higher power makes the rocket fly longer before it bursts. The edited meta is
			// handed back on the next line so that the spawned rocket carries it.
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	// Dust colour is RGB 0,127,255 at size 10. Player.spawnParticle shows the 50 particles
	    	// to this player only.
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			// The menu closes only after every effect above has been applied.
			player.closeInventory();
		}
	}
	
	
	//RACE2
	
	@EventHandler
	public void clickEventt2(InventoryClickEvent e) {
		
    	// Same flow as race 1, but every config key ends in 2.
    	String Itemmm2 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon2");
    	String Lore2 = Main.getInstance().getConfig().getString("Lore2");
    	
		// If two races share an icon material, both handlers pass this guard and act on the same
		// click.
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm2))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm2))) {
			player.sendMessage(Lore2);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Racetwo = Main.getInstance().getConfig().getString("Race2");
	    	String ColorC2 = Main.getInstance().getConfig().getString("ChatColor2");
	    	String PE2 = Main.getInstance().getConfig().getString("RacialPotionEffect2");
	    	Integer PL2 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel2");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC2 + "You have chosen the "+ Racetwo +" race!"));
			// Removal goes by type only, so it also clears a same-type effect the player got from
			// a potion or beacon.
			removeRacialEffects(player);
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE2), 999999999, PL2, true, false));
			player.setCustomNameVisible(true);
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC2 + ChatColor.stripColor(player.getDisplayName())));
			// Race 2 flies at 0.12, 0.02 above the default.
			player.setFlySpeed(0.12f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			player.closeInventory();
		}
	}
	
	//RACE3
	
	@EventHandler
	public void clickEventt3(InventoryClickEvent e) {
		
    	String Itemmm3 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon3");
    	String Lore3 = Main.getInstance().getConfig().getString("Lore3");
    	
		// Race 3's guard; a click in the player's own inventory below the menu fails the size
		// test, so the player can still move their own items.
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm3))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm3))) {
			player.sendMessage(Lore3);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Racethree = Main.getInstance().getConfig().getString("Race3");
	    	String ColorC3 = Main.getInstance().getConfig().getString("ChatColor3");
	    	String PE3 = Main.getInstance().getConfig().getString("RacialPotionEffect3");
	    	Integer PL3 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel3");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC3 + "You have chosen the "+ Racethree +" race!"));
			removeRacialEffects(player);
			// Type and level come from RacialPotionEffect3 and RacialPotionEffectLevel3; the type
			// name must match a PotionEffectType name.
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE3), 999999999, PL3, true, false));
			player.setCustomNameVisible(true);
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC3 + ChatColor.stripColor(player.getDisplayName())));
			// Race 3 flies at 0.13.
			player.setFlySpeed(0.13f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			player.closeInventory();
		}
	}
	
	
	//RACE4
	
	@EventHandler
	public void clickEventt4(InventoryClickEvent e) {
		
		
    	String Itemmm4 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon4");
    	String Lore4 = Main.getInstance().getConfig().getString("Lore4");
    	
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm4))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		// If RaceGuiLoreIcon4 names red or green stained glass, more than one of these branches
		// runs for a single click.
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm4))) {
			player.sendMessage(Lore4);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Racefour = Main.getInstance().getConfig().getString("Race4");
	    	String ColorC4 = Main.getInstance().getConfig().getString("ChatColor4");
	    	String PE4 = Main.getInstance().getConfig().getString("RacialPotionEffect4");
	    	Integer PL4 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel4");
			// Example: with Race4 set to "Elf" and ChatColor4 set to "&2", the player reads "§2You
			// have chosen the Elf race!".
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC4 + "You have chosen the "+ Racefour +" race!"));
			removeRacialEffects(player);
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE4), 999999999, PL4, true, false));
			player.setCustomNameVisible(true);
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC4 + ChatColor.stripColor(player.getDisplayName())));
			// Race 4 flies at 0.14.
			player.setFlySpeed(0.14f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			player.closeInventory();
		}
	}
	
	
	//RACE5
	
	@EventHandler
	public void clickEventt5(InventoryClickEvent e) {
				
    	String Itemmm5 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon5");
    	String Lore5 = Main.getInstance().getConfig().getString("Lore5");
    	
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm5))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm5))) {
			// The lore is sent before the close, so the text arrives even though the menu shuts.
			player.sendMessage(Lore5);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Racefive = Main.getInstance().getConfig().getString("Race5");
	    	String ColorC5 = Main.getInstance().getConfig().getString("ChatColor5");
	    	String PE5 = Main.getInstance().getConfig().getString("RacialPotionEffect5");
	    	Integer PL5 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel5");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC5 + "You have chosen the "+ Racefive +" race!"));
			// Called before addPotionEffect, so the new race's effect is not removed straight
			// after it is given.
			removeRacialEffects(player);
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE5), 999999999, PL5, true, false));
			player.setCustomNameVisible(true);
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC5 + ChatColor.stripColor(player.getDisplayName())));
			// Race 5 flies at 0.15, halfway through the range the nine races use.
			player.setFlySpeed(0.15f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			player.closeInventory();
		}
	}
		
	
	//RACE6
		
	@EventHandler
	public void clickEventt6(InventoryClickEvent e) {
			
    	String Itemmm6 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon6");
    	String Lore6 = Main.getInstance().getConfig().getString("Lore6");
    	
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm6))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm6))) {
			player.sendMessage(Lore6);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Racesix = Main.getInstance().getConfig().getString("Race6");
	    	String ColorC6 = Main.getInstance().getConfig().getString("ChatColor6");
	    	String PE6 = Main.getInstance().getConfig().getString("RacialPotionEffect6");
	    	Integer PL6 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel6");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC6 + "You have chosen the "+ Racesix +" race!"));
			removeRacialEffects(player);
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE6), 999999999, PL6, true, false));
			player.setCustomNameVisible(true);
			// Because the old colour is stripped first, choosing race 6 twice still leaves a
			// single colour code in front of the name.
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC6 + ChatColor.stripColor(player.getDisplayName())));
			// Race 6 flies at 0.16.
			player.setFlySpeed(0.16f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			player.closeInventory();
		}
	}
	
	//RACE7

	@EventHandler
	public void clickEventt7(InventoryClickEvent e) {
				
    	String Itemmm7 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon7");
    	String Lore7 = Main.getInstance().getConfig().getString("Lore7");
    	
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm7))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm7))) {
			player.sendMessage(Lore7);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Raceseven = Main.getInstance().getConfig().getString("Race7");
	    	String ColorC7 = Main.getInstance().getConfig().getString("ChatColor7");
	    	String PE7 = Main.getInstance().getConfig().getString("RacialPotionEffect7");
	    	Integer PL7 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel7");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC7 + "You have chosen the "+ Raceseven +" race!"));
			removeRacialEffects(player);
			// Race 7's effect replaces any race effect the loop above removed, so only one race
			// effect stays active.
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE7), 999999999, PL7, true, false));
			player.setCustomNameVisible(true);
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC7 + ChatColor.stripColor(player.getDisplayName())));
			// Race 7 flies at 0.17.
			player.setFlySpeed(0.17f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			player.closeInventory();
		}
	}
			
	//RACE8
			
	@EventHandler
	public void clickEventt8(InventoryClickEvent e) {
				
    	String Itemmm8 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon8");
    	String Lore8 = Main.getInstance().getConfig().getString("Lore8");
    	
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm8))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm8))) {
			player.sendMessage(Lore8);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Raceeight = Main.getInstance().getConfig().getString("Race8");
	    	String ColorC8 = Main.getInstance().getConfig().getString("ChatColor8");
	    	String PE8 = Main.getInstance().getConfig().getString("RacialPotionEffect8");
	    	Integer PL8 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel8");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC8 + "You have chosen the "+ Raceeight +" race!"));
			removeRacialEffects(player);
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE8), 999999999, PL8, true, false));
			player.setCustomNameVisible(true);
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC8 + ChatColor.stripColor(player.getDisplayName())));
			// Race 8 flies at 0.18.
			player.setFlySpeed(0.18f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	// The dust is spawned at the location read at this moment, not at the rocket's
	    	// position.
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			player.closeInventory();
		}
	}
			
	//RACE9
			
	@EventHandler
	public void clickEventt9(InventoryClickEvent e) {
				
    	String Itemmm9 = Main.getInstance().getConfig().getString("RaceGuiLoreIcon9");
    	String Lore9 = Main.getInstance().getConfig().getString("Lore9");
    	
		if(e.getClickedInventory() == null || e.getCurrentItem() == null || e.getClickedInventory().getSize() != 18 || !e.getClickedInventory().contains(Material.getMaterial(Itemmm9))) {
			return;
		}
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();

		if(e.getCurrentItem().getType().equals(Material.RED_STAINED_GLASS)) {
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.getMaterial(Itemmm9))) {
			player.sendMessage(Lore9);
			player.closeInventory();
		}
		
		if(e.getCurrentItem().getType().equals(Material.GREEN_STAINED_GLASS)) {
			
	    	String Racenine = Main.getInstance().getConfig().getString("Race9");
	    	String ColorC9 = Main.getInstance().getConfig().getString("ChatColor9");
	    	String PE9 = Main.getInstance().getConfig().getString("RacialPotionEffect9");
	    	Integer PL9 = Main.getInstance().getConfig().getInt("RacialPotionEffectLevel9");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ColorC9 + "You have chosen the "+ Racenine +" race!"));
			removeRacialEffects(player);
			player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(PE9), 999999999, PL9, true, false));
			player.setCustomNameVisible(true);
			player.setDisplayName(ChatColor.translateAlternateColorCodes('&', ColorC9 + ChatColor.stripColor(player.getDisplayName())));
			// Race 9 has the highest speed, 0.19, which is 1.9 times the default of 0.1.
			player.setFlySpeed(0.19f);
			Firework firework = player.getPlayer().getWorld().spawn(player.getPlayer().getLocation(), Firework.class);
			FireworkMeta data = firework.getFireworkMeta();
			data.addEffect(FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(FireworkEffect.Type.BALL_LARGE).withFlicker().build());
			data.setPower(3);
			firework.setFireworkMeta(data);
	    	DustOptions dustOptions = new DustOptions(Color.fromRGB(0, 127, 255), 10);
	    	player.spawnParticle(Particle.REDSTONE, player.getLocation(), 50, dustOptions);
			// Closing here ends the race choice; the next selection needs the menu to be opened
			// again.
			player.closeInventory();
		}
	}

	/**
	 * Takes off the lasting effect of each of the nine races; a name that matches no effect type is
	 * passed over.
	 */
	private void removeRacialEffects(Player player) {
		// The bound of 9 matches the nine race handlers above.
		for (int i = 1; i <= 9; i++) {
			// Builds the keys RacialPotionEffect1 to RacialPotionEffect9; for example, i = 3 gives
			// RacialPotionEffect3. Names resolve with the same getByName lookup the handlers use
			// to add an effect, so any effect a handler adds is found here.
			PotionEffectType type = PotionEffectType.getByName(Main.getInstance().getConfig().getString("RacialPotionEffect" + i));
			if (type != null) {
				// Removal is by type alone, so the effect goes whatever its level or source.
				player.removePotionEffect(type);
			}
		}
	}
}
