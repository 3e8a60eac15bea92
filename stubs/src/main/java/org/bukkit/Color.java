/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit;

/**
 * An RGB colour of a firework.
 */
public final class Color {

	public static final Color AQUA = new Color(0x00FFFF);
	public static final Color ORANGE = new Color(0xFFA500);
	public static final Color RED = new Color(0xFF0000);
	public static final Color YELLOW = new Color(0xFFFF00);
	public static final Color BLUE = new Color(0x0000FF);
	public static final Color FUCHSIA = new Color(0xFF00FF);

	private final int rgb;

	private Color(int rgb)
	{
		this.rgb = rgb;
	}

	@Override
	public String toString()
	{
		// Prints #RRGGBB, unlike Bukkit's toString.
		return String.format("#%06X", rgb);
	}
}
