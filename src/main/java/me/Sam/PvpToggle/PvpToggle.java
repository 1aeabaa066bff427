/*
 * Lets each player switch PvP on or off with /pvp and cancels player damage, direct or by arrow,
 * when either side has it off. Names of players with PvP off live in an in-memory list: onEnable
 * moves them out of the PvpOff config section into it, and onDisable writes each back as name.off
 * = true. First-time players join with PvP off.
 */
package me.Sam.PvpToggle;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PvpToggle extends JavaPlugin implements Listener {
	
	
	
	/**
	 * Holds player names, not UUIDs; a name absent from the list means PvP is on.
	 */
	ArrayList<String> pvpoff = new ArrayList<String>();
	
	public void onEnable() {
		getServer().getLogger().info("Robins Pvp toggle system enabled");
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		if(!getConfig().isConfigurationSection("PvpOff")) {
			getConfig().createSection("PvpOff");
			saveConfig();
		}
		// Load saved players into memory and clear them from the config; they are written back on disable
		ConfigurationSection pvpoff = getConfig().getConfigurationSection("PvpOff");
		// getKeys(false) yields only direct children, which are the player names written by
		// onDisable.
		for(String playername : pvpoff.getKeys(false)) {
			this.pvpoff.add(playername);
			pvpoff.set(playername, null);
			saveConfig();
		}
		
	}
	
	public void onDisable() {
		for(String name : pvpoff) {
			ConfigurationSection pvpoff = getConfig().getConfigurationSection("PvpOff");
			// The nested key name.off makes the name itself a key under PvpOff, which is what
			// onEnable reads back.
			pvpoff.set(name + ".off", true);
			saveConfig();
		}
	}
	
	public boolean pvpOn(Player p) {
		if(pvpoff.contains(p.getName())) {
			return false;
		}
		return true;
	}
	
	public void togglePvp(Player p) {
		if(!pvpOn(p)){
			pvpoff.remove(p.getName());
			p.sendMessage(Utils.chat("&cToggled pvp on"));
		}else {
			pvpoff.add(p.getName());
			p.sendMessage(Utils.chat("&cToggled pvp off"));
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pvp")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				togglePvp(p);
			}
		}
		// Returning true even for non-player senders means Bukkit never shows the usage message.
		return true;
	}
	
	@EventHandler
	public void onPvp(EntityDamageByEntityEvent e) {
		if(e.getEntity() instanceof Player) {
			if(e.getDamager() instanceof Player) {
				
				Player damaged = (Player) e.getEntity();
				Player damager = (Player) e.getDamager();
				
				// The attacker is checked first, so when both have PvP off the attacker only hears
				// about their own setting.
				if(pvpOn(damager) == false) {
					e.setCancelled(true);
					damager.sendMessage(Utils.chat("&cYou have pvp turned off!"));
				}else if(pvpOn(damaged) == false) {
					e.setCancelled(true);
					damager.sendMessage(Utils.chat("&f") + damaged.getName() + Utils.chat(" &cdoes not have pvp turned on!"));
				}
			}else if(e.getDamager() instanceof Arrow) {
				Arrow arrow = (Arrow) e.getDamager();
				Player damaged = (Player) e.getEntity();
				// Arrows from non-player shooters are left alone.
				if(arrow.getShooter() instanceof Player) {
					Player damager = (Player) arrow.getShooter();
					if(pvpOn(damager) == false) {
						e.setCancelled(true);
						damager.sendMessage(Utils.chat("&cYou have pvp turned off!"));
					}else if(pvpOn(damaged) == false) {
						e.setCancelled(true);
						damager.sendMessage(Utils.chat("&f") + damaged.getName() + Utils.chat(" &cdoes not have pvp turned on!"));
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Returning players are not added here; their state comes from config.
		if(p.hasPlayedBefore() == false) {
			pvpoff.add(p.getName());
			p.sendMessage(Utils.chat("&cBy default pvp is turned off. If you wish to enable it type /pvp"));
		}
	}

}
