/*
 * Stands in for the directory client library's JCTimestampValue (novell.jclient): a value of syntax 19 (timestamp).
 */
package novell.jclient;

public class JCTimestampValue extends JCValue
{
	int seconds;
	int eventID;
	int replica;

	public JCTimestampValue()
	{
		super(19);
	}

	public JCTimestampValue(String attributeName, int operation, long flags, JCTimestamp timestamp, int seconds, int eventID, int replica)
	{
		super(19, attributeName, operation, flags, timestamp);
		this.seconds = seconds;
		this.eventID = eventID;
		this.replica = replica;
	}

	public int getSeconds()
	{
		return seconds;
	}

	public int getEventID()
	{
		return eventID;
	}

	public int getReplica()
	{
		return replica;
	}

	public String toString()
	{
		return seconds + "#" + replica + "#" + eventID;
	}
}
