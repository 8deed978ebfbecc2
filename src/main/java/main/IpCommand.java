/*
 * Handles the ip command, where a player names an online player and, if allowed by fc.ip, sees
 * that player's socket address in chat.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IpCommand implements CommandExecutor {

	public IpCommand() {
	}


	public boolean onCommand(CommandSender cs, Command cmd, String commandLabel, String[] args)
	{
		// A console sender or any argument count other than one returns false, which makes Bukkit
		// show the command's usage text.
		if (!(cs instanceof Player)) return false;
		if (args.length != 1) return false;
		Player p = (Player) cs;	
		if(p.getServer().getPlayer(args[0])!=null){
			Player targetPlayer=p.getServer().getPlayer(args[0]);
			if((cmd.getName().equalsIgnoreCase("ip")&&(p.hasPermission("fc.ip"))&& args.length==1))
			{
				cs.sendMessage(ChatColor.GREEN +"The Ip from "+ChatColor.DARK_RED+targetPlayer.getName()+" "+ChatColor.DARK_GREEN+"is "+ChatColor.BLUE+targetPlayer.getAddress());
				return true;	
			}
			else if(!p.hasPermission("fc.ip")){
				cs.sendMessage(ChatColor.DARK_RED+"You do not have the permission for this command!");	
			}
		}else
			cs.sendMessage(ChatColor.DARK_RED+"that Player is not Online");	
		// Each path past the argument checks returns true, including the offline case, so no usage
		// text appears there.
		return true;

	}	
}
