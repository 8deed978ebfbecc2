/*
 * Lets a player with fc.walkspeed set their walking speed with one argument, either the word
 * normal, which applies 0.1, or a number whose magnitude is at most 1, and sets the speed back to
 * 0.1 whenever they quit. Senders that are not players get false, so the server shows usage.
 */
package WeldaBex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Walkspeed implements Listener, CommandExecutor {
       
        
    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
            
    		if(!(sender instanceof Player)) return false;
            Player player = (Player)sender;
            
            if (command.getName().equalsIgnoreCase("walkspeed")
                    && player.hasPermission("fc.walkspeed")) {
            	
                // Zero arguments return true with no message; two or more also fall through to the
                // final true with nothing changed.
                if (args.length == 0){
                	return true;
                }
                
                if(args.length == 1) {
                	if (args[0].equalsIgnoreCase("normal")) {
                                        	
                        	player.setWalkSpeed(0.1F);
                    		player.sendMessage("§6Your walkspeed is set to default");
                                        	
                    		return true;
                	}
                	else {
                		
                    	try {
                                
                                float walkspeed = Float.valueOf(args[0]);
                                // The bound is on the absolute value: 0.3 and -0.8 pass, while 1.2
                                // and -1.5 get the too-high message.
                                if(Math.abs(walkspeed)>1){
                                player.sendMessage("Too high speed. Maximum 1.0");
                                return true;
                                }
                               
                                player.setWalkSpeed(walkspeed);
                                player.sendMessage("§6Your walkspeed is set to "+walkspeed);
                        } catch (NumberFormatException ex) {
                               
                                player.sendMessage("Unknown Numberformat. Use 1.0, 0.3 ...");
                        }
                	}
                }
                        return true;
            }
            
            // Sent when the permission check fails or the command name is not walkspeed.
            player.sendMessage("§4You do not have the permission for this command!");
			return true;
    }
    
    
    
    @EventHandler
	public void onPlayerQuitEvent(PlayerQuitEvent event)
	{
		Player eventPlayer = event.getPlayer();
		// Applied on every quit, whatever speed the player chose.
		eventPlayer.setWalkSpeed(0.1F);
	}

    
}
