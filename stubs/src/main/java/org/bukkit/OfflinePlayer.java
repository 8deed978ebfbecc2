/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
	String getName();

	boolean isOnline();

	/** The player when online, else null. */
	Player getPlayer();
}
