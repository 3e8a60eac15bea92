package me.alnelin.fwl;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * A title shown on a player's screen, its text's & colour codes turned into Minecraft's.
 */
public class Title {

	private final String title;

	public Title(String title)
	{
		// Translated once here: "&c# &4No Permission &c#" becomes "§c# §4No Permission §c#", as
		// players see it.
		this.title = ChatColor.translateAlternateColorCodes('&', title);
	}

	/**
	 * Shows the title to the player, with no subtitle.
	 */
	@SuppressWarnings("deprecation")
	public void send(Player player)
	{
		player.sendTitle(title, "");
	}
}
