/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.event;

/** Handlers run in this order, first to last. */
public enum EventPriority {
	NORMAL, HIGH, MONITOR
}
