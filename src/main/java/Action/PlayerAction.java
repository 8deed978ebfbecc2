/*
 * Moves a player's armor slots and main inventory into UserManager's per-player store and back
 * again. Each save-and-clear call takes a snapshot through UserManager before emptying the slots.
 * Each restore call acts only when a snapshot exists, writes it back and then drops it, so a
 * second restore does nothing.
 */
package Action;

import Basic.UserManager;

import org.bukkit.entity.Player;

/**
 * Class mit Spieler-Aktionen.
 */
public class PlayerAction {
    
    /*
     * Sortiert die Rüstungsteile des Spielers aus und speichert sie im UserManager
     */
    public static void saveAndClearArmor(Player player) {
        // Saving must come before clearing; in the other order the snapshot would hold only empty
        // slots.
        UserManager.saveArmor(player);
        player.getInventory().setArmorContents(null);
    }
    /*
     * Sortiert das Inventar des Spielers aus und speichert es im UserManager
     */
    public static void saveAndClearInventory(Player player) {
        UserManager.saveInventory(player);
        player.getInventory().clear();
    }

    /*
     * Stellt die gespeicherten Rüstungsteile für den Spieler wieder her.
     */
    public static void restoreArmor(Player player) {
        if(UserManager.hasSavedArmor(player)){
            player.getInventory().setArmorContents(null);
            // The stored entry is removed right after it is written back, so restoring twice
            // cannot apply the same snapshot again.
            player.getInventory().setArmorContents(UserManager.getArmor(player));
            UserManager.removeArmorFromList(player);
        }
    }

    /*
     * Stellt das gespeicherte Inventar für den Spieler wieder her.
     */
    public static void restoreInventory(Player player) {
        if(UserManager.hasSavedInventory(player)){
            player.getInventory().clear();
            player.getInventory().setContents(UserManager.getInventory(player));
            UserManager.removeInventoryFromList(player);
        }
    }

    

}
