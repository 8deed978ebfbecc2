/*
 * Lists a player's mutual friends and their outgoing pending requests by scanning the shared
 * Functionplus.records list twice. With no argument a player sees their own lists; with one, the
 * sender needs the see-others permission unless the name equals their own exactly, case included.
 */
package Friend;

import java.util.Iterator;

import main.Functionplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import Friend.FriendRecord.Status;

public class FriendsCommand implements CommandExecutor {

	private final Functionplus plugin;
	
	public FriendsCommand(Functionplus instance) {
		plugin = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length==0) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Only players can have friends. :(");
				return true;
			}
			workOut(sender, sender.getName());
			return true;
		} else if (args.length == 1) {
			if (sender.hasPermission(plugin.p_seeothersfriends) || sender.getName().equals(args[0])) {
				workOut(sender, args[0]);
			} else {
				sender.sendMessage("You don't have permission to see other people's friends.");
			}
			return true;
		}
		return false;
	}
	
	public void workOut(CommandSender sender, String person) {
		person = plugin.correctName(person);
		
		sender.sendMessage("Friends of "+person+":");
		
		Iterator<FriendRecord> i = Functionplus.records.iterator();
		
		// isFirst suppresses the separator before the first name, so friends B and C give "B, C";
		// with no matches an empty line is still sent.
		String friendsList = "";
		boolean isFirst = true;
		
		while (i.hasNext()) {
			FriendRecord rec = i.next();
			// A mutual record counts whichever side matches, so the name shown is always the other
			// one on the record.
			if (rec.guy1.equals(person) && rec.status == Status.MUTUAL) {
				if (isFirst) {
					isFirst = false;
				} else {
					friendsList += ", ";
				}
				friendsList += rec.guy2;
			} else if (rec.guy2.equals(person) && rec.status == Status.MUTUAL) {
				if (isFirst) {
					isFirst = false;
				} else {
					friendsList += ", ";
				}
				friendsList += rec.guy1;
			}
		}
		
		sender.sendMessage(friendsList);
		sender.sendMessage("Requested of "+person+":");
		friendsList = "";
		isFirst = true;
		
		i = Functionplus.records.iterator();
		while (i.hasNext()) {
			FriendRecord rec = i.next();
			// Only records where the person is guy1 count here, that is requests they sent, not
			// ones they received.
			if (rec.guy1.equals(person) && rec.status == Status.REQUEST) {
				if (isFirst) {
					isFirst = false;
				} else {
					friendsList += ", ";
				}
				friendsList += rec.guy2;
			}
		}
		
		
		sender.sendMessage(friendsList);
	}

}
