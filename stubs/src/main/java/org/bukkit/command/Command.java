/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.command;

/**
 * A command that a plug-in declares; the server hands it to onCommand.
 */
public abstract class Command {
}
