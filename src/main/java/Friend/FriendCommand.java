/*
 * Handles a one-argument friend command from a player: it refuses self-requests, reports an
 * existing friendship or an already pending request, turns a reverse request into a mutual
 * friendship, or records a new request. Requests live as FriendRecord entries in the shared
 * Functionplus.records list, and their alert flags tell the join handler which player still needs
 * a notice.
 */
package Friend;

import main.Functionplus;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import Friend.FriendRecord.Status;

public class FriendCommand implements CommandExecutor {

	private final Functionplus plugin;
	
	public FriendCommand(Functionplus instance) {
		plugin = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 1) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Only players can have friends. :(");
				return true;
			}
			String name = sender.getName();
			// The argument is passed through correctName before every comparison below, so the
			// self-check and both record lookups use that form rather than the raw text.
			String name2 = plugin.correctName(args[0]);
			if (name.equals(name2)) {
				if (!plugin.c_FriendselfMessage.isEmpty()) {
					sender.sendMessage(plugin.c_FriendselfMessage);
				}
				return true;
			}
			if (Functionplus.isFriendsWith(name, name2)) {
				if (!plugin.c_RequestFriendMessage.isEmpty()) {
					sender.sendMessage(plugin.c_RequestFriendMessage.replaceAll("%name%", name2));
				}
				return true;
			}
			if (plugin.getSentRequest(name, name2) != null) {
				if (!plugin.c_RequestAlreadyMessage.isEmpty()) {
					sender.sendMessage(plugin.c_RequestAlreadyMessage.replaceAll("%name%", name2));
				}
				return true;
			}
			// A pending request from the other player to the sender means this command accepts it
			// instead of opening a second record.
			FriendRecord acceptable = plugin.getSentRequest(name2, name);
			if (acceptable != null) {
				acceptable.status = Status.MUTUAL;
				Player toSend = Bukkit.getPlayer(name2);
				// The flag is set from whether the other player was online to get the notice now;
				// false leaves the notice to the join handler.
				if (toSend != null) {
					if (!plugin.c_BefriendedMessage.isEmpty()) {
						toSend.sendMessage(plugin.c_BefriendedMessage.replaceAll("%name%", name));
					}
					acceptable.guy1Alerted = true;
				} else {
					acceptable.guy1Alerted = false;
				}
				if (!plugin.c_BefriendedMessage.isEmpty()) {
					sender.sendMessage(plugin.c_BefriendedMessage.replaceAll("%name%", name2));
				}
				acceptable.guy2Alerted = true;
				return true;
			}
			Player toSend = Bukkit.getPlayer(name2);
			boolean sent = false;
			if (toSend != null) {
				sent = true;
				if (!plugin.c_RequestMessage.isEmpty()) {
					toSend.sendMessage(plugin.c_RequestMessage.replaceAll("%name%", name));
				}
			}
			if (!plugin.c_RequestSentMessage.isEmpty()) {
				sender.sendMessage(plugin.c_RequestSentMessage.replaceAll("%name%", name2));
			}
			// New records put the requester in guy1, already alerted, and the target in guy2,
			// alerted only if online when the request was sent.
			Functionplus.records.add(new FriendRecord(name, name2, Status.REQUEST, true, sent));
			return true;
		}
		return false;
	}

}
