/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit;

/**
 * A place in a world.
 */
public class Location {

	private final World world;
	private final double x;
	private final double y;
	private final double z;

	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString()
	{
		// Leaves out the world, unlike Bukkit's.
		return x + ", " + y + ", " + z;
	}
}
