/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: loads the plugin from plugin.yml, knows the players (online or not) and the mobs by
 * name, dispatches commands and calls the events. What players are told is printed.
 */
public class Server {
	private final PrintStream out;
	private final World world = new World(this, "world");
	private final Map<String, Entity> entities = new LinkedHashMap<String, Entity>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager(this);
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		public String getName() {
			return "console";
		}

		public boolean hasPermission(String node) {
			return true;
		}

		public boolean isOp() {
			return true;
		}
	};

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public void print(String line) {
		out.println(line);
	}

	public void error(String what, Throwable e) {
		print(what + ":");
		e.printStackTrace(out);
	}

	/** Loads the plugin that plugin.yml names, with its data folder under the given folder, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(File folder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(folder, name));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Map<String, Object> values = entry.getValue() == null ? new LinkedHashMap<String, Object>() : entry.getValue();
			PluginCommand command = new PluginCommand(entry.getKey(), (String) values.getOrDefault("usage", "/<command>"));
			commands.put(entry.getKey().toLowerCase(), command);
			for (Object alias : (List<Object>) values.getOrDefault("aliases", Arrays.asList())) {
				commands.putIfAbsent(alias.toString().toLowerCase(), command);
			}
		}
		plugin.onEnable();
		return plugin;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** The first word picks the command; when its executor answers false, the sender gets the usage. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		try {
			if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage().replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			error("Unhandled exception executing command '" + line + "'", e);
		}
		return true;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The player, mob or wolf of that name, ignoring case, or null. */
	public Entity getEntity(String name) {
		return entities.get(name.toLowerCase());
	}

	/** An online player by name, ignoring case, or null. */
	public Player getPlayer(String name) {
		Entity entity = getEntity(name);
		return entity instanceof Player && ((Player) entity).isOnline() ? (Player) entity : null;
	}

	/** The player known by that name, made known (and offline) when new. */
	public Player player(String name) {
		if (!(getEntity(name) instanceof Player)) {
			InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000 + entities.size());
			spawn(new Player(this, name, nextLocation(), address));
		}
		return (Player) getEntity(name);
	}

	public Set<OfflinePlayer> getOperators() {
		Set<OfflinePlayer> operators = new LinkedHashSet<OfflinePlayer>();
		for (Entity entity : entities.values()) {
			if (entity instanceof Player && ((Player) entity).isOp()) {
				operators.add((Player) entity);
			}
		}
		return operators;
	}

	public Location nextLocation() {
		return new Location(world, entities.size(), 64, 0);
	}

	public <T extends Entity> T spawn(T entity) {
		entities.put(entity.getName().toLowerCase(), entity);
		return entity;
	}

	public Player join(String name) {
		Player player = player(name);
		if (!player.isOnline()) {
			player.setOnline(true);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
		return player;
	}

	public void quit(String name) {
		Player player = getPlayer(name);
		if (player != null) {
			pluginManager.callEvent(new PlayerQuitEvent(player));
			player.setOnline(false);
		}
	}

	/**
	 * A creature that attacks takes its victim as target; unless a listener cancels the event, the
	 * victim's health drops by the damage, not below 0.
	 */
	public EntityDamageByEntityEvent damage(Entity damager, Entity victim, double damage) {
		if (damager instanceof Creature && victim instanceof LivingEntity) {
			((Creature) damager).setTarget((LivingEntity) victim);
		}
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim, damage);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && victim instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) victim;
			living.setHealth(Math.max(0, living.getHealth() - damage));
		}
		return event;
	}
}
