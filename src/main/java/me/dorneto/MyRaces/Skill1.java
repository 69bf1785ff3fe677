/*
 * Gives each race an Ancestral Blessings skill, fired by sneaking and right-clicking a block with
 * the main hand. Every handler receives the same PlayerInteractEvent, and the player's exact fly
 * speed (0.11f to 0.19f, a different value per handler) picks which one acts, so at most one
 * handler fires per click. A handler that passes its cooldown check records a cooldown of 600 and
 * applies its boosts at once. It then schedules a task on the plugin that ends the boosts after a
 * fixed number of ticks and usually adds a drawback effect. The quit handler puts max health and
 * walk speed back to their defaults.
 */
package me.dorneto.MyRaces;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Keeps no per-player state of its own: the only field is the plugin, and each handler reads the
 * race and the cooldown again on every click.
 */
public class Skill1 implements Listener{
    /**
     * Plugin instance that owns every delayed task scheduled here; runTaskLater needs it so the
     * tasks are tied to this plugin.
     */
    Main plugin;
    
    public Skill1(Main plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onHumanAncestral(PlayerInteractEvent e) {
        // All four conditions must hold: a right-click on a block, from the main hand (the off
        // hand fires its own event, which this skips), while sneaking, and a fly speed of exactly
        // 0.11f, the value this handler tests for the race.
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && //right click event
                e.getHand().equals(EquipmentSlot.HAND) && //main hand
                e.getPlayer().isSneaking() && //is sneaking
                e.getPlayer().getFlySpeed() == 0.11f) { //check player races

            // The cooldown is checked before it is set, so a refused attempt only prints the tired
            // message and does not restart the wait.
            if (SC1.checkCooldown(e.getPlayer())) { //cooldown system
                // Recorded as soon as the check passes, with the same 600 in every handler, before
                // any effect is applied.
                SC1.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Potion durations are in ticks (20 per second at full speed). 500 ticks is 25
                // seconds, the same as the end task's delay, so resistance and the raised health
                // run out together. Amplifier 1 is level II, and true, false makes the effect
                // ambient with no particles.
                e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 500, 1, true, false));
                // Max health must be raised before health is set, because Bukkit rejects a health
                // value above the current maximum. 30.0 is 15 hearts against the default 20.0.
                e.getPlayer().setMaxHealth(30.0);
                e.getPlayer().setHealth(30.0);
                
                // Runs once, 500 ticks later, on the main thread; it keeps the event and acts on
                // that same player.
                new BukkitRunnable(){ //skill time until curse task
                    public void run() {
                        // Max health goes back to the default first, then nausea IV for 300 ticks
                        // is added as the price of the blessing.
                        e.getPlayer().resetMaxHealth();
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 3, true, false));
                    }
                }.runTaskLater(plugin, 500L);
            }
            else {
                // Reached only by a player of this race who meets the trigger while still on
                // cooldown.
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onDwarfAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.12f) {
            if (SC2.checkCooldown(e.getPlayer())) {
                SC2.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Walk speed is doubled from the default 0.2f; the end task and the quit handler
                // set it back to a fixed 0.20f, not to a saved value.
                e.getPlayer().setWalkSpeed(0.30f);
                // Haste III for 1200 ticks (60 seconds), matching the end task's delay.
                e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 1200, 2, true, false));
                
                new BukkitRunnable() {
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        // Mining fatigue III for 150 ticks (7.5 seconds) follows as the drawback.
                        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 150, 2, true, false));
                        e.getPlayer().setWalkSpeed(0.20f);
                       
                    }
                }.runTaskLater(plugin, 1200L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onElfAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.13f) {
            if (SC3.checkCooldown(e.getPlayer())) {
                SC3.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Night vision for 600 ticks matches the 600-tick end task; max health 24.0 gives
                // two extra hearts for that time.
                e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 600, 2, true, false));
                e.getPlayer().setMaxHealth(24.0);
                e.getPlayer().setHealth(24.0);
                
                new BukkitRunnable(){
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        e.getPlayer().resetMaxHealth();
                        // Slowness III for 100 ticks, 5 seconds.
                        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 2, true, false));
                       
                    }
                }.runTaskLater(plugin, 600L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onDragonbornAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.14f) {
            if (SC4.checkCooldown(e.getPlayer())) {
                SC4.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Regeneration amplifier 0 is level I. Its 300 ticks equal the end task's delay of
                // 15 seconds, and walk speed 0.40f is twice the default for the same span.
                e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 0, true, false));
                e.getPlayer().setWalkSpeed(0.40f);
                
                new BukkitRunnable() {
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        // Walk speed goes back to 0.20f before blindness III is applied for 80
                        // ticks, 4 seconds.
                        e.getPlayer().setWalkSpeed(0.20f);
                        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 80, 2, true, false));
                       
                    }
                }.runTaskLater(plugin, 300L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onBunniesAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.15f) {
            if (SC5.checkCooldown(e.getPlayer())) {
                SC5.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Jump Boost IV for 600 ticks; max health 26.0 adds three hearts until the
                // 600-tick task resets it.
                e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600, 3, true, false));
                e.getPlayer().setMaxHealth(26.0);
                e.getPlayer().setHealth(26.0);
                
                new BukkitRunnable(){
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        e.getPlayer().resetMaxHealth();
                        // Weakness III for 150 ticks follows once max health is back to default.
                        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 150, 2, true, false));
                       
                    }
                }.runTaskLater(plugin, 600L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onWarbornAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.16f) {
            if (SC6.checkCooldown(e.getPlayer())) {
                SC6.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // No potion effect here: the blessing is only max health 40.0, twenty hearts, for
                // 400 ticks (20 seconds).
                e.getPlayer().setMaxHealth(40.0);
                e.getPlayer().setHealth(40.0);
                
                new BukkitRunnable() {
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        e.getPlayer().resetMaxHealth();
                        // Glowing for 200 ticks outlines the player through blocks as the
                        // drawback.
                        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 200, 2, true, false));
                       
                    }
                }.runTaskLater(plugin, 400L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onMermaidAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.17f) {
            if (SC7.checkCooldown(e.getPlayer())) {
                SC7.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Dolphin's Grace for 1200 ticks; the end task only sends the message, because the
                // effect expires on its own at the same moment.
                e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 1200, 2, true, false));
                
                new BukkitRunnable() {
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                       
                    }
                }.runTaskLater(plugin, 1200L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onOrcAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.18f) {
            if (S8.checkCooldown(e.getPlayer())) {
                S8.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Largest boost in this class: 50.0 max health, 25 hearts, for 500 ticks, and the
                // end task adds no drawback.
                e.getPlayer().setMaxHealth(50.0);
                e.getPlayer().setHealth(50.0);
                
                new BukkitRunnable(){
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        e.getPlayer().resetMaxHealth();
                       
                    }
                }.runTaskLater(plugin, 500L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    @EventHandler
    public void onPolterAncestral(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) &&
                e.getHand().equals(EquipmentSlot.HAND) &&
                e.getPlayer().isSneaking() &&
                e.getPlayer().getFlySpeed() == 0.19f) {
            if (SC9.checkCooldown(e.getPlayer())) {
                SC9.setCooldown(e.getPlayer(), 600);
                
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3You call for youre Ancestral Blessings!"));
                // Levitation II for 400 ticks lifts the player for 20 seconds.
                e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 400, 1, true, false));
                
                new BukkitRunnable() {
                    public void run() {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Youre Ancestral Blessings have been used up!"));
                        // Slow falling for another 400 ticks starts just as levitation ends, so
                        // the player drifts down instead of taking fall damage.
                        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 400, 1, true, false));
                       
                    }
                }.runTaskLater(plugin, 400L);
            }
            else {
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You are to tired to use this skill!"));
            }
        }
    }
    
    /**
     * A player who leaves during a blessing would be saved with its raised max health or walk
     * speed, which the end task can no longer reach, so both go back to their defaults on leaving.
     */
    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // Runs on every quit, whether or not a blessing is active, so every player leaves with the
        // default max health.
        e.getPlayer().resetMaxHealth();
        // 0.20f is the value the end tasks restore, so a rejoining player starts at the same speed
        // either way.
        e.getPlayer().setWalkSpeed(0.20f);
    }
}
