/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.util.Vector;

/** An arrow, leaving its shooter with a velocity. */
public class Projectile extends Entity {
	private final Entity shooter;

	public Projectile(Entity shooter, Vector velocity) {
		super(EntityType.ARROW, "arrow", shooter.getLocation());
		this.shooter = shooter;
		setVelocity(velocity);
	}

	public Entity getShooter() {
		return shooter;
	}
}
