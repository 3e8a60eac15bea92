/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Anything that stands in a world.
 */
public interface Entity {

	Location getLocation();

	World getWorld();
}
