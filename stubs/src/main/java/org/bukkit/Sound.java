/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit;

/**
 * A sound that a player can hear.
 */
public enum Sound {
	CAT_MEOW, EXPLODE
}
