// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;

public abstract class JavaPlugin {
	public Server server;

	public Server getServer() {
		return server;
	}

	public ConfigurationSection getConfig() {
		return server.config;
	}

	/**
	 * Both save methods write nothing here; Bukkit writes config.yml.
	 */
	public void saveDefaultConfig() {
	}

	public void saveConfig() {
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
