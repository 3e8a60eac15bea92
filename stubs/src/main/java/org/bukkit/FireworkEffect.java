/*
 * Stand-in for the Bukkit 1.8.8 server API: only what this plug-in calls, with the real names.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

/**
 * One burst of a firework: its shape, colours, fade colours, flicker and trail.
 */
public final class FireworkEffect {

	/**
	 * The shape of a burst.
	 */
	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final String description;

	private FireworkEffect(String description)
	{
		this.description = description;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public String toString()
	{
		return description;
	}

	/**
	 * Gathers an effect's parts, then builds it.
	 */
	public static final class Builder {

		private final List<Color> colors = new ArrayList<Color>();
		private final List<Color> fadeColors = new ArrayList<Color>();
		private Type type = Type.BALL;
		private boolean flicker;
		private boolean trail;

		public Builder withTrail()
		{
			trail = true;
			return this;
		}

		public Builder withFlicker()
		{
			flicker = true;
			return this;
		}

		public Builder withFade(Color color)
		{
			fadeColors.add(color);
			return this;
		}

		public Builder withColor(Color color)
		{
			colors.add(color);
			return this;
		}

		public Builder with(Type type)
		{
			this.type = type;
			return this;
		}

		public FireworkEffect build()
		{
			// Builds with no colour; Bukkit throws there.
			return new FireworkEffect(type + " " + colors + " fade " + fadeColors + (flicker ? " flicker" : "") + (trail ? " trail" : ""));
		}
	}
}
