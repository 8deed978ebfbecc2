/*
 * Checks the friend system end to end: requests, acceptance, unfriending, listing, the damage
 * block between friends, the cooldown after unfriending, and alerts delivered on join. State lives
 * in the static Functionplus.records and expires lists, which PluginTest.load clears before each
 * test so that no test sees another's friendships or cooldowns.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.entity.Projectile;
import org.bukkit.entity.Wolf;
import org.bukkit.util.Vector;
import org.junit.Test;

public class FriendsTest extends PluginTest {

	/**
	 * A request from Steve followed by Alex requesting back is what turns the pending request into
	 * a friendship.
	 */
	private void befriend() {
		cmd(steve, "friend Alex");
		cmd(alex, "friend Steve");
	}

	@Test
	public void requestThenAcceptMakesFriends() {
		// The lowercase target is matched regardless of case, and the request notice reaches Alex.
		assertTrue(cmd(steve, "friend alex").contains("[Alex] §6Steve wants to be your friend."));
		assertTrue(cmd(steve, "friend Alex").contains("You have already sent Alex a friend request."));
		String accepted = cmd(alex, "friend Steve");
		assertTrue(accepted.contains("[Steve] §aYou are now friends with Alex."));
		assertTrue(accepted.contains("[Alex] §aYou are now friends with Steve."));
		assertTrue(cmd(steve, "friend Alex").contains("You are already friends with Alex."));
		assertTrue(cmd(steve, "friend Steve").contains("You can't be friends with yourself."));
		assertTrue(cmd(steve, "friends").contains("Friends of Steve:\n[Steve] Alex\n"));
		assertTrue(cmd(alex, "friends").contains("Friends of Alex:\n[Alex] Steve\n"));
	}

	@Test
	public void unfriendCancelsEndsOrFails() {
		cmd(steve, "friend Alex");
		assertTrue(cmd(steve, "unfriend Alex").contains("Your friend request to Alex is cancelled."));
		assertTrue(cmd(alex, "friend Steve").contains("Friend request sent to Steve."));
		// Alex's request is pending, so Steve's request back completes the friendship that Alex
		// then ends.
		cmd(steve, "friend Alex");
		String broken = cmd(alex, "unfriend Steve");
		assertTrue(broken.contains("[Steve] §6You and Alex are no longer friends."));
		assertTrue(broken.contains("[Alex] §6You and Steve are no longer friends."));
		// With no friends left, the list prints an empty line under the heading.
		assertTrue(cmd(steve, "friends").contains("Friends of Steve:\n[Steve] \n"));
		assertTrue(cmd(steve, "unfriend Alex").contains("You are not friends with Alex"));
		assertTrue(cmd(steve, "unfriend Nobody").contains("You are not friends with Nobody"));
	}

	@Test
	public void friendsOfAnotherPlayerAndFriendhelp() {
		cmd(steve, "friend Alex");
		assertTrue(cmd(alex, "friends Steve").contains("You don't have permission"));
		assertFalse(cmd(alex, "friendhelp").contains("/friends <Player>"));
		alex.addPermission("fc.friends.others");
		// Steve's pending request is listed under Requested of, with Alex as its target.
		assertTrue(cmd(alex, "friends Steve").contains("Requested of Steve:\n[Alex] Alex\n"));
		assertTrue(cmd(alex, "friendhelp").contains("/friends <Player> - Get a list of friends"));
	}

	@Test
	public void friendsCannotHurtEachOther() {
		server.join("Bob");
		assertFalse(server.damage(server.getPlayer("Bob"), alex, 5).isCancelled());
		// A stranger's 5 damage is applied, taking Alex from 20 to 15; the friendship checks below
		// must leave it there.
		assertEquals(15, alex.getHealth(), 0);
		befriend();
		// Clears the befriend output so that only the damage reply is checked.
		printed();
		assertTrue(server.damage(steve, alex, 5).isCancelled());
		assertTrue(printed().contains("[Steve] §cAlex is your friend, you can't hurt them."));
		// An arrow a friend shot and the friend's wolf are treated like the friend himself, and
		// the wolf also loses its target.
		assertTrue(server.damage(new Projectile(steve, new Vector(3, 0, 0)), alex, 5).isCancelled());
		Wolf rex = server.spawn(new Wolf("Rex", server.nextLocation(), steve));
		assertTrue(server.damage(rex, alex, 4).isCancelled());
		assertNull(rex.getTarget());
		assertTrue(server.damage(alex, rex, 4).isCancelled());
		assertEquals(15, alex.getHealth(), 0);
		assertEquals(20, rex.getHealth(), 0);
	}

	@Test
	public void cooldownAfterUnfriend() throws Exception {
		befriend();
		cmd(steve, "unfriend Alex");
		assertTrue(server.damage(alex, steve, 5).isCancelled());
		// The default cooldown is 60 seconds; it blocks the hit even though the two are no longer
		// friends.
		assertTrue(printed().contains("You can't hurt Steve for 60 seconds after unfriending."));
		editConfig("UnfriendCooldown: 60", "UnfriendCooldown: 1");
		steve.setOp(true);
		cmd(steve, "fcreload");
		server.join("Bob");
		cmd(steve, "friend Bob");
		cmd(server.getPlayer("Bob"), "friend Steve");
		cmd(steve, "unfriend Bob");
		assertTrue(server.damage(steve, server.getPlayer("Bob"), 5).isCancelled());
		// Waits just past the reloaded one-second cooldown, so Steve and Bob may fight again.
		Thread.sleep(1100);
		assertFalse(server.damage(steve, server.getPlayer("Bob"), 5).isCancelled());
		// The Steve and Alex cooldown started under the 60-second setting, so the reload does not
		// shorten a cooldown that is already running.
		assertTrue(server.damage(steve, alex, 5).isCancelled());
	}

	@Test
	public void offlinePlayerIsAlertedOnJoinOnce() {
		server.quit("Alex");
		cmd(steve, "friend Alex");
		printed();
		server.join("Alex");
		assertTrue(printed().contains("[Alex] §6Steve wants to be your friend."));
		server.quit("Steve");
		cmd(alex, "friend Steve");
		server.join("Steve");
		assertTrue(printed().contains("[Steve] §aYou are now friends with Alex."));
		server.quit("Alex");
		cmd(steve, "unfriend Alex");
		server.join("Alex");
		assertTrue(printed().contains("[Alex] §6You and Steve are no longer friends."));
		server.quit("Alex");
		server.quit("Steve");
		printed();
		server.join("Alex");
		server.join("Steve");
		// Rejoining again repeats no breakup alert.
		assertFalse(printed().contains("§6You"));
		// Once both players have been told of the breakup, no record remains.
		assertTrue(Functionplus.records.isEmpty());
	}
}
