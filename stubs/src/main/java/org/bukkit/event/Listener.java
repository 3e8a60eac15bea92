/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.event;

/**
 * Marks a class that listens for events.
 */
public interface Listener {
}
