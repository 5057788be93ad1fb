/*
 * Stands in for the directory client library's JCBacklinkValue (novell.jclient): a value of syntax 23 (back link).
 */
package novell.jclient;

public class JCBacklinkValue extends JCValue
{
	long remoteID;
	String serverDN;

	public JCBacklinkValue()
	{
		super(23);
	}

	public JCBacklinkValue(String attributeName, int operation, long flags, JCTimestamp timestamp, long remoteID, String serverDN)
	{
		super(23, attributeName, operation, flags, timestamp);
		this.remoteID = remoteID;
		this.serverDN = serverDN;
	}

	public long getRemoteID()
	{
		return remoteID;
	}

	public String getServerDN()
	{
		return serverDN;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return remoteID + "#" + serverDN;
	}
}
