/*
 * Stands in for the directory client library's JCTimeValue (novell.jclient): a value of syntax 24 (time, in seconds).
 */
package novell.jclient;

public class JCTimeValue extends JCValue
{
	long time;

	public JCTimeValue()
	{
		super(24);
	}

	public JCTimeValue(String attributeName, int operation, long flags, JCTimestamp timestamp, long time)
	{
		super(24, attributeName, operation, flags, timestamp);
		this.time = time;
	}

	public long getTime()
	{
		return time;
	}

	public long toNumber()
	{
		return time;
	}

	public String toString()
	{
		return String.valueOf(time);
	}
}
