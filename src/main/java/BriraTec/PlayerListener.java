/*
 * Reacts to game mode changes by moving the player's survival inventory and armor in and out of
 * storage through PlayerAction. A switch to creative saves and clears both. A switch to any other
 * mode restores both, but only when UserManager reports a saved inventory.
 */
package BriraTec;

import Action.PlayerAction;

import Basic.UserManager;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

// saves the survival inventory when switching to creative and restores it afterwards

public class PlayerListener implements Listener {

	private boolean saveArmor;
	public PlayerListener() {
		
	}
	


	@EventHandler(priority=EventPriority.NORMAL)
	public  void onPlayerGameModeChange(PlayerGameModeChangeEvent event ){

		Player player = event.getPlayer();

		// Only creative triggers the save; adventure, spectator and survival all fall through to
		// the restore branch.
		if(event.getNewGameMode() == GameMode.CREATIVE ) {

			PlayerAction.saveAndClearInventory(player);
			PlayerAction.saveAndClearArmor(player);

			player.sendMessage(ChatColor.GREEN + "You switched to gamemode creative. Your survival inventory has been saved.");

		}

		else {
		
			// Without this check, switching between two non-creative modes with nothing saved
			// would try a restore; armor has no separate check.
			if(UserManager.hasSavedInventory(player)) {

				PlayerAction.restoreInventory(player);
				PlayerAction.restoreArmor(player);

				player.sendMessage(ChatColor.GREEN + "Your survival inventory has been restored.");
			}
			
		}
		

		
			}

	
	     }
