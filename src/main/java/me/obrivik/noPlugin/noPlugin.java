/*
 * Intercepts players' /pl and /plugins commands and answers with plugin names read from the config
 * instead of the real list, which is built once on enable.
 */
package me.obrivik.noPlugin;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class noPlugin extends JavaPlugin implements Listener{

	public ArrayList<String> plugins = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		
		
		System.out.println("Disabling /pl command");
		
		getServer().getPluginManager().registerEvents(this, this);
		this.saveDefaultConfig();
		// The config value is one string split on comma-plus-space, so "A, B" gives two entries
		// while "A,B" stays one.
		for(String s : getConfig().getString("plugins").split(", ")) {
			plugins.add(s);
		}
		
		System.out.println(plugins.size() + " fake plugins have been loaded.");
		
				
		
	}
	
	
	
	
	@Override
	public void onDisable() {

		
	}
	
	
	
	
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event) {
		// Compare the whole command word so commands like /plot are not caught
		String command = event.getMessage().split(" ")[0];
		// Case-insensitive, with an optional namespace prefix, so /PLUGINS and /bukkit:plugins
		// both match.
		boolean isPlugins = command.matches("(?i)/(.*:)?plugins");
		boolean isPl = command.matches("(?i)/(.*:)?pl");
		
		Player p = event.getPlayer();
		
		// Players with noplugin.bypass get the server's normal response.
		if((isPlugins || isPl) && !p.hasPermission("noplugin.bypass")) {
	
			event.setCancelled(true);
			
			
			String finalPlugins = "" + ChatColor.GREEN;
			for(String s : plugins) {
				finalPlugins += s + ", ";
			}
			// Drops the trailing separator: for A and B, "A, B, " becomes "A, B".
			finalPlugins = finalPlugins.substring(0, finalPlugins.lastIndexOf(", "));
		
		
			// Recolors each separator so commas show white between green names.
			p.sendMessage(ChatColor.WHITE + "Plugins(" + plugins.size() + "):" + ChatColor.GREEN + finalPlugins.replaceAll(", ", ChatColor.WHITE + ", " + ChatColor.GREEN));	
			
		}
		
	}
	
	
}
