/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

public class World {
	private final Server server;
	private final String name;

	public World(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void playEffect(Location location, Effect effect, int data) {
		server.print("[" + name + "] effect " + effect + " " + data + " at " + location);
	}
}
