/*
 * Stands in for the directory client library's JCDistnameValue (novell.jclient): a value of syntax 1 (distinguished name).
 */
package novell.jclient;

public class JCDistnameValue extends JCValue
{
	String distname;

	public JCDistnameValue()
	{
		super(1);
	}

	public JCDistnameValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String distname)
	{
		super(1, attributeName, operation, flags, timestamp);
		this.distname = distname;
	}

	public String getDistname()
	{
		return distname;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return String.valueOf(distname);
	}
}
