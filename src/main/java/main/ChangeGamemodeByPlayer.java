/*
 * A player who damages another player is switched to survival mode unless they hold fc.gm, and
 * damage involving non-player entities changes nothing.
 */
package main;

import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ChangeGamemodeByPlayer implements Listener {
	
	private Logger logger=Logger.getLogger("Minecraft");
	public static GameMode SURVIVAL;

	public ChangeGamemodeByPlayer() {
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e)
	{
		Entity damager = e.getDamager();		
		if(damager instanceof Player)
		{
			Entity entity = e.getEntity();
			if(entity instanceof Player)
			{
				Player damagerplayer = (Player) damager;
				// Holders of fc.gm keep whatever game mode they had when they hit another player.
				if(!damagerplayer.hasPermission("fc.gm"))
				{
					damagerplayer.setGameMode(GameMode.SURVIVAL);				
				}
			}
		}	
	}

	
}
