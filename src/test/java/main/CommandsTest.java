/*
 * Drives the plugin's commands through dispatched command lines and checks the printed replies
 * together with the resulting inventory, effect, speed and config state. Each test starts from the
 * fresh server, plugin and two players that PluginTest.load builds. Output is read through cmd or
 * printed, which both empty the buffer, so each assertion sees only what the last call printed.
 * Printed lines carry the receiving player's name in brackets, which is how the tests tell whose
 * chat a message reached.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Function;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class CommandsTest extends PluginTest {

	@Test
	public void startCopiesConfigOnce() throws Exception {
		File config = new File(folder.getRoot(), "Functionplus/config.yml");
		// The first load has already copied the default config.yml into the data folder, so the
		// default JoinCommand line is there before anything is written.
		assertTrue(Files.readAllLines(config.toPath()).contains("  JoinCommand: friendhelp"));
		Files.write(config.toPath(), "UnfriendCooldown: 5\n".getBytes(StandardCharsets.UTF_8));
		// Loading a second plugin instance must keep the rewritten file as it is, since
		// saveDefaultConfig writes only when no config.yml exists; Functionplus.plugin now points
		// at this new instance.
		new Server(System.out).loadPlugin(folder.getRoot());
		assertEquals("UnfriendCooldown: 5\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
		assertEquals(5, Functionplus.plugin.c_UnfriendCooldown);
		// HurtMessage is missing from the one-line file, yet a value containing %name% is still
		// read, because Bukkit falls back to the defaults of the bundled config.yml.
		assertTrue(Functionplus.plugin.c_HurtMessage.contains("%name%"));
	}

	@Test
	public void adminsetGivesItemsPastTheLevelLimits() {
		steve.setOp(true);
		// The all option gives the sword, then the bow, then the armor helmet first, so the
		// inventory ends as sword in slot 0, bow in 1, helmet 2, chestplate 3, leggings 4 and
		// boots 5.
		assertTrue(cmd(steve, "adminset all").contains("You get a full Adminset"));
		ItemStack[] items = steve.getInventory().getContents();
		assertEquals(Material.DIAMOND_SWORD, items[0].getType());
		assertEquals(Material.BOW, items[1].getType());
		assertEquals(1000, (int) items[1].getEnchantments().get(Enchantment.ARROW_DAMAGE));
		assertEquals(180, (int) items[1].getEnchantments().get(Enchantment.ARROW_KNOCKBACK));
		assertEquals(Material.DIAMOND_BOOTS, items[5].getType());
		assertEquals(1000, (int) items[5].getEnchantments().get(Enchantment.THORNS));
		// Alex is not op and holds only the armor node, which is enough for am; his empty
		// inventory puts the helmet in slot 0.
		alex.addPermission("fc.adminset.am");
		cmd(alex, "adminset am");
		assertEquals(Material.DIAMOND_HELMET, alex.getInventory().getContents()[0].getType());
	}

	@Test
	public void adminsetRefuses() {
		// This bracketed usage line is what Bukkit prints after onCommand returns false, so each
		// check below proves both the reply and the false return.
		String usage = "[Alex] /adminset <all/b/s/am>";
		assertTrue(cmd(alex, "adminset b").contains("You dont have the Permission!\n" + usage));
		alex.setOp(true);
		// The argument is echoed before it is checked, so xyz appears twice.
		assertTrue(cmd(alex, "adminset xyz").contains("[Alex] xyz\n[Alex] Wrong argument xyz\n" + usage));
		assertTrue(cmd(alex, "adminset").contains("Usage: /adminset <all/b/s/am>\n" + usage));
		assertTrue(cmd(alex, "adminset b s").contains("Too many arguments!"));
		assertTrue(cmd(server.getConsoleSender(), "adminset s").contains("You must be a player!"));
		// None of the refused calls above gave Alex anything, even while he was op.
		assertEquals(null, alex.getInventory().getContents()[0]);
	}

	@Test
	public void potionAndPotionremove() {
		steve.setOp(true);
		assertTrue(cmd(server.getConsoleSender(), "potion Speed").contains("can only be done by a player"));
		cmd(steve, "potion Speed");
		assertEquals(PotionEffectType.SPEED, steve.getActivePotionEffects().iterator().next().getType());
		cmd(steve, "potion all+");
		// After all+ Steve is expected to hold nine active effects in total.
		assertEquals(9, steve.getActivePotionEffects().size());
		assertTrue(cmd(steve, "potion").contains("Usage: /potion <Potion Name>"));
		// A non-op with fc.potion alone may apply an effect to himself.
		alex.addPermission("fc.potion");
		cmd(alex, "potion Jump");
		PotionEffect jump = alex.getActivePotionEffects().iterator().next();
		assertEquals(PotionEffectType.JUMP, jump.getType());
		cmd(steve, "potionremove Alex");
		assertTrue(alex.getActivePotionEffects().isEmpty());
		assertTrue(cmd(steve, "potionremove Nobody").contains("wrong Player"));
		// Alex, holding only fc.potion, cannot strip Steve's effects, so all nine remain.
		cmd(alex, "potionremove Steve");
		assertEquals(9, steve.getActivePotionEffects().size());
	}

	@Test
	public void flyspeedAndWalkspeed() {
		speedRules("flyspeed", Player::getFlySpeed);
		speedRules("walkspeed", Player::getWalkSpeed);
	}

	/**
	 * Shared by both speed commands, with the getter choosing which speed is read: 0.5 is
	 * accepted, 3 is rejected as too high, a non-number is rejected without changing the speed,
	 * and normal resets it to 0.1.
	 */
	private void speedRules(String command, Function<Player, Float> speed) {
		steve.addPermission("fc." + command);
		assertTrue(cmd(steve, command + " 0.5").contains("Your " + command + " is set to 0.5"));
		assertEquals(0.5F, speed.apply(steve), 0);
		assertTrue(cmd(steve, command + " 3").contains("Too high speed"));
		assertTrue(cmd(steve, command + " fast").contains("Unknown Numberformat"));
		assertEquals(0.5F, speed.apply(steve), 0);
		cmd(steve, command + " normal");
		assertEquals(0.1F, speed.apply(steve), 0);
		assertTrue(cmd(alex, command + " 0.5").contains("You do not have the permission"));
		assertEquals(0.1F, speed.apply(alex), 0);
		cmd(steve, command + " 0.7");
		// Steve quits with 0.7 set and is expected back at 0.1, so a custom speed does not survive
		// rejoining.
		server.quit("Steve");
		assertEquals(0.1F, speed.apply(server.join("Steve")), 0);
	}

	@Test
	public void ipAndOplist() {
		steve.addPermission("fc.ip");
		// The lowercase name still finds Alex, and the reply shows his address.
		assertTrue(cmd(steve, "ip alex").contains("The Ip from §4Alex §2is §9" + alex.getAddress()));
		assertTrue(cmd(steve, "ip Nobody").contains("that Player is not Online"));
		assertTrue(cmd(alex, "ip Steve").contains("You do not have the permission"));
		assertTrue(cmd(steve, "oplist").contains("There are no operators"));
		steve.setOp(true);
		alex.setOp(true);
		// The console may run oplist; the list is expected to read Steve, then Alex.
		assertTrue(cmd(server.getConsoleSender(), "oplist").contains("Operators on the server are: §4Steve, Alex."));
	}

	@Test
	public void fcreloadReadsConfigAgain() throws Exception {
		// The .* stops at the line end, so only the value of FriendselfMessage is replaced.
		editConfig("FriendselfMessage: .*", "FriendselfMessage: Not yourself");
		editConfig("JoinCommand: friendhelp", "JoinCommand: oplist");
		// Before the reload the old text is still answered, so edited values take effect only
		// through konfigurace and are not read per command.
		assertTrue(cmd(steve, "friend Steve").contains("You can't be friends with yourself."));
		assertTrue(cmd(steve, "fcreload").contains("You do not have permissions"));
		steve.addPermission("fc.reload");
		assertTrue(cmd(steve, "fcreload").contains("Configuration reloaded!"));
		assertTrue(cmd(steve, "friend Steve").contains("Not yourself"));
		server.quit("Steve");
		// Discards the leave output so the next check sees only what the join printed.
		printed();
		server.join("Steve");
		// The join command now follows the reloaded JoinCommand value.
		assertTrue(printed().contains("There are no operators"));
	}
}
