// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Server server = new Server();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	// Nothing to save: the config is read from the jar.
	public void saveDefaultConfig() {
	}

	public Config getConfig() {
		// Parses a new map on each call; Bukkit caches the loaded config.
		return new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
	}

	public static class Server {
		public Listener listener;

		public Server getPluginManager() {
			return this;
		}

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			this.listener = listener;
		}
	}

	public static class Config extends java.util.HashMap<String, Object> {
		public String getString(String path) {
			return (String) get(path);
		}
	}
}
