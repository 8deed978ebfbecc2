/*
 * Listens for damage and joins. Damage to a player, or to a pet owned by one, is cancelled when
 * the responsible player (direct hitter, projectile shooter or pet owner) is a friend of the
 * target or still in an unfriend cooldown with them, and that player is told if online. On join,
 * pending FriendRecord notices for the joining player are delivered, and a record is dropped when
 * Functionplus.alert returns true.
 */
package Friend;

import java.util.Iterator;

import main.Functionplus;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Tameable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class FriendsPlugin implements Listener {

	@EventHandler(priority = EventPriority.NORMAL)
	public void onEntityDamageByEntity(final EntityDamageByEntityEvent e) {

		// Damage already cancelled by another listener is left alone, so no hurt message is sent
		// for it.
		if (e.isCancelled()) {
			return;
		}

		Player target = null;
		if (e.getEntityType() == EntityType.PLAYER) {
			target = (Player) e.getEntity();
		} else if (e.getEntity() instanceof Tameable) {
			Tameable temp = (Tameable) e.getEntity();
			if (temp.getOwner() != null && temp.getOwner() instanceof Player) {
				target = (Player) temp.getOwner();
			}
		}
		
		if (target == null) {
			return;
		}
		
		// Kept so that a cancelled pet attack can also clear the pet's target below.
		Tameable aggroAnimal = null;
		
		OfflinePlayer attacker = null;
		if (e.getDamager() instanceof Projectile) {
			Projectile arrow = (Projectile) e.getDamager();
			if (arrow.getShooter() instanceof OfflinePlayer) {
				attacker = (OfflinePlayer) arrow.getShooter();
			}
		} else if (e.getDamager() instanceof Tameable) {
			aggroAnimal = (Tameable)e.getDamager();
			if (aggroAnimal.getOwner() != null && aggroAnimal.getOwner() instanceof OfflinePlayer) {
				attacker = (OfflinePlayer)aggroAnimal.getOwner();
			}
		} else if (e.getDamager() instanceof OfflinePlayer){
			attacker = (Player) e.getDamager();
		}
			
			

		if (attacker != null) {
			
			boolean edited = false;
			
			// Friendship is checked before the cooldown, so at most one message is sent per hit.
			if (Functionplus.isFriendsWith(attacker.getName(),
					target.getName())) {
				edited = true;
				e.setCancelled(true);
				String messageToSend = Functionplus.c_HurtMessage.replaceAll("%name%",
						target.getName());
				if (!messageToSend.isEmpty() && attacker.isOnline()) {
					attacker.getPlayer().sendMessage(messageToSend);
				}

			} else if (Functionplus.isCooling(attacker.getName(),
					target.getName())) {
				edited = true;
				e.setCancelled(true);
				String messageToSend = Functionplus.c_HurtCooldownMessage
						.replaceAll("%name%", target.getName()).replace("%time%",
								Functionplus.c_UnfriendCooldown());
				if (!messageToSend.isEmpty() && attacker.isOnline()) {
					attacker.getPlayer().sendMessage(messageToSend);
				}
			}
			
			// Stop a pet from continuing to attack a protected player
			if (edited && aggroAnimal != null && aggroAnimal instanceof Creature) {
				Creature temp = (Creature) aggroAnimal;
				if (target.equals(temp.getTarget())) {
					temp.setTarget(null);
				}
			}
			
		}

	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent e) {
		// Names are compared ignoring case, and the handler runs at MONITOR priority, after
		// handlers of other priorities.
		Iterator<FriendRecord> i = Functionplus.records.iterator();
		Player pl = e.getPlayer();
		while (i.hasNext()) {
			FriendRecord rec = i.next();
			if (pl.getName().toLowerCase().equals(rec.guy1.toLowerCase())
					&& !rec.guy1Alerted) {
				if (Functionplus.alert(rec, pl)) {
					i.remove();
					// continue skips the guy2 check, since a second remove() on the same iterator
					// step would throw IllegalStateException.
					continue;
				}
			}
			if (pl.getName().toLowerCase().equals(rec.guy2.toLowerCase())
					&& !rec.guy2Alerted) {
				if (Functionplus.alert(rec, pl)) {
					i.remove();
					continue;
				}
			}
		}
	}

	
}
