/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Wolf;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/** The stand-in server's console: loads the plugin with the data folder ./plugins, then takes one action a line. */
public class Console {
	private static final String FORMS = String.join("\n", "join NAME | quit NAME | op NAME | perm NAME NODE",
			"cmd SENDER COMMAND [ARGS...]      SENDER is a player's name, or console",
			"spawn zombie NAME | spawn wolf NAME OWNER", "hit ATTACKER VICTIM DAMAGE",
			"shoot SHOOTER VICTIM SPEED DAMAGE", "gamemode NAME survival|creative",
			"give NAME MATERIAL | wear NAME MATERIAL", "show NAME");

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		JavaPlugin plugin = server.loadPlugin(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				try {
					run(server, line.trim().split(" +"));
				} catch (RuntimeException e) {
					server.print((e.getMessage() == null ? e.toString() : e.getMessage()) + "\n" + FORMS);
				}
			}
		}
		plugin.onDisable();
	}

	private static void run(Server server, String[] w) {
		switch (w[0]) {
		case "join":
			server.join(w[1]);
			break;
		case "quit":
			server.quit(w[1]);
			break;
		case "op":
			server.player(w[1]).setOp(true);
			break;
		case "perm":
			server.player(w[1]).addPermission(w[2]);
			break;
		case "cmd":
			CommandSender sender = w[1].equalsIgnoreCase("console") ? server.getConsoleSender() : server.getPlayer(w[1]);
			if (sender == null) {
				throw new IllegalArgumentException(w[1] + " is not online");
			}
			server.dispatchCommand(sender, String.join(" ", Arrays.copyOfRange(w, 2, w.length)));
			break;
		case "spawn":
			Location at = server.nextLocation();
			if (!w[1].equals("zombie") && !w[1].equals("wolf")) {
				throw new IllegalArgumentException("spawn zombie or wolf");
			}
			server.spawn(w[1].equals("zombie") ? new Monster(EntityType.ZOMBIE, w[2], at) : new Wolf(w[2], at, server.player(w[3])));
			break;
		case "hit":
			report(server.damage(entity(server, w[1]), entity(server, w[2]), Double.parseDouble(w[3])), server);
			break;
		case "shoot":
			Projectile arrow = new Projectile(entity(server, w[1]), new Vector(Double.parseDouble(w[3]), 0, 0));
			report(server.damage(arrow, entity(server, w[2]), Double.parseDouble(w[4])), server);
			break;
		case "gamemode":
			server.player(w[1]).setGameMode(GameMode.valueOf(w[2].toUpperCase()));
			break;
		case "give":
			server.player(w[1]).getInventory().addItem(new ItemStack(Material.valueOf(w[2].toUpperCase()), 1));
			break;
		case "wear":
			Material piece = Material.valueOf(w[2].toUpperCase());
			PlayerInventory inventory = server.player(w[1]).getInventory();
			ItemStack[] armor = inventory.getArmorContents();
			armor[Arrays.asList("BOOTS", "LEGGINGS", "CHESTPLATE", "HELMET").indexOf(piece.name().replaceAll(".*_", ""))] = new ItemStack(piece, 1);
			inventory.setArmorContents(armor);
			break;
		case "show":
			Player p = (Player) entity(server, w[1]);
			server.print(p.getName() + ": " + p.getGameMode() + ", health " + p.getHealth() + ", fly speed " + p.getFlySpeed()
					+ ", walk speed " + p.getWalkSpeed() + "\n  potion effects: " + p.getActivePotionEffects()
					+ "\n  inventory: " + items(p.getInventory().getContents()) + "\n  armour: " + items(p.getInventory().getArmorContents()));
			break;
		default:
			server.print(FORMS);
		}
	}

	private static Entity entity(Server server, String name) {
		Entity entity = server.getEntity(name);
		if (entity == null) {
			throw new IllegalArgumentException("nobody is called " + name);
		}
		return entity;
	}

	private static void report(EntityDamageByEntityEvent event, Server server) {
		server.print("cancelled: " + event.isCancelled() + "; " + event.getEntity().getName() + "'s health: "
				+ ((LivingEntity) event.getEntity()).getHealth());
	}

	private static List<ItemStack> items(ItemStack[] slots) {
		List<ItemStack> items = new ArrayList<ItemStack>(Arrays.asList(slots));
		items.removeIf(item -> item == null);
		return items;
	}
}
