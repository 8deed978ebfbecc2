/*
 * Sends a player who hits a hostile mob the mob's entity type and health as a row of bar
 * characters, one bar per health point.
 */
package BriraTec;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Class, die dem Angreifer die Lebenspunkte des getroffenen Monsters anzeigt
 *
 */

public class DamageMobs implements Listener {

	/*
	 * Greift ein Spieler ein Monster an, wird ein String mit dem
	 * Typ des Zieles und seinen Lebenspunkten als Striche gebaut
	 * und an den Angreifer geschickt
	 */

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
		if (damager instanceof Player) {
		Entity entity = e.getEntity();
		if (entity instanceof Monster) {

			Player player = (Player) damager;
			Monster monster = (Monster) entity;
			String msg = "§6" + monster.getType() + "§7's Life: " + "§4";
			// As with the hearts, fractional health rounds up, so 19.5 health gives 20 bars;
			// animals are not Monster and get no message.
			for (int i = 0; i < monster.getHealth(); i++) {
				msg += "|";

			}
			player.sendMessage(msg);
			}
		}
	}

}
