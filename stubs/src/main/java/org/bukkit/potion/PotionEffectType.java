/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, FIRE_RESISTANCE, JUMP, INVISIBILITY, REGENERATION, NIGHT_VISION, INCREASE_DAMAGE, DAMAGE_RESISTANCE,
	FAST_DIGGING, HUNGER, HEAL
}
