/*
 * A link between two player names and its status; FriendCommand puts the requester in guy1, and a
 * false alerted flag marks a notice still owed on join.
 */
package Friend;

public class FriendRecord {

	public enum Status {REQUEST, MUTUAL, BROKEN};
	
	public final String guy1;
	public final String guy2;
	public Status status;
	public boolean guy1Alerted;
	public boolean guy2Alerted;
	
	public FriendRecord(String guy1, String guy2, Status status, boolean guy1Alerted, boolean guy2Alerted) {
		this.guy1 = guy1;
		this.guy2 = guy2;
		this.status = status;
		this.guy1Alerted = guy1Alerted;
		this.guy2Alerted = guy2Alerted;
	}
	
}
