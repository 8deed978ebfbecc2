/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

public enum Material {
	BOW, DIAMOND_SWORD, DIAMOND_BOOTS, DIAMOND_LEGGINGS, DIAMOND_CHESTPLATE, DIAMOND_HELMET
}
