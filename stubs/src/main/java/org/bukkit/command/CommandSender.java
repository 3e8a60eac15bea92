/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.command;

/**
 * Whoever sends a command.
 */
public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
