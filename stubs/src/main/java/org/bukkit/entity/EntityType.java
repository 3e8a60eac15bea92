/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.entity;

/**
 * The kinds of entity that can be spawned.
 */
public enum EntityType {
	FIREWORK
}
