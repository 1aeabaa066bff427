// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.Set;

public class ConfigurationSection extends HashMap<String, Object> {
	/**
	 * Ignores deep, unlike Bukkit, which then also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return Set.copyOf(keySet());
	}

	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return (ConfigurationSection) get(path);
	}

	public void createSection(String path) {
		put(path, new ConfigurationSection());
	}

	public void set(String path, Object value) {
		String[] names = path.split("\\.", 2);
		if(names.length == 2) {
			((ConfigurationSection) computeIfAbsent(names[0], name -> new ConfigurationSection())).set(names[1], value);
		}else {
			compute(path, (name, old) -> value);
		}
	}
}
