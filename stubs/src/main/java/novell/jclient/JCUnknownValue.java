/*
 * Stands in for the directory client library's JCUnknownValue (novell.jclient): a value of syntax 0 (unknown, kept as raw bytes).
 */
package novell.jclient;

public class JCUnknownValue extends JCValue
{
	byte[] data;

	public JCUnknownValue()
	{
		super(0);
	}

	public JCUnknownValue(String attributeName, int operation, long flags, JCTimestamp timestamp, byte[] data)
	{
		super(0, attributeName, operation, flags, timestamp);
		this.data = data;
	}

	public byte[] getData()
	{
		return data;
	}

	public String toString()
	{
		return hex(data);
	}
}
