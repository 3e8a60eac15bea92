/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

/**
 * What a firework carries: its effects and its power, the height it flies to.
 */
public interface FireworkMeta {

	void addEffect(FireworkEffect effect);

	void setPower(int power);
}
