/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	private double health = 20;

	public LivingEntity(EntityType type, String name, Location location) {
		super(type, name, location);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}
}
