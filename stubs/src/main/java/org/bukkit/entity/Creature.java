/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Creature extends LivingEntity {
	private LivingEntity target;

	public Creature(EntityType type, String name, Location location) {
		super(type, name, location);
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
