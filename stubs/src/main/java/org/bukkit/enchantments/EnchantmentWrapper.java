/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.enchantments;

/** An enchantment known only by its numeric id. */
public class EnchantmentWrapper extends Enchantment {
	public EnchantmentWrapper(int id) {
		super("#" + id);
	}
}
