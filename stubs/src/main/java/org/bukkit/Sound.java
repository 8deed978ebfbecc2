/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

public enum Sound {
	HURT_FLESH
}
