package me.alnelin.fwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import standin.StandInServer;

/**
 * Loads the plug-in into the stand-in server from its built classes and plugin.yml, and types its
 * commands as a player would.
 */
public class MainTest {

	private static final String ENABLED = "[FireworkLauncher] FireworkLauncher has been enabled";

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private StandInServer start(String... permissions) throws Exception
	{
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
		assertEquals(Collections.singletonList(ENABLED), printed());
		assertTrue(server.listeners.contains(server.plugin));
		assertEquals(Main.class.getName(), server.plugin.getClass().getName());
	}
}
