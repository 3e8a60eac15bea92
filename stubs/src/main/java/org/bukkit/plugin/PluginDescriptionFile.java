/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * What a plug-in's plugin.yml says: its name, main class and commands.
 */
public final class PluginDescriptionFile {

	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream)
	{
		// Unlike Bukkit, nothing missing is rejected.
		map = new Yaml().load(stream);
	}

	public String getName()
	{
		return (String) map.get("name");
	}

	public String getMain()
	{
		return (String) map.get("main");
	}

	/**
	 * Each command's name, with what plugin.yml says of it (its aliases among them).
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands()
	{
		return (Map<String, Map<String, Object>>) map.get("commands");
	}
}
