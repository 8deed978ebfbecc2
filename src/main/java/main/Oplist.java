/*
 * Replies to the oplist command with every server operator's name on one comma-separated line, or
 * with a red notice when no operators exist.
 */
package main;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class Oplist implements Listener, CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if (cmd.getName().equalsIgnoreCase("oplist")) {
				Set<OfflinePlayer> opSet = Bukkit.getOperators();
				if(!opSet.isEmpty()){
					// Copying the set to an array gives indexed access, and the names appear in
					// the set's iteration order.
					OfflinePlayer operators[] = opSet.toArray(new OfflinePlayer[0]);
					if (operators.length == 0) {
						sender.sendMessage("§6The only Operators on the server are: " + ChatColor.DARK_RED + operators[0].getName()+".");
					} else {
						String returnString = "§6The only Operators on the server are: " + ChatColor.DARK_RED + operators[0].getName();
						// Each further name is appended after a comma, so operators A, B and C
						// produce "A, B, C." in dark red after the gold prefix.
						for (int i = 1; i < operators.length; i++) {
							returnString = returnString + ", " + operators[i].getName();
						}
						sender.sendMessage(returnString + ".");
						return true;
					}
				}else{
						sender.sendMessage("§4There are no operators on this server!");
				}
			}
			return true;
		}
	
}
