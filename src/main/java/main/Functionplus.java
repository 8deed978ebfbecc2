package main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import Adminset.Adminset;
import BriraTec.BloodEffect;
import BriraTec.DamageListener;
import BriraTec.DamageMobs;
import BriraTec.PlayerListener;
import BriraTec.PotionCommandListener;
import BriraTec.PotionRemoveCommandListener;
import Friend.FriendCommand;
import Friend.FriendExpiry;
import Friend.FriendHelpCommand;
import Friend.FriendRecord;
import Friend.FriendRecord.Status;
import Friend.FriendsCommand;
import Friend.FriendsPlugin;
import Friend.UnfriendCommand;
import WeldaBex.FlySpeed;
import WeldaBex.Walkspeed;

/**
 * Start class of the plugin: reads config.yml, hands every command to its executor and registers
 * every listener. It also holds the friend records and unfriend cooldowns that Friend/ works on.
 */
public class Functionplus extends JavaPlugin {

	public static Functionplus plugin;
	public static List<FriendRecord> records = new ArrayList<FriendRecord>();
	public static List<FriendExpiry> expires = new ArrayList<FriendExpiry>();

	public String p_seeothersfriends = "fc.friends.others";

	// Texts from config.yml; an empty text means the message is not sent
	public String c_FriendselfMessage, c_RequestFriendMessage, c_RequestAlreadyMessage, c_BefriendedMessage,
			c_RequestMessage, c_RequestSentMessage, c_BreakupFailMessage, c_RequestCancelMessage, c_BreakupMessage;
	public static String c_HurtMessage, c_HurtCooldownMessage;
	// Seconds after an unfriending during which the two cannot hurt each other
	public int c_UnfriendCooldown;

	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		konfigurace();

		FlySpeed flySpeed = new FlySpeed();
		Walkspeed walkspeed = new Walkspeed();
		getCommand("adminset").setExecutor(new Adminset(this));
		getCommand("friend").setExecutor(new FriendCommand(this));
		getCommand("unfriend").setExecutor(new UnfriendCommand(this));
		getCommand("friends").setExecutor(new FriendsCommand(this));
		getCommand("friendhelp").setExecutor(new FriendHelpCommand(this));
		getCommand("flyspeed").setExecutor(flySpeed);
		getCommand("walkspeed").setExecutor(walkspeed);
		getCommand("ip").setExecutor(new IpCommand());
		getCommand("oplist").setExecutor(new Oplist());
		getCommand("fcreload").setExecutor(new ReloadCommand());
		getCommand("potion").setExecutor(new PotionCommandListener());
		getCommand("potionremove").setExecutor(new PotionRemoveCommandListener());

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(flySpeed, this);
		pm.registerEvents(walkspeed, this);
		pm.registerEvents(new BloodEffect(), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new DamageMobs(), this);
		pm.registerEvents(new PlayerListener(), this);
		pm.registerEvents(new FriendsPlugin(), this);
		pm.registerEvents(new ChangeGamemodeByMobs(), this);
		pm.registerEvents(new ChangeGamemodeByPlayer(), this);
		pm.registerEvents(new JoinAndLeaveCommand(this), this);
	}

	/*
	 * Reads config.yml again and takes every text and value from it (/fcreload).
	 */
	public void konfigurace() {
		reloadConfig();
		FileConfiguration config = getConfig();
		c_FriendselfMessage = config.getString("FriendselfMessage");
		c_RequestFriendMessage = config.getString("RequestFriendMessage");
		c_RequestAlreadyMessage = config.getString("RequestAlreadyMessage");
		c_BefriendedMessage = config.getString("BefriendedMessage");
		c_RequestMessage = config.getString("RequestMessage");
		c_RequestSentMessage = config.getString("RequestSentMessage");
		c_BreakupFailMessage = config.getString("BreakupFailMessage");
		c_RequestCancelMessage = config.getString("RequestCancelMessage");
		c_BreakupMessage = config.getString("BreakupMessage");
		c_HurtMessage = config.getString("HurtMessage");
		c_HurtCooldownMessage = config.getString("HurtCooldownMessage");
		c_UnfriendCooldown = config.getInt("UnfriendCooldown");
	}

	public static String c_UnfriendCooldown() {
		return String.valueOf(plugin.c_UnfriendCooldown);
	}

	/*
	 * An online player's own spelling of the name, else the name as given.
	 */
	public String correctName(String name) {
		Player player = getServer().getPlayer(name);
		return player == null ? name : player.getName();
	}

	public static boolean isFriendsWith(String a, String b) {
		return findRecord(a, b, Status.MUTUAL) != null || findRecord(b, a, Status.MUTUAL) != null;
	}

	public FriendRecord getSentRequest(String from, String to) {
		return findRecord(from, to, Status.REQUEST);
	}

	/*
	 * What /unfriend acts on: the friendship between the two, or the request that name sent other.
	 */
	public FriendRecord getPositiveRecord(String name, String other) {
		FriendRecord rec = findRecord(name, other, Status.MUTUAL);
		if (rec == null) {
			rec = findRecord(other, name, Status.MUTUAL);
		}
		return rec != null ? rec : getSentRequest(name, other);
	}

	private static FriendRecord findRecord(String guy1, String guy2, Status status) {
		for (FriendRecord rec : records) {
			if (rec.status == status && rec.guy1.equalsIgnoreCase(guy1) && rec.guy2.equalsIgnoreCase(guy2)) {
				return rec;
			}
		}
		return null;
	}

	/*
	 * True while an unfriend cooldown between the two runs; expired ones are dropped.
	 */
	public static boolean isCooling(String a, String b) {
		Iterator<FriendExpiry> i = expires.iterator();
		while (i.hasNext()) {
			FriendExpiry exp = i.next();
			if (exp.check()) {
				i.remove();
			} else if ((exp.player1.equalsIgnoreCase(a) && exp.player2.equalsIgnoreCase(b))
					|| (exp.player1.equalsIgnoreCase(b) && exp.player2.equalsIgnoreCase(a))) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Tells a joining player what changed while they were away and marks their side alerted.
	 * Returns true when the record is no longer needed: a breakup both sides have been told of.
	 */
	public static boolean alert(FriendRecord rec, Player pl) {
		boolean isGuy1 = rec.guy1.equalsIgnoreCase(pl.getName());
		String message = plugin.c_BreakupMessage;
		if (rec.status == Status.REQUEST) {
			message = plugin.c_RequestMessage;
		} else if (rec.status == Status.MUTUAL) {
			message = plugin.c_BefriendedMessage;
		}
		if (!message.isEmpty()) {
			pl.sendMessage(message.replaceAll("%name%", isGuy1 ? rec.guy2 : rec.guy1));
		}
		if (isGuy1) {
			rec.guy1Alerted = true;
		} else {
			rec.guy2Alerted = true;
		}
		return rec.status == Status.BROKEN && rec.guy1Alerted && rec.guy2Alerted;
	}
}
