/*
 * Stands in for the directory client library's JCOctetstringValue (novell.jclient): a value of syntax 9 (octet string).
 */
package novell.jclient;

public class JCOctetstringValue extends JCValue
{
	byte[] octets;

	public JCOctetstringValue()
	{
		super(9);
	}

	public JCOctetstringValue(String attributeName, int operation, long flags, JCTimestamp timestamp, byte[] octets)
	{
		super(9, attributeName, operation, flags, timestamp);
		this.octets = octets;
	}

	public byte[] getOctets()
	{
		return octets;
	}

	public String toString()
	{
		return hex(octets);
	}
}
