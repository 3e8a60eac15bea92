/*
 * Bukkit plugin whose one command spawns a volley of fireworks at the feet of the player who runs
 * it. The server calls onEnable once when it loads the plugin. onEnable logs a line and registers
 * the class as an event listener, though the class declares no event handler methods. onCommand
 * does all the work: it turns away senders that are not players, checks the typed label and the
 * firework.launch permission, and then spawns fireworks one at a time, each with one effect and a
 * power set through its own FireworkMeta. Nothing is stored between calls, so each run of the
 * command stands on its own.
 */
package me.alnelin.fwl;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server builds this class as the plugin's entry point, and implementing Listener is what lets
 * registerEvents accept it.
 */
public class Main extends JavaPlugin implements Listener {
	
	public static Main plugin;

	

	/**
	 * The server calls this when the plugin is enabled, and the log line goes out through the
	 * plugin's own logger.
	 */
	public void onEnable() 
	{
		this.getLogger().info("FireworkLauncher has been enabled");
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(this, this);
		this.getDescription();

		
		
	}


	/**
	 * Handles the firework command and its fw alias. A sender that is not a player, such as the
	 * console, is told that only a player can launch fireworks.
	 */
	public boolean onCommand(final CommandSender sender, Command cmd, String commandLabel, String[] args) 

	 {
		// Console and command blocks are not Player instances, so they stop here, before the cast
		// below could throw a ClassCastException.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only a player can launch fireworks!");
			return true;
		}
		final Player player = (Player)sender;
		 
