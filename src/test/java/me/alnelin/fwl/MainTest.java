/*
 * The tests load the plug-in from target/classes into a StandInServer, type commands as its one
 * player and compare every printed line with the expected lines, in order. The server prints into
 * an in-memory buffer held by the test instance. JUnit makes a new instance for each test method,
 * so each test reads only its own output.
 */
package me.alnelin.fwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;

import standin.StandInServer;

/**
 * Loads the plug-in into the stand-in server from its built classes and plugin.yml, and types its
 * commands as a player would.
 */
public class MainTest {

	private static final String ENABLED = "[FireworkLauncher] FireworkLauncher has been enabled";
	/**
	 * One volley is six rockets launched from the player's spot at 0, 64, 0. The first four
	 * rockets have power 3 and the last two have power 1.
	 */
	private static final List<String> VOLLEY = Arrays.asList(
			"firework at 0.0, 64.0, 0.0 power 3 [BALL [#00FFFF] fade [#00FFFF] flicker trail]",
			"firework at 0.0, 64.0, 0.0 power 3 [BURST [#FFA500] fade [#FFA500] flicker trail]",
			"firework at 0.0, 64.0, 0.0 power 3 [CREEPER [#FF0000] fade [#FF0000] flicker trail]",
			"firework at 0.0, 64.0, 0.0 power 3 [BALL_LARGE [#FFFF00] fade [#FFFF00] flicker trail]",
			"firework at 0.0, 64.0, 0.0 power 1 [STAR [#0000FF] fade [#0000FF] flicker trail]",
			"firework at 0.0, 64.0, 0.0 power 1 [STAR [#FF00FF] fade [#FF00FF] flicker trail]");
	/**
	 * A player without the permission gets these three lines, in this order, for each command
	 * typed.
	 */
	private static final List<String> REFUSED = Arrays.asList(
			"chat \u00a7cYou don't have permissions for this!",
			"title \"\u00a7c# \u00a74No Permission \u00a7c#\" subtitle \"\"",
			"sound EXPLODE volume 1.0 pitch 0.0");

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private StandInServer start(String... permissions) throws Exception
	{
		// The buffer is wrapped in an auto-flushing UTF-8 stream, so each println is already in
		// out when printed() reads it.
		return new StandInServer(new File("target/classes"), Arrays.asList(permissions), new PrintStream(out, true, "UTF-8"));
	}

	private List<String> printed() throws Exception
	{
		return Arrays.asList(out.toString("UTF-8").split("\n"));
	}

	@Test
	public void loadsAndEnablesThePlugin() throws Exception
	{
		StandInServer server = start();
		// Enabling the plug-in logs exactly one line, and loading it prints nothing else.
		assertEquals(Collections.singletonList(ENABLED), printed());
		assertTrue(server.listeners.contains(server.plugin));
		assertEquals(Main.class.getName(), server.plugin.getClass().getName());
	}

	@Test
	public void launchesTwoVolleysWithNoArguments() throws Exception
	{
		StandInServer server = start("firework.launch");
		List<String> expected = new ArrayList<String>(Collections.singletonList(ENABLED));
		// The command and its alias are routed to the same command, so each yields the same lines.
		for (String command : new String[] { "/fw", "/firework" }) {
			server.type(command);
			expected.addAll(Arrays.asList("sound CAT_MEOW volume 1.0 pitch 1.0", "chat \u00a7aLaunched a firework!",
					"title \"\u00a7aFirework Launched\" subtitle \"\""));
			// With no arguments, one command gives 4 volleys of 6 rockets, which is 24 firework
			// lines after the sound, chat and title.
			for (int volley = 0; volley < 4; volley++) {
				expected.addAll(VOLLEY);
			}
		}
		assertEquals(expected, printed());
	}

	@Test
	public void launchesTheSecondVolleyOnlyWithArguments() throws Exception
	{
		// With an argument, the player gets no sound, chat or title, and only two volleys, or 12
		// rockets, are launched.
		start("firework.launch").type("/fw 3");
		List<String> expected = new ArrayList<String>(Collections.singletonList(ENABLED));
		expected.addAll(VOLLEY);
		expected.addAll(VOLLEY);
		assertEquals(expected, printed());
	}

	@Test
	public void refusesAPlayerWithoutThePermission() throws Exception
	{
		StandInServer server = start();
		server.type("/fw");
		server.type("/fw 3");
		List<String> expected = new ArrayList<String>(Collections.singletonList(ENABLED));
		expected.addAll(REFUSED);
		expected.addAll(REFUSED);
		assertEquals(expected, printed());
	}

	@Test
	public void tellsTheConsoleThatOnlyAPlayerLaunchesFireworks() throws Exception
	{
		final List<String> told = new ArrayList<String>();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message)
			{
				told.add(message);
			}

			public boolean hasPermission(String name)
			{
				return true;
			}
		};
		// onCommand is called directly because type() always sends as the player. The call
		// returning true means the server would add no usage line.
		assertTrue(start().plugin.onCommand(console, new Command() { }, "fw", new String[0]));
		assertEquals(Collections.singletonList("\u00a7cOnly a player can launch fireworks!"), told);
	}
}
