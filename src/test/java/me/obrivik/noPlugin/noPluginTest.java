/*
 * Tests the noPlugin command filter by acting as the player: type() enables a fresh plugin, hands
 * a command event straight to the listener it registered, and returns whether the event was
 * cancelled. Meanwhile sendMessage gathers replies in sent.
 */
package me.obrivik.noPlugin;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class noPluginTest implements Player {
	boolean bypass;
	String sent;

	/**
	 * Grants only the "noplugin.bypass" node, and only while bypass is set.
	 */
	public boolean hasPermission(String name) {
		return bypass && name.equals("noplugin.bypass");
	}

	public void sendMessage(String message) {
		sent += message;
	}

	// Does a server's part.
	boolean type(String command) {
		noPlugin plugin = new noPlugin();
		plugin.onEnable();
		// Reset per call so each assertion sees only this command's replies.
		sent = "";
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent();
		event.player = this;
		event.message = command;
		((noPlugin) plugin.getServer().getPluginManager().listener).onCommand(event);
		return event.cancelled;
	}

	public void testSendsConfigList() {
		for(String command : new String[] {"/pl", "/plugins", "/PL 2", "/bukkit:plugins all"}) {
			// Upper case, an argument and the namespaced form must all be cancelled with the same
			// list.
			assert type(command) && sent.equals("\u00a7fPlugins(2):\u00a7a\u00a7aLantern\u00a7f, \u00a7aOrchard");
		}
	}

	public void testBypassPasses() {
		bypass = true;
		boolean cancelled = type("/pl");
		// Cleared before asserting, so a failure leaves the shared flag off.
		bypass = false;
		assert !cancelled && sent.isEmpty();
	}

	public void testOtherCommandPasses() {
		assert !type("/plot") && sent.isEmpty();
	}
}
