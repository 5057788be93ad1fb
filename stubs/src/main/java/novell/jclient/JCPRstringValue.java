/*
 * Stands in for the directory client library's JCPRstringValue (novell.jclient): a value of syntax 4 (printable string).
 */
package novell.jclient;

public class JCPRstringValue extends JCValue
{
	String value;

	public JCPRstringValue()
	{
		super(4);
	}

	public JCPRstringValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String value)
	{
		super(4, attributeName, operation, flags, timestamp);
		this.value = value;
	}

	public String getString()
	{
		return value;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
