/*
 * Stands in for the directory client library's JCCIstringValue (novell.jclient): a value of syntax 3 (case ignore string).
 */
package novell.jclient;

public class JCCIstringValue extends JCValue
{
	String value;

	public JCCIstringValue()
	{
		super(3);
	}

	public JCCIstringValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String value)
	{
		super(3, attributeName, operation, flags, timestamp);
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
