/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * The base of a plug-in's main class: the server hands it its server and description, enables it
 * and routes its commands to onCommand.
 */
public abstract class JavaPlugin implements Plugin {

	private Server server;
	private PluginDescriptionFile description;
	private Logger logger;

	/**
	 * Hands the plug-in its server and description, before the server enables it.
	 */
	public final void init(Server server, PluginDescriptionFile description)
	{
		this.server = server;
		this.description = description;
		// Bukkit's plug-in logger adds the name prefix itself.
		this.logger = new Logger(description.getName(), null) { };
	}

	public Logger getLogger()
	{
		return logger;
	}

	public Server getServer()
	{
		return server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
