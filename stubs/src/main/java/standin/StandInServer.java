/*
 * Stand-in for the Minecraft server: it loads one plug-in and lets one player type commands.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plug-in from its jar (or classes folder) as a server does, puts one online player with
 * the given permissions in one world, and runs each line the player types as a command. For each
 * command it prints what the player got and the fireworks launched.
 * Usage: StandInServer plugin.jar [permission ...], then commands such as /fw on standard input.
 */
public class StandInServer implements Server, PluginManager {

	public final List<Listener> listeners = new ArrayList<Listener>();
	public final JavaPlugin plugin;
	private final Map<String, String> commands = new HashMap<String, String>();
	private final OneWorld world = new OneWorld();
	private final OnlinePlayer player;
	private final PrintStream out;

	public StandInServer(File jar, List<String> permissions, final PrintStream out) throws Exception
	{
		this.out = out;
		Bukkit.setServer(this);
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			commands.put(command.getKey().toLowerCase(), command.getKey());
			for (Object alias : (List<?>) command.getValue().getOrDefault("aliases", Collections.emptyList())) {
				commands.put(alias.toString().toLowerCase(), command.getKey());
			}
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(this, description);
		plugin.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record)
			{
				out.println("[" + record.getLoggerName() + "] " + record.getMessage());
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		});
		player = new OnlinePlayer(permissions, new Location(world, 0, 64, 0));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		PrintStream console = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File(args[0]), Arrays.asList(args).subList(1, args.length), console);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line);
		}
	}

	/**
	 * Runs a line the player typed as a command, as the server routes it, then prints what the
	 * player got and each firework launched.
	 */
	public void type(String line)
	{
		String[] words = line.trim().split("\\s+");
		String label = words[0].replaceFirst("^/", "");
		String name = commands.get(label.toLowerCase());
		if (name == null) {
			player.sendMessage("Unknown command: " + words[0]);
		} else if (!plugin.onCommand(player, new Command() { }, label, Arrays.copyOfRange(words, 1, words.length))) {
			// Ignores any usage in plugin.yml, which Bukkit would send instead, with the label.
			player.sendMessage("/" + name);
		}
		for (String got : player.received) {
			out.println(got);
		}
		player.received.clear();
		for (Entity entity : world.entities) {
			out.println(entity);
		}
		// Rockets leave the world once printed, unlike a real world where they fly on.
		world.entities.clear();
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	/**
	 * The one world: it keeps what is spawned into it until the command ends.
	 */
	static class OneWorld implements World {

		final List<Entity> entities = new ArrayList<Entity>();

		public Entity spawnEntity(Location loc, EntityType type)
		{
			// Always a rocket, whatever the type; Bukkit spawns the type asked for.
			Entity entity = new Rocket(loc, this);
			entities.add(entity);
			return entity;
		}
	}

	/**
	 * The one online player: it keeps each chat message, title and sound it gets.
	 */
	class OnlinePlayer implements Player {

		final List<String> received = new ArrayList<String>();
		private final List<String> permissions;
		private final Location location;

		OnlinePlayer(List<String> permissions, Location location)
		{
			this.permissions = permissions;
			this.location = location;
		}

		public Location getLocation()
		{
			return location;
		}

		public World getWorld()
		{
			return world;
		}

		public void sendMessage(String message)
		{
			received.add("chat " + message);
		}

		public boolean hasPermission(String name)
		{
			return permissions.contains(name);
		}

		public void playSound(Location location, Sound sound, float volume, float pitch)
		{
			received.add("sound " + sound + " volume " + volume + " pitch " + pitch);
		}

		public void sendTitle(String title, String subtitle)
		{
			received.add("title \"" + title + "\" subtitle \"" + subtitle + "\"");
		}
	}

	/**
	 * A firework rocket: it keeps a copy of the meta set on it.
	 */
	static class Rocket implements Firework {

		private final Location location;
		private final World world;
		private RocketMeta meta = new RocketMeta();

		Rocket(Location location, World world)
		{
			this.location = location;
			this.world = world;
		}

		public Location getLocation()
		{
			return location;
		}

		public World getWorld()
		{
			return world;
		}

		public FireworkMeta getFireworkMeta()
		{
			return meta.copy();
		}

		public void setFireworkMeta(FireworkMeta meta)
		{
			this.meta = ((RocketMeta) meta).copy();
		}

		@Override
		public String toString()
		{
			return "firework at " + location + " " + meta;
		}
	}

	/**
	 * A firework's effects and power.
	 */
	static class RocketMeta implements FireworkMeta {

		private final List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
		private int power;

		public void addEffect(FireworkEffect effect)
		{
			effects.add(effect);
		}

		public void setPower(int power)
		{
			this.power = power;
		}

		RocketMeta copy()
		{
			RocketMeta copy = new RocketMeta();
			copy.effects.addAll(effects);
			copy.power = power;
			return copy;
		}

		@Override
		public String toString()
		{
			return "power " + power + " " + effects;
		}
	}
}
