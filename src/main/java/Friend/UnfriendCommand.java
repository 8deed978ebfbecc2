/*
 * Ends a friendship or withdraws a pending request between the sender and one named player, found
 * through plugin.getPositiveRecord. A withdrawn request is deleted from the record list, while a
 * broken friendship stays as a BROKEN record, with a FriendExpiry added to Functionplus.expires
 * when the cooldown is positive.
 */
package Friend;

import main.Functionplus;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import Friend.FriendRecord.Status;

public class UnfriendCommand implements CommandExecutor {

	private final Functionplus plugin;
	
	public UnfriendCommand(Functionplus instance) {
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
			String name2 = plugin.correctName(args[0]);
			FriendRecord toUse = plugin.getPositiveRecord(name, name2);
			if (toUse == null) {
				if (!plugin.c_BreakupFailMessage.isEmpty()) {
					sender.sendMessage(plugin.c_BreakupFailMessage.replaceAll("%name%", name2));
				}
				return true;
			}
			if (toUse.status == Status.REQUEST) {
				Functionplus.records.remove(toUse);
				
				if (!plugin.c_RequestCancelMessage.isEmpty()) {
					sender.sendMessage(plugin.c_RequestCancelMessage.replaceAll("%name%", name2));
				}
				return true;
			}
			if (toUse.status == Status.MUTUAL) {
				if (plugin.c_UnfriendCooldown > 0) {
					// The cooldown is in seconds and is scaled to milliseconds: a value of 30 sets
					// the timeout 30000 ms after now.
					Functionplus.expires.add(new FriendExpiry(name, name2, System.currentTimeMillis()+(1000*plugin.c_UnfriendCooldown)));
				}
				toUse.status = Status.BROKEN;
				String otherguy;
				boolean otherguyisguy2 = false;
				// Both flags start true; the offline partner's flag is reset below so only they
				// get the notice on their next join.
				toUse.guy1Alerted = true;
				toUse.guy2Alerted = true;
				if (toUse.guy1.equals(name)) {
					otherguy = toUse.guy2;
					otherguyisguy2 = true;
				} else {
					otherguy = toUse.guy1;
				}
				
				// An offline partner is told about the breakup when they next join
				Player otherguyP = Bukkit.getPlayer(otherguy);
				if (otherguyP == null) {
					if (otherguyisguy2) {
						toUse.guy2Alerted = false;
					} else {
						toUse.guy1Alerted = false;
					}
				} else {
					if (!plugin.c_BreakupMessage.isEmpty()) {
						otherguyP.sendMessage(plugin.c_BreakupMessage.replaceAll("%name%", name));
					}
				}
				if (!plugin.c_BreakupMessage.isEmpty()) {
					sender.sendMessage(plugin.c_BreakupMessage.replaceAll("%name%", name2));
				}
				return true;
			}
		}
		// Any other outcome, including a BROKEN record or a wrong argument count, returns false so
		// Bukkit shows the command's usage.
		return false;
	}

}
