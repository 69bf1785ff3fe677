/*
 * Drives the plug-in end to end through StandInServer: each test starts a server on a fresh
 * folder, feeds it console lines such as "/races", "click N", "sneak on", "rightclick block",
 * "wait N" and "status", and compares the text it prints. start must run before run, since run
 * uses the server it makes. run empties the console buffer after reading it, so the output of one
 * call never leaks into the next. The tests cover the config file, the menus, joining, the
 * blessing's length and cooldown, and quitting.
 */
package me.dorneto.MyRaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.StandInServer;

/**
 * The jobs, run as a player runs them: the stand-in server loads the plug-in from target/classes
 * and takes console lines; each test reads what the server prints.
 */
class RacesTest {
    /**
     * What /races prints with the default config: race N sits in slot 8 + N, so Human (N = 1) is
     * slot 9 and Polter (N = 9) is slot 17; the text block ends with a newline, as the last
     * printed line does.
     */
    private static final String MENU = """
            Steve opened 'Races' (27 slots)
              slot 9: IRON_SWORD 'Human'
              slot 10: IRON_PICKAXE 'Dwarf'
              slot 11: BOW 'Elf'
              slot 12: DRAGON_HEAD 'Dragonborn'
              slot 13: CARROT 'Bunnies'
              slot 14: IRON_AXE 'Warborn'
              slot 15: TROPICAL_FISH 'Mermaid'
              slot 16: STONE_AXE 'Orc'
              slot 17: PHANTOM_MEMBRANE 'Polter'
            """;
    /**
     * Tests match this and USED_UP with startsWith, because effect or other lines may follow the
     * message.
     */
    private static final String BLESSING = "message to Steve: §3You call for youre Ancestral Blessings!\n";
    private static final String USED_UP = "message to Steve: §4Youre Ancestral Blessings have been used up!\n";
    /**
     * Compared with assertEquals, so a refused call must print nothing besides this line.
     */
    private static final String TIRED = "message to Steve: §4You are to tired to use this skill!\n";

    /**
     * JUnit makes a new empty folder for each test; the plug-in's data folder is plugins/MyRaces
     * inside it.
     */
    @TempDir
    Path folder;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private StandInServer server;

    private void start() throws Exception {
        // The PrintStream flushes on each line, so everything printed is in the buffer by the time
        // run reads it.
        server = new StandInServer(new File("target/classes"), folder.toFile(), new PrintStream(console, true, StandardCharsets.UTF_8));
        // Drops what was printed while loading, so assertions see only the output of their own
        // lines.
        console.reset();
    }

    private String run(String... lines) {
        for (String line : lines) {
            // A line the server does not accept fails the test here instead of giving empty output
            // to compare.
            assertTrue(server.run(line));
        }
        String printed = console.toString(StandardCharsets.UTF_8);
        console.reset();
        return printed;
    }

