/*
 * Handles the /potion command: a player with op or the fc.potion permission names one effect, or a
 * group, and receives it for 20000 ticks. Console senders are refused first. Zero arguments print
 * usage. Exactly one argument is matched case-insensitively against a fixed chain of names, and
 * each match adds effects and sends a confirmation. Any other argument count, or an unmatched
 * name, does nothing and sends no reply.
 */
package BriraTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionCommandListener implements Listener, CommandExecutor {

	// Command for potion effects over a period of time

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// The sender must be a player, because the effects are added to the sender.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "This command can only be done by a player.");
			return true;
		}
		Player p = (Player) sender;

		
		
		// Op status alone is enough, so operators pass without the permission node.
		if (p.isOp() || p.hasPermission("fc.potion")){
			// commandLabel is the alias the player typed, so any other registered alias of this
			// command passes the permission check but then does nothing.
			if (commandLabel.equalsIgnoreCase("potion")) { 

				if (args.length == 0) {
					p.sendMessage(ChatColor.DARK_RED + "Usage: /potion <Potion Name>" );
					// "all" and "all+" are also accepted below but are not in this hint.
					p.sendMessage("§5 Jump, FireRes, Speed, invisible, NightVision, Regen, Dmg+, Def, Digger, Hungry, Heal");

				}else if (args.length == 1){


					if(args[0].equalsIgnoreCase("Speed")){
						// Duration is in ticks, so 20000 ticks at 20 ticks per second is 1000
						// seconds, about 16.7 minutes; amplifier 0 means level I. Every
						// single-effect branch uses these same values.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 0));
						p.sendMessage("§2You get Potion Effect Schnelligkeit");
					}
					else if(args[0].equalsIgnoreCase("FireRes")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000, 0));
						p.sendMessage("§2You get Potion Effect Fire-Res");
					}
					else if(args[0].equalsIgnoreCase("Jump")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 0));
						p.sendMessage("§2You get Potion Effect Jump");
					} 
					else if(args[0].equalsIgnoreCase("Invisible")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20000, 0));
						p.sendMessage("§2You get Potion Effect Invisible");
					} 
					else if(args[0].equalsIgnoreCase("Regen")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 0));
						p.sendMessage("§2You get Potion Effect Regeneration");	
					} 
					else if(args[0].equalsIgnoreCase("NightVision")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 20000, 0));
						p.sendMessage("§2You get Potion Effect NightVision");
					}
					else if(args[0].equalsIgnoreCase("Dmg+")) {

						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 0));
						p.sendMessage("§2Hier dein Potion Effekt Dmg+");
					}
					else if (args[0].equalsIgnoreCase("Def")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0));
						p.sendMessage("§2You get Potion Effect Defence");			
					}
					else if (args[0].equalsIgnoreCase("Digger")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 20000, 0));
						p.sendMessage("§2You get Potion Effect Digger");
					}
					else if (args[0].equalsIgnoreCase("Hungry")) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 20000, 0));
						p.sendMessage("§2You get Potion Effect Hungry");
					}
					else if (args[0].equalsIgnoreCase("Heal")) {
						// HEAL is an instant effect, so the 20000-tick duration has no lasting
						// result.
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20000, 0));
						p.sendMessage("§2You get Potion Effect Heal");
					}

					else if(args[0].equalsIgnoreCase("all")) {

						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20000, 0));
						p.sendMessage("§6Here you have all Potions Effects without Invisible");
					}

					else if(args[0].equalsIgnoreCase("all+")) {

						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 10000));
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 20000, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20000, 0));
						p.sendMessage("§6Here you have all Potions Effects with Invisible");
					}
			}
		}

		}
		else {
			p.sendMessage(ChatColor.DARK_RED + "You dont have the Permission for this Command");
		}
	// Returning true in every path keeps Bukkit from printing the command's usage text, including
	// for an unknown effect name.
	return true;
}
	
}
