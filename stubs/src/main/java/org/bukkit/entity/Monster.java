/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Monster extends Creature {
	public Monster(EntityType type, String name, Location location) {
		super(type, name, location);
	}
}
