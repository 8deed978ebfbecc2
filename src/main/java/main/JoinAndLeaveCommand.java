/*
 * Command strings are read from the plugin configuration on every join and quit rather than
 * cached, and each runs with that player's own permissions.
 */
package main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Při připojení a odpojení hráče vykoná hráč příkaz nastavený v Commands.JoinCommand a Commands.LeaveCommand.
 */
public class JoinAndLeaveCommand implements Listener{
	Functionplus plugin;

	public JoinAndLeaveCommand(Functionplus plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player player = e.getPlayer();
		
		// performCommand takes the command text without a leading slash, so the configured value
		// should omit it.
		player.performCommand(plugin.getConfig().getString("Commands.JoinCommand"));
	}
		
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e){
		Player player = e.getPlayer();
		
		player.performCommand(plugin.getConfig().getString("Commands.LeaveCommand"));
	}
}
