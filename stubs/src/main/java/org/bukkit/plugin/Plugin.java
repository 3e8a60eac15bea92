/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.plugin;

/**
 * A plug-in that the server runs.
 */
public interface Plugin {
}
