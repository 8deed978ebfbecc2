/*
 * Prints usage lines for the friend commands to any sender, always returning true so the server
 * adds no usage text of its own.
 */
package Friend;

import main.Functionplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FriendHelpCommand implements CommandExecutor {

	private final Functionplus plugin;
	
	public FriendHelpCommand(Functionplus instance) {
		plugin = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage("§6Friends commands:");
		sender.sendMessage("§6/friend <Player> - Send a friend request to a player, or accept a friend request from that player");
		sender.sendMessage("§6/unfriend <Player> - Remove your friend status with that player, or cancel you friend request to that player.");
		sender.sendMessage("§6/friends - Get a list of your own friends, and sent requests");
		// The line about viewing another player's list appears only for senders holding
		// plugin.p_seeothersfriends, the same permission FriendsCommand checks.
		if (sender.hasPermission(plugin.p_seeothersfriends)) {
			sender.sendMessage("§6/friends <Player> - Get a list of friends and sent requests for the specified player.");
		}
		return true;
	}

}
