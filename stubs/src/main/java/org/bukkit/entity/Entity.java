/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final EntityType type;
	private final String name;
	private final Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(EntityType type, String name, Location location) {
		this.type = type;
		this.name = name;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	/**
	 * The same fixed object on every call; Bukkit gives a fresh copy of the current position.
	 */
	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
