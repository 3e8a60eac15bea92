/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * The server that runs the plug-in.
 */
public interface Server {

	PluginManager getPluginManager();
}
