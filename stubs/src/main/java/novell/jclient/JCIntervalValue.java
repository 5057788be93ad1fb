/*
 * Stands in for the directory client library's JCIntervalValue (novell.jclient): a value of syntax 27 (interval).
 */
package novell.jclient;

public class JCIntervalValue extends JCValue
{
	long interval;

	public JCIntervalValue()
	{
		super(27);
	}

	public JCIntervalValue(String attributeName, int operation, long flags, JCTimestamp timestamp, long interval)
	{
		super(27, attributeName, operation, flags, timestamp);
		this.interval = interval;
	}

	public long getInterval()
	{
		return interval;
	}

	public long toNumber()
	{
		return interval;
	}

	public String toString()
	{
		return String.valueOf(interval);
	}
}
