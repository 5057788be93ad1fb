/*
 * Stands in for the directory client library's JCNUstringValue (novell.jclient): a value of syntax 5 (numeric string).
 */
package novell.jclient;

public class JCNUstringValue extends JCValue
{
	String value;

	public JCNUstringValue()
	{
		super(5);
	}

	public JCNUstringValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String value)
	{
		super(5, attributeName, operation, flags, timestamp);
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
