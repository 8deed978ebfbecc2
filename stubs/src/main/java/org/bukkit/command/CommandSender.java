/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String node);

	boolean isOp();
}
