/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * Keeps the plug-ins' listeners.
 */
public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);
}
