// Stand-in for a Bukkit server and its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public ConfigurationSection config = new ConfigurationSection();
	private Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private JavaPlugin plugin;
	private Listener listener;

	public Server getPluginManager() {
		return this;
	}

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	/**
	 * Keeps only the last listener and ignores the plugin, unlike Bukkit, which registers every
	 * listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	/**
	 * Returns the event, unlike Bukkit's callEvent, which returns nothing.
	 */
	public <T> T callEvent(T event) throws Exception {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(listener, event);
			}
		}
		return event;
	}

	public void start() throws Exception {
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public void dispatchCommand(CommandSender sender, String name) {
		if(((Map<?, ?>) description.get("commands")).containsKey(name)) {
			plugin.onCommand(sender, () -> name, name, new String[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.start();
		System.in.readAllBytes();
		server.stop();
	}
}
