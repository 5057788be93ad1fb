/*
 * Stands in for the directory client library's JCCIlistValue (novell.jclient): a value of syntax 6 (case ignore list).
 */
package novell.jclient;

public class JCCIlistValue extends JCValue
{
	String[] strings;

	public JCCIlistValue()
	{
		super(6);
	}

	public JCCIlistValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String[] strings)
	{
		super(6, attributeName, operation, flags, timestamp);
		this.strings = strings;
	}

	public String[] getStrings()
	{
		return strings;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return join(strings, '$');
	}
}
