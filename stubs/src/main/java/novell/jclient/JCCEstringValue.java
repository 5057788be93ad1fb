/*
 * Stands in for the directory client library's JCCEstringValue (novell.jclient): a value of syntax 2 (case exact string).
 */
package novell.jclient;

public class JCCEstringValue extends JCValue
{
	String value;

	public JCCEstringValue()
	{
		super(2);
	}

	public JCCEstringValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String value)
	{
		super(2, attributeName, operation, flags, timestamp);
		this.value = value;
	}

	public String getString()
	{
		return value;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
