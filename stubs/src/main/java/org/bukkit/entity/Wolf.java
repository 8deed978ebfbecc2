/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Wolf extends Creature implements Tameable {
	private final AnimalTamer owner;

	public Wolf(String name, Location location, AnimalTamer owner) {
		super(EntityType.WOLF, name, location);
		this.owner = owner;
	}

	@Override
	public AnimalTamer getOwner() {
		return owner;
	}
}
