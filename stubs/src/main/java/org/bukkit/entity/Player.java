/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** A player the server knows, online or not; an operator has every permission node. */
public class Player extends LivingEntity implements CommandSender, OfflinePlayer, AnimalTamer {
	private final Server server;
	private final InetSocketAddress address;
	private final Set<String> permissions = new HashSet<String>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean online, op;
	private float flySpeed = 0.1F, walkSpeed = 0.1F;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(Server server, String name, Location location, InetSocketAddress address) {
		super(EntityType.PLAYER, name, location);
		this.server = server;
		this.address = address;
	}

	public Server getServer() {
		return server;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	@Override
	public Player getPlayer() {
		return online ? this : null;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + getName() + "] " + message);
	}

	public boolean performCommand(String line) {
		return server.dispatchCommand(this, line);
	}

	/** The host refuses a speed outside -1 to 1. */
	private static void checkSpeed(float speed) {
		if (speed < -1 || speed > 1) throw new IllegalArgumentException(speed + " is too high");
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float speed) {
		checkSpeed(speed);
		flySpeed = speed;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float speed) {
		checkSpeed(speed);
		walkSpeed = speed;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** Fires PlayerGameModeChangeEvent first; a cancelled event or the same mode changes nothing. */
	public void setGameMode(GameMode mode) {
		if (mode == gameMode) {
			return;
		}
		PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(this, mode);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			gameMode = mode;
		}
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Only prints the sound as a message to this player, where Bukkit plays it at the location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("(sound " + sound + " at " + location + ")");
	}
}
