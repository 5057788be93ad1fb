/*
 * Stands in for the directory client library's JCPostaladdressValue (novell.jclient): a value of syntax 18 (postal address).
 */
package novell.jclient;

public class JCPostaladdressValue extends JCValue
{
	String[] addresses;

	public JCPostaladdressValue()
	{
		super(18);
	}

	public JCPostaladdressValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String[] addresses)
	{
		super(18, attributeName, operation, flags, timestamp);
		this.addresses = addresses;
	}

	public String[] getAddresses()
	{
		return addresses;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return join(addresses, '$');
	}
}
