/*
 * Stands in for the directory client library's JCNetaddressValue (novell.jclient): a value of syntax 12 (network address).
 */
package novell.jclient;

public class JCNetaddressValue extends JCValue
{
	JCNetworkAddress address;

	public JCNetaddressValue()
	{
		super(12);
	}

	public JCNetaddressValue(String attributeName, int operation, long flags, JCTimestamp timestamp, JCNetworkAddress address)
	{
		super(12, attributeName, operation, flags, timestamp);
		this.address = address;
	}

	public JCNetworkAddress getAddress()
	{
		return address;
	}

	public String toString()
	{
		return String.valueOf(address);
	}
}
