/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.entity;

public interface Tameable {
	/** The owner, or null while untamed. */
	AnimalTamer getOwner();
}
