/*
 * Sends a player who hits another player the target's name and health as a row of heart symbols,
 * one heart per health point.
 */
package BriraTec;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Class, die dem Angreifer die Lebenspunkte des getroffenen Spielers anzeigt
 *
 */
public class DamageListener implements Listener {

	/*
	 * Greift ein Spieler einen anderen Spieler an, wird ein String mit dem
	 * Namen des Zieles und seinen Lebenspunkten als Herzen gebaut
	 * und an den Angreifer geschickt
	 */

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
		if (damager instanceof Player) {
		Entity entity = e.getEntity();
		if (entity instanceof Player) {

			Player player = (Player) damager;
			Player target = (Player) entity;
			String msg = "§6" + target.getName() + "§7's Life: " + "§4";
			// The loop rounds fractional health up: with health 7.5, i runs from 0 to 7 and prints
			// 8 hearts; the health read here is from before this hit is applied.
			for (int i = 0; i < target.getHealth(); i++) {
				msg += "♥";

			}
			player.sendMessage(msg);
			}
		}
	}

}
