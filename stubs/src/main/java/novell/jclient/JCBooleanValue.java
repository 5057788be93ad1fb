/*
 * Stands in for the directory client library's JCBooleanValue (novell.jclient): a value of syntax 7 (boolean).
 */
package novell.jclient;

public class JCBooleanValue extends JCValue
{
	boolean state;

	public JCBooleanValue()
	{
		super(7);
	}

	public JCBooleanValue(String attributeName, int operation, long flags, JCTimestamp timestamp, boolean state)
	{
		super(7, attributeName, operation, flags, timestamp);
		this.state = state;
	}

	public boolean getState()
	{
		return state;
	}

	public long toNumber()
	{
		return state ? 1 : 0;
	}

	public String toString()
	{
		return String.valueOf(state);
	}
}
