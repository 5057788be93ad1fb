/*
 * Stands in for the directory client library's JCCounterValue (novell.jclient): a value of syntax 22 (counter).
 */
package novell.jclient;

public class JCCounterValue extends JCValue
{
	long counter;

	public JCCounterValue()
	{
		super(22);
	}

	public JCCounterValue(String attributeName, int operation, long flags, JCTimestamp timestamp, long counter)
	{
		super(22, attributeName, operation, flags, timestamp);
		this.counter = counter;
	}

	public long getCounter()
	{
		return counter;
	}

	public long toNumber()
	{
		return counter;
	}

	public String toString()
	{
		return String.valueOf(counter);
	}
}
