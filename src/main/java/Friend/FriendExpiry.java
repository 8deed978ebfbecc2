/*
 * Holds an unfriend cooldown between two player names; check() turns true once the current time
 * passes the timeout in milliseconds.
 */
package Friend;

public class FriendExpiry {


	public final String player1;
	public final String player2;
	public final long timeout;
	
	public FriendExpiry(String player1, String player2, long timeout) {
		this.player1 = player1;
		this.player2 = player2;
		this.timeout = timeout;
	}
	
	public boolean check() {
		if (System.currentTimeMillis() > timeout) {
			return true;
		}
		return false;
	}
}
