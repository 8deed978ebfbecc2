/*
 * Holds one saved inventory and one saved armor array per player in two static maps that live as
 * long as the loaded class. Save methods replace any earlier entry. Get methods return null when
 * nothing is stored, and remove methods drop an entry so the matching has-check turns false.
 */
package Basic;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Klasse, die Spieler-Inventare und Rüstungen abspeichert und zum Wiederherstellen bereithält.
 */

public class UserManager {

	/**
	 * The key is the lowercased player name, so "Steve" and "steve" share one entry.
	 */
	private static HashMap<String, ItemStack[]> savedInventories = new HashMap<String, ItemStack[]>();
	private static HashMap<String, ItemStack[]> savedArmor = new HashMap<String, ItemStack[]>();

	/*
	 * Prüft, ob für einen Spieler eine Rüstung gespeichert ist.
	 */
	public static boolean hasSavedArmor(Player player) {
		return savedArmor.containsKey(player.getName().toLowerCase());
	}
	
	/*
	 * Prüft, ob für einen Spieler ein Inventar gespeichert ist.
	 */
	public static boolean hasSavedInventory(Player player) {
		return savedInventories.containsKey(player.getName().toLowerCase());
	}

	/*
	 * Speichert Rüstungsliste des Spielers.
	 */
	public static void saveArmor(Player player) {
		if (hasSavedArmor(player)) {
			removeArmorFromList(player);
		}
		// The array returned by getArmorContents is kept as the snapshot, and getArmor later hands
		// it back as it is.
		savedArmor.put(player.getName().toLowerCase(), player.getInventory().getArmorContents());
	}

	/*
	 * Speichert Inventar des Spielers.
	 */
	public static void saveInventory(Player player) {
		if (hasSavedInventory(player)) {
			removeInventoryFromList(player);
		}
		savedInventories.put(player.getName().toLowerCase(), player.getInventory().getContents());
	}

	/*
	 * Falls schon eine Rüstungsliste vorhanden ist, wird sie gelöscht.
	 */
	public static void removeArmorFromList(Player player) {
		if (hasSavedArmor(player)) {
			savedArmor.remove(player.getName().toLowerCase());
		}
	}
	
	/*
	 * Falls schon ein Inventar vorhanden ist, wird es gelöscht.
	 */
	public static void removeInventoryFromList(Player player) {
		if (hasSavedInventory(player)) {
			savedInventories.remove(player.getName().toLowerCase());
		}
	}
	
	/*
	 * Ruft die gespeicherte Rüstungsliste aus der Map ab.
	 */
	public static ItemStack[] getArmor(Player player) {
		if (hasSavedArmor(player)) {
			return savedArmor.get(player.getName().toLowerCase());
		}
		// A null result means there is no snapshot; PlayerAction checks hasSavedArmor first, so it
		// never passes this null on.
		return null;
	}

	/*
	 * Ruft das gespeicherte Inventar aus der Map ab.
	 */
	public static ItemStack[] getInventory(Player player) {
		if (hasSavedInventory(player)) {
			return savedInventories.get(player.getName().toLowerCase());
		}
		return null;
	}

}
