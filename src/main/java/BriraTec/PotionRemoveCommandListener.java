/*
 * Handles /potionremove <player>, which strips every active potion effect from the named online
 * player. The sender's permission is checked first, then the command name, then that the sender is
 * a player. After that the single argument is resolved to an online player.
 */
package BriraTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;

public class PotionRemoveCommandListener implements CommandExecutor, Listener{
	@Override
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	  
	  // A sender with neither permission nor op is rejected silently, before the player check
	  // runs.
	  if(!sender.hasPermission("fc.potion.remove") && !sender.isOp()) {
		  return true;
	  }
	  
	  // Unlike the /potion handler, this matches the command's registered name, so any alias also
	  // reaches the body.
	  if((cmd.getName().equalsIgnoreCase("potionremove")) ) {
		  
		
		  if(!(sender instanceof Player)){

				sender.sendMessage(ChatColor.RED + "This command can only be done by a player.");
				return true;
				}
		  
		  Player player = (Player) sender;
		 
		  
		  if(args.length == 1) {
			
			  Player user  = player.getServer().getPlayer(args[0]);
			  
			  // The name must resolve to an online player; otherwise a message is sent and the
			  // command stops.
			  if(user == null) {
				  player.sendMessage("wrong Player");
				  return true;
			  }
			  
			  // Each effect is removed by its type, which clears every level of that effect.
			  for (PotionEffect effect : user.getActivePotionEffects()) {

	                user.removePotionEffect(effect.getType());
		  }
	
	  }
		  else {
			  player.sendMessage("/potionremove <player>");
		  }
}
	return true;
	  }
	

}
