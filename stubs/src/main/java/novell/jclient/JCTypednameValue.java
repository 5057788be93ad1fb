/*
 * Stands in for the directory client library's JCTypednameValue (novell.jclient): a value of syntax 25 (typed name).
 */
package novell.jclient;

public class JCTypednameValue extends JCValue
{
	String entryDN;
	int level;
	int interval;

	public JCTypednameValue()
	{
		super(25);
	}

	public JCTypednameValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String entryDN, int level, int interval)
	{
		super(25, attributeName, operation, flags, timestamp);
		this.entryDN = entryDN;
		this.level = level;
		this.interval = interval;
	}

	public String getEntryDN()
	{
		return entryDN;
	}

	public int getLevel()
	{
		return level;
	}

	public int getInterval()
	{
		return interval;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return level + "#" + interval + "#" + entryDN;
	}
}
