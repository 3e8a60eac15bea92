/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * A player on the server.
 */
public interface Player extends Entity, CommandSender {

	void playSound(Location location, Sound sound, float volume, float pitch);

	@Deprecated
	void sendTitle(String title, String subtitle);
}
