/*
 * When a player damages any entity, mob or player, that player is switched to survival mode with
 * no permission check.
 */
package main;

import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ChangeGamemodeByMobs implements Listener {
	
	private Logger logger=Logger.getLogger("Minecraft");
	public static GameMode SURVIVAL;

	public ChangeGamemodeByMobs() {
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e)
	{
		Entity damager = e.getDamager();
		// only players can have their gamemode changed
		if(!(damager instanceof Player)) return;
		// The cast cannot fail after the instanceof check, and the damaged entity is never
		// examined.
		Player damagerplayer = ((Player) damager);
		damagerplayer.setGameMode(GameMode.SURVIVAL);	
	}

	
}
