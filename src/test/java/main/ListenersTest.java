/*
 * Exercises the event listeners through simulated joins, quits, game mode changes and hits, then
 * checks the printed lines and the entity state. Hits are made with server.damage, and spawnZombie
 * supplies a fresh monster at the next location for tests that need a mob target.
 */
package main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.Test;

public class ListenersTest extends PluginTest {

	private Monster spawnZombie() {
		return server.spawn(new Monster(EntityType.ZOMBIE, "Zed", server.nextLocation()));
	}

	@Test
	public void creativeSavesAndRestoresInventory() {
		ItemStack bow = new ItemStack(Material.BOW, 1);
		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
		steve.getInventory().addItem(bow);
		steve.getInventory().setArmorContents(new ItemStack[] { null, null, null, helmet });
		steve.setGameMode(GameMode.CREATIVE);
		assertTrue(printed().contains("Your survival inventory has been saved."));
		// Creative mode starts from an empty 36-slot inventory and four empty armor slots.
		assertArrayEquals(new ItemStack[36], steve.getInventory().getContents());
		assertArrayEquals(new ItemStack[4], steve.getInventory().getArmorContents());
		steve.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD, 1));
		steve.setGameMode(GameMode.SURVIVAL);
		assertTrue(printed().contains("Your survival inventory has been restored."));
		// The survival items return, and the sword added in creative is gone.
		assertEquals(bow, steve.getInventory().getContents()[0]);
		assertEquals(null, steve.getInventory().getContents()[1]);
		assertEquals(helmet, steve.getInventory().getArmorContents()[3]);
		steve.getInventory().clear();
		steve.setGameMode(GameMode.CREATIVE);
		// After clearing, a second round trip brings nothing back, so the earlier saved inventory
		// is not reused.
		steve.setGameMode(GameMode.SURVIVAL);
		assertEquals(null, steve.getInventory().getContents()[0]);
	}

	@Test
	public void hitShowsHeartsOrBars() {
		server.damage(steve, alex, 2.5);
		// A player's life shows as hearts: twenty after the first hit, eighteen after the second.
		assertTrue(printed().contains("[Steve] §6Alex§7's Life: §4♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥\n"));
		server.damage(steve, alex, 2);
		assertTrue(printed().contains("[Steve] §6Alex§7's Life: §4♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥♥\n"));
		server.damage(alex, spawnZombie(), 2);
		// Mobs show bars instead, labeled by their entity type rather than by the name Zed.
		assertTrue(printed().contains("[Alex] §6ZOMBIE§7's Life: §4||||||||||||||||||||\n"));
	}

	@Test
	public void bloodEffectsForHardHitsAndFastArrows() {
		Monster zed = spawnZombie();
		String at = " at " + zed.getLocation();
		server.damage(steve, zed, 4);
		String printed = printed();
		assertTrue(printed.contains("[Steve] (sound HURT_FLESH"));
		// A hit of 4 plays the hurt sound to the attacker and shows both effects at the victim's
		// location, while a hit of 3 shows none.
		assertTrue(printed.contains("effect STEP_SOUND 55" + at));
		assertTrue(printed.contains("effect POTION_BREAK 16425" + at));
		server.damage(steve, zed, 3);
		assertFalse(printed().contains("effect"));
		// A projectile at speed 2.5 shows only the potion effect, with its own data value; at
		// speed 1 it shows none.
		server.damage(new Projectile(steve, new Vector(2.5, 0, 0)), zed, 1);
		printed = printed();
		assertTrue(printed.contains("effect POTION_BREAK 16428" + at));
		assertFalse(printed.contains("STEP_SOUND"));
		server.damage(new Projectile(steve, new Vector(1, 0, 0)), zed, 1);
		assertFalse(printed().contains("effect"));
		cmd(steve, "friend Alex");
		cmd(alex, "friend Steve");
		server.damage(steve, alex, 5);
		// A hit blocked between friends shows no blood.
		assertFalse(printed().contains("effect"));
	}

	@Test
	public void hittingSetsSurvival() {
		steve.setGameMode(GameMode.CREATIVE);
		server.damage(steve, spawnZombie(), 1);
		// Hitting anything while in creative switches the attacker to survival, for mobs and
		// players alike.
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
		steve.setGameMode(GameMode.CREATIVE);
		server.damage(steve, alex, 1);
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
	}

	@Test
	public void joinAndLeaveRunConfiguredCommands() {
		server.quit("Steve");
		// Leaving runs a command that prints the player's friend list, and joining runs friendhelp
		// as the default JoinCommand sets.
		assertTrue(printed().contains("[Steve] Friends of Steve:"));
		server.join("Steve");
		assertTrue(printed().contains("[Steve] §6Friends commands:"));
	}
}
