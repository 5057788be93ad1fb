/*
 * Stands in for the directory client library's JCOctetlistValue (novell.jclient): a value of syntax 13 (octet list).
 */
package novell.jclient;

public class JCOctetlistValue extends JCValue
{
	byte[][] octetstrings;

	public JCOctetlistValue()
	{
		super(13);
	}

	public JCOctetlistValue(String attributeName, int operation, long flags, JCTimestamp timestamp, byte[][] octetstrings)
	{
		super(13, attributeName, operation, flags, timestamp);
		this.octetstrings = octetstrings;
	}

	public byte[][] getOctetstrings()
	{
		return octetstrings;
	}

	public String toString()
	{
		return listText();
	}

	private String listText()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; octetstrings != null && i < octetstrings.length; i++) {
			if (i > 0) sb.append('$');
			sb.append(hex(octetstrings[i]));
		}
		return sb.toString();
	}
}
