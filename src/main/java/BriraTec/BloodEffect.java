/*
 * Adds effects when one entity damages another. A fast arrow shows potion-break particles at the
 * victim. A strong player hit adds a hurt sound for the attacker, the same particles, and a
 * step-sound effect whose value getBloodType picks from the victim's type. Cancelled events are
 * skipped, so blocked hits show nothing.
 */
package BriraTec;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Class, die mehrere Effekte zeigt, wenn ein schneller Pfeil oder ein Spieler ein Ziel trifft
 */
public class BloodEffect implements Listener {

	/*
	 * Zeigt Potion Effects am Ort des Opfers, wenn ein schneller Pfeil trifft.
	 * Greift ein Spieler mit mehr als 3 Schaden an, hört er einen Sound
	 * und am Ort des Opfers erscheinen Blut- und Potion Effects.
	 */

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onDamage(EntityDamageByEntityEvent event) {
		
		if (event.getDamager().getType() == EntityType.ARROW) {
			// Only arrows whose velocity has a magnitude of at least 2 trigger this, so slow
			// arrows show nothing.
			if (event.getDamager().getVelocity().length() >= 2) { 

				event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.POTION_BREAK, 16428);
				event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.POTION_BREAK, 16421);
				event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.POTION_BREAK, 16425);
			}
		}
		// This check is separate from the arrow branch; an arrow damager is never a Player, so at
		// most one of the two blocks runs per event.
		if (event.getDamager() instanceof Player) {
			Player p = (Player) event.getDamager();

			Entity victim = event.getEntity();
			// Uses the event's damage value, so a hit of exactly 3 shows nothing and a hit of 3.5
			// does.
			if (event.getDamage() > 3) {

				// The sound is sent only to the attacking player, not to players nearby.
				p.playSound(p.getLocation(), Sound.HURT_FLESH, 200F, 200F);

				event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.STEP_SOUND,
						getBloodType(victim.getType()));
				event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.POTION_BREAK, 16428);
				event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.POTION_BREAK, 16421);
				event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.POTION_BREAK, 16425);

			}
		}

	}

	/*
	 * Liefert die Block-Id für den Blut-Effekt in Abhängigkeit von der Entität
	 */
	private int getBloodType(EntityType entity) {

		// The switch changes the result only for the few types with their own value; every other
		// type, including those listed explicitly, keeps this starting value.
		int blood = 55;

		switch (entity) {
		case SNOWBALL:
			blood = 41;
			break;
		case WITHER_SKULL:
		case MINECART_CHEST:
		case MINECART_FURNACE:
		case MINECART_TNT:
		case SLIME:
		case ENDERMAN:
		case SHEEP:
		case CHICKEN:
		case IRON_GOLEM:
		case ENDER_CRYSTAL:
			blood = 55;
			break;
		case CAVE_SPIDER:
			blood = 99;
			break;
		case ENDER_DRAGON:
			blood = 133;
			break;
		case WITCH:
			blood = 49;
			break;
		case SPLASH_POTION:
			blood = 42;
			break;
		default:
			blood = 55;
			break;
		}

		return blood;
	}

}
