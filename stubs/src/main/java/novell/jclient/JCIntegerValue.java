/*
 * Stands in for the directory client library's JCIntegerValue (novell.jclient): a value of syntax 8 (integer).
 */
package novell.jclient;

public class JCIntegerValue extends JCValue
{
	long integer;

	public JCIntegerValue()
	{
		super(8);
	}

	public JCIntegerValue(String attributeName, int operation, long flags, JCTimestamp timestamp, long integer)
	{
		super(8, attributeName, operation, flags, timestamp);
		this.integer = integer;
	}

	public long getInteger()
	{
		return integer;
	}

	public long toNumber()
	{
		return integer;
	}

	public String toString()
	{
		return String.valueOf(integer);
	}
}
