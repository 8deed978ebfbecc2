/*
 * Handles the /adminset command for players. It checks the sender type, the argument count and a
 * separate permission for each option, then hands out a bow, a diamond sword or diamond armor
 * whose enchantments are far above the normal level limits. onCommand is the only entry point and
 * calls the three give methods, each of which builds fresh ItemStacks, enchants them and adds them
 * to the inventory. No state is kept between calls, so every successful command creates new items.
 */
package Adminset;

import main.Functionplus;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Class für den command /adminset, vergibt Gegenstände mit OP-Enchants
 */
public class Adminset implements CommandExecutor {

	/**
	 * The plugin reference is accepted but not stored, so nothing in this class can reach the
	 * plugin instance.
	 */
	public Adminset(Functionplus plugin) {

	}

    /*
     * Verarbeitet den command /adminset, prueft die eingaben und
     * schreibt bei einem fehler diesen per chat zurück
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	
        // Guards on the command name, so the executor answers false for any other command routed
        // to it; returning false makes Bukkit show the command's usage text.
        if(cmd.getName().equalsIgnoreCase("adminset")) {
            // Only players have an inventory to receive items, so the console falls through to the
            // "must be a player" reply.
            if(sender instanceof Player){
                Player player = (Player) sender;
                
                // Exactly one argument is accepted; zero arguments and more than one each get
                // their own usage reply further down.
                if(args.length == 1){
                    // The raw argument is echoed back before it is checked, so even an unknown
                    // option such as "xyz" appears once before the "Wrong argument" line.
                    sender.sendMessage(args[0]);
                    // Options match case-insensitively, so "ALL" also lands here; "all" needs
                    // fc.adminset.all and does not consult the three single-item permission nodes.
                    if(args[0].equalsIgnoreCase("all")){
                        if(player.hasPermission("fc.adminset.all")){
                            giveAdminSword(player);
                            giveAdminBow(player);
                            giveAdminArmor(player);
                            sender.sendMessage("§6You get a full Adminset");
                            return true;
                        } else {
                            sender.sendMessage("You dont have the Permission!");
                            // A missing permission returns false, so Bukkit also prints the usage
                            // text after this message.
                            return false;
                        }
                    } else if(args[0].equalsIgnoreCase("b")) {
                    	 if(player.hasPermission("fc.adminset.b")){
                    		 giveAdminBow(player);                    		 
                    		 sender.sendMessage("§6You get a Admin Bow!");
                    		 return true;
                    	 } else {
                    		 sender.sendMessage("You dont have the Permission!");
                    		 return false;
                    	 }
                    } else if(args[0].equalsIgnoreCase("s")){
                    	if(player.hasPermission("fc.adminset.s")){
                    		giveAdminSword(player);
                    		sender.sendMessage("§6You get a Admin Sword!");
                    		return true;
                    	} else {
                    		sender.sendMessage("You dont have the Permission!");
                    		return false;
                    	}
                    } else if(args[0].equalsIgnoreCase("am")) {
                    	if(player.hasPermission("fc.adminset.am")) {
                    		giveAdminArmor(player);
                    		sender.sendMessage("§6You get a Admin Armor!");
                    		return true;
                    	} else {
                    		sender.sendMessage("You dont have the Permission!");
                    		return false;
                    	}
                    } else {
                        // Any other single argument lands here; for example, "/adminset sword"
                        // reports "Wrong argument sword" and gives nothing.
                        sender.sendMessage("Wrong argument " + args[0]);
                        return false;
                    }
                } else if(args.length == 0) {
                    sender.sendMessage("Usage: /adminset <all/b/s/am>");
                    return false;
                } else {
                    // Two or more arguments are rejected outright instead of using the first one.
                    sender.sendMessage("Too many arguments! Usage: /adminset <all/b/s/am>");
                    return false;
                }
            } else {
                sender.sendMessage("You must be a player!");
                return false;
            }
        } else {
            return false;
        }
    }
    /*
     * Diese Methode versieht den bogen mit unsicher hohen enchants
     * und fuegt ihn am ende dem inventar hinzu
     */
    public void giveAdminBow(Player player) {
        // Each call builds a new bow, so repeating the command adds another bow and does not
        // replace an earlier one.
        ItemStack bow = new ItemStack(Material.BOW, 1);
        
        // addUnsafeEnchantment skips the level and item-type checks that addEnchantment applies,
        // which lets level 1000 through; every level here is 1000 except knockback, which is 180.
        bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);
        bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 180);
        bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1000);
        bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1000);
        bow.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        
        PlayerInventory inv = player.getInventory();
        // addItem puts the bow in a free slot; with a full inventory it is handed back in the
        // returned leftover map, which is not read here.
        inv.addItem(bow);
    }

    /*
     * Diese Methode versieht das Schwert mit unsicher hohen enchants
     * und fuegt es am ende dem inventar hinzu
     */
    public void giveAdminSword(Player player) {
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
        
        sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);
        sword.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        sword.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 1000);
        // This knockback entry uses level 180 like the bow's, while every other sword enchantment
        // uses 1000.
        sword.addUnsafeEnchantment(Enchantment.KNOCKBACK, 180);
        sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);
        sword.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 1000);
        sword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1000);
        
        PlayerInventory inv = player.getInventory();
        inv.addItem(sword);
    }
    
    /*
     * Diese Methode versieht die Ruestung mit unsicher hohen enchants
     * und fuegt sie am ende dem inventar hinzu
     */
    public void giveAdminArmor(Player player){
        // Each armor slot takes its own item, so four stacks are built; they go into the general
        // inventory, not the armor slots, so the player has to equip them.
        ItemStack helm = new ItemStack(Material.DIAMOND_HELMET, 1);
        ItemStack chest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
        ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
        ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
        
        // All four pieces receive the same eight enchantments at level 1000, so a change to one
        // piece's list must be repeated on the other three to keep the set uniform.
        helm.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
        helm.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 1000);
        helm.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 1000);
        helm.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 1000);
        helm.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 1000);
        helm.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        helm.addUnsafeEnchantment(Enchantment.THORNS, 1000);
        helm.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);
        
        chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
        chest.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 1000);
        chest.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 1000);
        chest.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 1000);
        chest.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 1000);
        chest.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        chest.addUnsafeEnchantment(Enchantment.THORNS, 1000);
        chest.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);
        
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 1000);
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 1000);
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 1000);
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 1000);
        leggings.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        leggings.addUnsafeEnchantment(Enchantment.THORNS, 1000);
        leggings.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);
        
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 1000);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 1000);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 1000);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 1000);
        boots.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        boots.addUnsafeEnchantment(Enchantment.THORNS, 1000);
        boots.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);
        
        PlayerInventory inv = player.getInventory();
        // Pieces are added helmet first, so with only two free slots the helmet and chestplate fit
        // and the leggings and boots are left out.
        inv.addItem(helm);
        inv.addItem(chest);
        inv.addItem(leggings);
        inv.addItem(boots);
        
    }
    
 }