		// commandLabel is the alias the sender actually typed, not the registered command name, so
		// only these two spellings, in any letter case, reach the launch code. Any other label
		// skips everything and still returns true, with no reply.
		if (commandLabel.equalsIgnoreCase("firework") || commandLabel.equalsIgnoreCase("fw")) {
			// The message, title and first volley below run only when nothing follows the label.
			// With arguments, the separate permission check further down decides alone.
			if (args.length == 0 ) {
				if (player.hasPermission("firework.launch")) {
			        // Volume 1 and pitch 1 play the sound at normal loudness and pitch, centred on
			        // the player's own location.
			        player.playSound(player.getLocation(), Sound.CAT_MEOW, 1, 1);

					player.sendMessage(ChatColor.GREEN + "Launched a firework!");
				        new Title("&aFirework Launched").send(player);
				
				// Every firework goes through the same steps: spawn the entity at the player's
				// location, read its meta, build one effect, add that effect and set a power, then
				// write the meta back with setFireworkMeta so the settings reach the spawned
				// entity.
				final Firework fw = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fwmeta = fw.getFireworkMeta();	
				// A fresh builder for each firework keeps the effects apart. withFade sets the
				// colour the burst fades to, and it matches withColor here, so each explosion
				// stays a single hue from start to finish.
				FireworkEffect.Builder builder = FireworkEffect.builder();
				builder.withTrail();
				builder.withFlicker();
				builder.withFade(Color.AQUA);
				builder.withColor(Color.AQUA);
				// The Type sets the burst shape. This one is BALL, and the others in the set use
				// BURST, CREEPER, BALL_LARGE and STAR.
				builder.with(Type.BALL);
				fwmeta.addEffect(builder.build());
				// Power 3 keeps this rocket flying longer than the power 1 used for the two star
				// fireworks, so the volley bursts at two different heights.
				fwmeta.setPower(3);
				fw.setFireworkMeta(fwmeta);
				final Firework fw2 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw2meta = fw2.getFireworkMeta();	
				FireworkEffect.Builder builder21 = FireworkEffect.builder();
				builder21.withTrail();
				builder21.withFlicker();
				builder21.withFade(Color.ORANGE);
				builder21.withColor(Color.ORANGE);
				builder21.with(Type.BURST);
				fw2meta.addEffect(builder21.build());
				fw2meta.setPower(3);
				fw2.setFireworkMeta(fw2meta);
				final Firework fw3 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw3meta = fw3.getFireworkMeta();	
				FireworkEffect.Builder builder31 = FireworkEffect.builder();
				builder31.withTrail();
				builder31.withFlicker();
				builder31.withFade(Color.RED);
				builder31.withColor(Color.RED);
				builder31.with(Type.CREEPER);
				fw3meta.addEffect(builder31.build());
				fw3meta.setPower(3);
				fw3.setFireworkMeta(fw3meta);
				final Firework fw4 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw4meta = fw4.getFireworkMeta();	
				FireworkEffect.Builder builder41 = FireworkEffect.builder();
				builder41.withTrail();
				builder41.withFlicker();
				builder41.withFade(Color.YELLOW);
				builder41.withColor(Color.YELLOW);
				builder41.with(Type.BALL_LARGE);
				fw4meta.addEffect(builder41.build());
				fw4meta.setPower(3);
				fw4.setFireworkMeta(fw4meta);
				final Firework fw5 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw5meta = fw5.getFireworkMeta();	
				FireworkEffect.Builder builder51 = FireworkEffect.builder();
				builder51.withTrail();
				builder51.withFlicker();
				builder51.withFade(Color.BLUE);
				builder51.withColor(Color.BLUE);
				builder51.with(Type.STAR);
				fw5meta.addEffect(builder51.build());
				// The blue and fuchsia stars use power 1, so they burst first and lowest, under
				// the power 3 shells.
				fw5meta.setPower(1);
				fw5.setFireworkMeta(fw5meta);
				final Firework fw6 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw6meta = fw6.getFireworkMeta();	
				FireworkEffect.Builder builder61 = FireworkEffect.builder();
				builder61.withTrail();
				builder61.withFlicker();
				builder61.withFade(Color.FUCHSIA);
				builder61.withColor(Color.FUCHSIA);
				builder61.with(Type.STAR);
				fw6meta.addEffect(builder61.build());
				fw6meta.setPower(1);
				fw6.setFireworkMeta(fw6meta);			
				// The next six fireworks repeat the first six effect for effect: aqua ball, orange
				// burst, red creeper, yellow large ball, then blue and fuchsia stars. That makes
				// twelve for this block, eight at power 3 and four at power 1.
				final Firework fw1 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw1meta = fw1.getFireworkMeta();	
				FireworkEffect.Builder builder110 = FireworkEffect.builder();
				builder110.withTrail();
				builder110.withFlicker();
				builder110.withFade(Color.AQUA);
				builder110.withColor(Color.AQUA);
				builder110.with(Type.BALL);
				fw1meta.addEffect(builder110.build());
				fw1meta.setPower(3);
				fw1.setFireworkMeta(fw1meta);
				final Firework fw7 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw7meta = fw7.getFireworkMeta();	
				FireworkEffect.Builder builder71 = FireworkEffect.builder();
				builder71.withTrail();
				builder71.withFlicker();
				builder71.withFade(Color.ORANGE);
				builder71.withColor(Color.ORANGE);
				builder71.with(Type.BURST);
				fw7meta.addEffect(builder71.build());
				fw7meta.setPower(3);
				fw7.setFireworkMeta(fw7meta);
				final Firework fw33 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw33meta = fw33.getFireworkMeta();	
				FireworkEffect.Builder builder331 = FireworkEffect.builder();
				builder331.withTrail();
				builder331.withFlicker();
				builder331.withFade(Color.RED);
				builder331.withColor(Color.RED);
				builder331.with(Type.CREEPER);
				fw33meta.addEffect(builder331.build());
				fw33meta.setPower(3);
				fw33.setFireworkMeta(fw33meta);
				final Firework fw44 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw44meta = fw44.getFireworkMeta();	
				FireworkEffect.Builder builder441 = FireworkEffect.builder();
				builder441.withTrail();
				builder441.withFlicker();
				builder441.withFade(Color.YELLOW);
				builder441.withColor(Color.YELLOW);
				builder441.with(Type.BALL_LARGE);
				fw44meta.addEffect(builder441.build());
				fw44meta.setPower(3);
				fw44.setFireworkMeta(fw44meta);
				final Firework fw55 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw55meta = fw55.getFireworkMeta();	
				FireworkEffect.Builder builder55 = FireworkEffect.builder();
				builder55.withTrail();
				builder55.withFlicker();
				builder55.withFade(Color.BLUE);
				builder55.withColor(Color.BLUE);
				builder55.with(Type.STAR);
				fw55meta.addEffect(builder55.build());
				fw55meta.setPower(1);
				fw55.setFireworkMeta(fw55meta);
				final Firework fw66 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw66meta = fw66.getFireworkMeta();	
				FireworkEffect.Builder builder66 = FireworkEffect.builder();
				builder66.withTrail();
				builder66.withFlicker();
				builder66.withFade(Color.FUCHSIA);
				builder66.withColor(Color.FUCHSIA);
				builder66.with(Type.STAR);
				fw66meta.addEffect(builder66.build());
				fw66meta.setPower(1);
				fw66.setFireworkMeta(fw66meta);
			
			}
			}
			// This check sits outside the args.length test, so it runs on every firework or fw
			// call, with or without arguments. A player with the permission gets the twelve
			// fireworks below, and this block sends no message or sound of its own.
			if (player.hasPermission("firework.launch")) {
		        // These variable names reuse the ones above, which compiles because the earlier
		        // block's scope has already closed.
		        final Firework fw = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fwmeta = fw.getFireworkMeta();	
				FireworkEffect.Builder builder = FireworkEffect.builder();
				builder.withTrail();
				builder.withFlicker();
				builder.withFade(Color.AQUA);
				builder.withColor(Color.AQUA);
				builder.with(Type.BALL);
				fwmeta.addEffect(builder.build());
				fwmeta.setPower(3);
				fw.setFireworkMeta(fwmeta);
				final Firework fw2 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw2meta = fw2.getFireworkMeta();	
				FireworkEffect.Builder builder21 = FireworkEffect.builder();
				builder21.withTrail();
				builder21.withFlicker();
				builder21.withFade(Color.ORANGE);
				builder21.withColor(Color.ORANGE);
				builder21.with(Type.BURST);
				fw2meta.addEffect(builder21.build());
				fw2meta.setPower(3);
				fw2.setFireworkMeta(fw2meta);
				final Firework fw3 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw3meta = fw3.getFireworkMeta();	
				FireworkEffect.Builder builder31 = FireworkEffect.builder();
				builder31.withTrail();
				builder31.withFlicker();
				builder31.withFade(Color.RED);
				builder31.withColor(Color.RED);
				builder31.with(Type.CREEPER);
				fw3meta.addEffect(builder31.build());
				fw3meta.setPower(3);
				fw3.setFireworkMeta(fw3meta);
				final Firework fw4 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw4meta = fw4.getFireworkMeta();	
				FireworkEffect.Builder builder41 = FireworkEffect.builder();
				builder41.withTrail();
				builder41.withFlicker();
				builder41.withFade(Color.YELLOW);
				builder41.withColor(Color.YELLOW);
				builder41.with(Type.BALL_LARGE);
				fw4meta.addEffect(builder41.build());
				fw4meta.setPower(3);
				fw4.setFireworkMeta(fw4meta);
				final Firework fw5 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw5meta = fw5.getFireworkMeta();	
				FireworkEffect.Builder builder51 = FireworkEffect.builder();
				builder51.withTrail();
				builder51.withFlicker();
				builder51.withFade(Color.BLUE);
				builder51.withColor(Color.BLUE);
				builder51.with(Type.STAR);
				fw5meta.addEffect(builder51.build());
				fw5meta.setPower(1);
				fw5.setFireworkMeta(fw5meta);
				final Firework fw6 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw6meta = fw6.getFireworkMeta();	
				FireworkEffect.Builder builder61 = FireworkEffect.builder();
				builder61.withTrail();
				builder61.withFlicker();
				builder61.withFade(Color.FUCHSIA);
				builder61.withColor(Color.FUCHSIA);
				builder61.with(Type.STAR);
				fw6meta.addEffect(builder61.build());
				fw6meta.setPower(1);
				fw6.setFireworkMeta(fw6meta);
			
				// As above, the second half repeats the six effects in the same order, with the
				// same powers of 3, 3, 3, 3, 1 and 1.
				final Firework fw1 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw1meta = fw1.getFireworkMeta();	
				FireworkEffect.Builder builder110 = FireworkEffect.builder();
				builder110.withTrail();
				builder110.withFlicker();
				builder110.withFade(Color.AQUA);
				builder110.withColor(Color.AQUA);
				builder110.with(Type.BALL);
				fw1meta.addEffect(builder110.build());
				fw1meta.setPower(3);
				fw1.setFireworkMeta(fw1meta);
				final Firework fw7 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw7meta = fw7.getFireworkMeta();	
				FireworkEffect.Builder builder71 = FireworkEffect.builder();
				builder71.withTrail();
				builder71.withFlicker();
				builder71.withFade(Color.ORANGE);
				builder71.withColor(Color.ORANGE);
				builder71.with(Type.BURST);
				fw7meta.addEffect(builder71.build());
				fw7meta.setPower(3);
				fw7.setFireworkMeta(fw7meta);
				final Firework fw33 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw33meta = fw33.getFireworkMeta();	
				FireworkEffect.Builder builder331 = FireworkEffect.builder();
				builder331.withTrail();
				builder331.withFlicker();
				builder331.withFade(Color.RED);
				builder331.withColor(Color.RED);
				builder331.with(Type.CREEPER);
				fw33meta.addEffect(builder331.build());
				fw33meta.setPower(3);
				fw33.setFireworkMeta(fw33meta);
				final Firework fw44 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw44meta = fw44.getFireworkMeta();	
				FireworkEffect.Builder builder441 = FireworkEffect.builder();
				builder441.withTrail();
				builder441.withFlicker();
				builder441.withFade(Color.YELLOW);
				builder441.withColor(Color.YELLOW);
				builder441.with(Type.BALL_LARGE);
				fw44meta.addEffect(builder441.build());
				fw44meta.setPower(3);
				fw44.setFireworkMeta(fw44meta);
				final Firework fw55 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw55meta = fw55.getFireworkMeta();	
				FireworkEffect.Builder builder55 = FireworkEffect.builder();
				builder55.withTrail();
				builder55.withFlicker();
				builder55.withFade(Color.BLUE);
				builder55.withColor(Color.BLUE);
				builder55.with(Type.STAR);
				fw55meta.addEffect(builder55.build());
				fw55meta.setPower(1);
				fw55.setFireworkMeta(fw55meta);
				final Firework fw66 = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
				FireworkMeta fw66meta = fw66.getFireworkMeta();	
				FireworkEffect.Builder builder66 = FireworkEffect.builder();
				builder66.withTrail();
				builder66.withFlicker();
				builder66.withFade(Color.FUCHSIA);
				builder66.withColor(Color.FUCHSIA);
				builder66.with(Type.STAR);
				fw66meta.addEffect(builder66.build());
				fw66meta.setPower(1);
				fw66.setFireworkMeta(fw66meta);
			
			} else { player.sendMessage(ChatColor.RED + "You don't have permissions for this!"); 
		        new Title("&c# &4No Permission &c#").send(player);
		        // Volume 1.0 with pitch 0.0 asks for the lowest pitch, unlike the pitch 1 used for
		        // the launch sound, so the refusal sounds deeper than a launch.
		        player.playSound(player.getLocation(), Sound.EXPLODE, 1.0F, 0.0F);
				
			}	
			}
			// The command is handled, so the server sends no usage line.
			return true;
	 }
	 }
