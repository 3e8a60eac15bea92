/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * The static door to the running server, which hands itself in.
 */
public final class Bukkit {

	private static Server server;

	public static void setServer(Server server)
	{
		// Unlike Bukkit, may be set again; Bukkit throws.
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager()
	{
		return server.getPluginManager();
	}
}
