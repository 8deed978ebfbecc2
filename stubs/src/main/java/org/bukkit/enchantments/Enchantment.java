/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.enchantments;

/**
 * Bukkit's Enchantment is abstract, but this stub is a concrete class whose constants hold only a
 * name, which toString returns.
 */
public class Enchantment {
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL"),
			PROTECTION_FIRE = new Enchantment("PROTECTION_FIRE"), PROTECTION_FALL = new Enchantment("PROTECTION_FALL"),
			PROTECTION_EXPLOSIONS = new Enchantment("PROTECTION_EXPLOSIONS"),
			PROTECTION_PROJECTILE = new Enchantment("PROTECTION_PROJECTILE"),
			WATER_WORKER = new Enchantment("WATER_WORKER"), THORNS = new Enchantment("THORNS"),
			DAMAGE_ALL = new Enchantment("DAMAGE_ALL"), DAMAGE_UNDEAD = new Enchantment("DAMAGE_UNDEAD"),
			DAMAGE_ARTHROPODS = new Enchantment("DAMAGE_ARTHROPODS"), KNOCKBACK = new Enchantment("KNOCKBACK"),
			FIRE_ASPECT = new Enchantment("FIRE_ASPECT"), LOOT_BONUS_MOBS = new Enchantment("LOOT_BONUS_MOBS"),
			DURABILITY = new Enchantment("DURABILITY"), ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE"),
			ARROW_KNOCKBACK = new Enchantment("ARROW_KNOCKBACK"), ARROW_FIRE = new Enchantment("ARROW_FIRE"),
			ARROW_INFINITE = new Enchantment("ARROW_INFINITE");

	private final String name;

	protected Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
