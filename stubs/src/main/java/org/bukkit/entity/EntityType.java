/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARROW, ZOMBIE, WOLF, SNOWBALL, WITHER_SKULL, MINECART_CHEST, MINECART_FURNACE, MINECART_TNT, SLIME,
	ENDERMAN, SHEEP, CHICKEN, IRON_GOLEM, ENDER_CRYSTAL, CAVE_SPIDER, ENDER_DRAGON, WITCH, SPLASH_POTION
}