    @Test
    void startWritesTheDefaultConfigAndRegistersTheListeners() throws Exception {
        start();
        // With no config.yml present, saveDefaultConfig writes the bundled file unchanged.
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(folder.resolve("plugins/MyRaces/config.yml")));
        assertEquals("MyRaces", Main.getInstance().getName());
        run("/races");
        // A reaction to the menu click shows the menu listener was registered; Race1 is Human and
        // its screen has 18 slots.
        assertTrue(run("click 9").contains("Steve opened 'Human' (18 slots)"));
    }

    @Test
    void anEditedConfigIsKeptAndIsWhatTheMenusShow() throws Exception {
        Path config = folder.resolve("plugins/MyRaces/config.yml");
        Files.createDirectories(config.getParent());
        // The file exists before start, so saveDefaultConfig must leave it as written, which the
        // last assertion checks.
        Files.writeString(config, "Gui1Slot1: BOW\nRace1: '&eKnight'\n");
        start();
        // The menu turns '&e' into the section-sign code, while the join screen's title below
        // keeps the raw config text.
        assertTrue(run("/races").contains("  slot 9: BOW '§eKnight'\n"));
        assertTrue(run("click 9").contains("Steve opened '&eKnight' (18 slots)"));
        assertEquals("Gui1Slot1: BOW\nRace1: '&eKnight'\n", Files.readString(config));
    }

    @Test
    void racesOpensTheMenuOfTheNineRaces() throws Exception {
        start();
        assertEquals(MENU, run("/races"));
    }

    @Test
    void aRaceIconOpensItsJoinScreen() throws Exception {
        start();
        // A chest that is not the Races menu: clicking in it must give only the server's own
        // pickup, with nothing from the plug-in.
        Inventory chest = Bukkit.createInventory(new InventoryHolder() {}, 27, "Chest");
        chest.setItem(0, new ItemStack(Material.IRON_SWORD));
        server.getPlayer().openInventory(chest);
        console.reset();
        assertEquals("Steve took IRON_SWORD from slot 0\n", run("click 0"));
        run("/races");
        // -999 is the slot Bukkit gives for a click outside the window; it must print nothing.
        assertEquals("", run("click -999"));
        // Opening the join screen closes the Races menu first, so the close line comes before the
        // open line.
        assertEquals("""
                Steve closed 'Races'
                Steve opened 'Dragonborn' (18 slots)
                  slot 3: RED_STAINED_GLASS '§4Dont Join'
                  slot 4: GOLDEN_CARROT '§1Lore'
                  slot 5: GREEN_STAINED_GLASS '§2Join'
                """, run("click 12"));
    }

    @Test
    void theLoreIconSendsTheLore() throws Exception {
        start();
        run("/races", "click 12");
        assertEquals("""
                message to Steve: Dragonborn heal fast: their blessing gives regeneration and double speed for 15 seconds, then blindness.
                Steve closed 'Dragonborn'
                """, run("click 4"));
    }

    @Test
    void dontJoinOnlyClosesTheScreen() throws Exception {
        start();
        run("/races", "click 12");
        assertEquals("Steve closed 'Dragonborn'\n", run("click 3"));
        // The defaults are unchanged: health 20, walk speed 0.2, fly speed 0.1, no effects.
        assertEquals("Steve: display name 'Steve', health 20.0/20.0, walk speed 0.2, fly speed 0.1\n", run("status"));
    }

    @Test
    void joinGivesTheRaceItsEffectColourAndFlySpeed() throws Exception {
        start();
        run("/races", "click 12");
        assertEquals("""
                message to Steve: §cYou have chosen the Dragonborn race!
                Steve got effect FIRE_RESISTANCE amplifier 0 for 999999999 ticks
                spawned Firework at (0.5, 64.0, 0.5)
                firework: effects [BALL_LARGE colours [(128,0,128), (0,128,0)] flicker], power 3
                particle REDSTONE x50 dust (0,127,255) size 10.0 at (0.5, 64.0, 0.5), shown to Steve
                Steve closed 'Dragonborn'
                """, run("click 5"));
        // The name is coloured and shown, and the fly speed rises from 0.1 to 0.14.
        assertEquals("""
                Steve: display name '§cSteve' (shown), health 20.0/20.0, walk speed 0.2, fly speed 0.14
                  effect FIRE_RESISTANCE amplifier 0, 999999999 ticks left
                """, run("status"));
        // Joining Human next replaces Dragonborn's state: FIRE_RESISTANCE is gone, LUCK is the
        // only effect, and fly speed is 0.11.
        run("/races", "click 9", "click 5");
        assertEquals("""
                Steve: display name '§eSteve' (shown), health 20.0/20.0, walk speed 0.2, fly speed 0.11
                  effect LUCK amplifier 0, 999999999 ticks left
                """, run("status"));
    }

    /**
     * Columns: race, icon slot, blessing length in ticks, text seen in status during the blessing,
     * text seen after it.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource({
        "Human,      9,  500, 'health 30.0/30.0',          'CONFUSION amplifier 3'",
        "Dwarf,      10, 1200, 'walk speed 0.3',           'SLOW_DIGGING amplifier 2'",
        "Elf,        11, 600, 'health 24.0/24.0',          'SLOW amplifier 2'",
        "Dragonborn, 12, 300, 'walk speed 0.4',            'BLINDNESS amplifier 2'",
        "Bunnies,    13, 600, 'health 26.0/26.0',          'WEAKNESS amplifier 2'",
        "Warborn,    14, 400, 'health 40.0/40.0',          'GLOWING amplifier 2'",
        "Mermaid,    15, 1200, 'DOLPHINS_GRACE amplifier 2', 'health 20.0/20.0'",
        "Orc,        16, 500, 'health 50.0/50.0',          'health 20.0/20.0'",
        "Polter,     17, 400, 'LEVITATION amplifier 1',    'SLOW_FALLING amplifier 1'",
    })
    void eachRaceCallsItsBlessingUntilItsTicksEndThenIsTooTired(String race, int icon, int ticks, String blessing, String after) throws Exception {
        start();
        assertTrue(run("/races", "click " + icon, "click 5").contains("You have chosen the " + race + " race!"));
        run("sneak on");
        assertTrue(run("rightclick block").startsWith(BLESSING));
        assertTrue(run("status").contains(blessing));
        // One tick short of the end prints nothing; for Dragonborn, wait 299 is silent and wait 1
        // ends the blessing.
        assertEquals("", run("wait " + (ticks - 1)));
        assertTrue(run("wait 1").startsWith(USED_UP));
        String status = run("status");
        assertTrue(status.contains(after), status);
        // For Mermaid and Orc the text after is full default health, so the blessing's changes
        // must be undone.
        assertFalse(status.contains(blessing), status);
        // The cooldown outlasts the blessing, so a call straight after it ends is refused.
        assertEquals(TIRED, run("rightclick block"));
    }

    @Test
    void leavingDuringABlessingIsSavedWithTheDefaultMaxHealth() throws Exception {
        start();
        run("/races", "click 9", "click 5", "sneak on", "rightclick block");
        // Quitting during the Human blessing, whose health is 30, must save the defaults of 20
        // health and 0.2 walk speed.
        assertTrue(run("quit").startsWith("Steve left the game, saved with health 20.0/20.0, walk speed 0.2\n"));
    }

    @Test
    void aSecondCallWithinTheCooldownIsRefusedUntilItEnds() throws Exception {
        start();
        // Waiting 500 ticks ends the Human blessing but not its cooldown.
        run("/races", "click 9", "click 5", "sneak on", "rightclick block", "wait 500");
        assertEquals(TIRED, run("rightclick block"));
        // A cooldown of 0 seconds ends now, and checkCooldown accepts an end equal to the current
        // time, so the next call passes at once.
        SC1.setCooldown(server.getPlayer(), 0);
        assertTrue(run("rightclick block").startsWith(BLESSING));
    }

    @Test
    void onlyASneakingMainHandRightClickOnABlockByARaceCallsTheBlessing() throws Exception {
        start();
        // A player with no race gets nothing from a sneaking right-click.
        assertEquals("", run("sneak on", "rightclick block"));
        run("sneak off", "/races", "click 12", "click 5");
        // Each line lacks one condition: not sneaking, clicking air, then using the off hand.
        assertEquals("", run("rightclick block", "sneak on", "rightclick air", "rightclick block offhand"));
        assertTrue(run("rightclick block").startsWith(BLESSING));
    }
}
