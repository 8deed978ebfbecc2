/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

import java.util.Set;

import org.bukkit.entity.Player;

/** Hands the static calls on to the running server. */
public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server running) {
		server = running;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Set<OfflinePlayer> getOperators() {
		return server.getOperators();
	}
}
