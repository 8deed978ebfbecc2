/*
 * For fcreload, operators or holders of fc.reload run konfigurace through the static
 * Functionplus.plugin reference and get a confirmation.
 */
package main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {
	public List<String> svety;
	
		
		public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
			if(command.getName().equalsIgnoreCase("fcreload")) {
				if( !sender.isOp() && !sender.hasPermission("fc.reload"))
				{
				sender.sendMessage(ChatColor.RED+"You do not have permissions for this command!");
				}
				else
				{	
					Functionplus.plugin.konfigurace();	
				sender.sendMessage(ChatColor.BLUE+"Configuration reloaded!");
				}
				return true;
			}
			// Any other command name returns false, letting Bukkit print that command's usage.
			return false;
		  }
	
}
