/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

/**
 * A firework rocket in flight.
 */
public interface Firework extends Entity {

	FireworkMeta getFireworkMeta();

	void setFireworkMeta(FireworkMeta meta);
}
