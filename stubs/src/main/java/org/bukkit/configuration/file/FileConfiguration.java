/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file read by dotted paths; what the file lacks comes from the defaults. */
public class FileConfiguration {
	private final Object values, defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			this.values = new Yaml().load(in);
		}
		this.defaults = defaults == null ? null : new Yaml().load(defaults);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}
}
