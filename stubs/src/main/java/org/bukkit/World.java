/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * A world that entities are spawned into.
 */
public interface World {

	Entity spawnEntity(Location loc, EntityType type);
}
