/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit;

public enum ChatColor {
	GREEN('a'), DARK_GREEN('2'), BLUE('9'), DARK_RED('4'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
