/*
 * Stands in for the directory client library's JCEmailValue (novell.jclient): a value of syntax 14 (e-mail address).
 */
package novell.jclient;

public class JCEmailValue extends JCValue
{
	String address;
	int type;

	public JCEmailValue()
	{
		super(14);
	}

	public JCEmailValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String address, int type)
	{
		super(14, attributeName, operation, flags, timestamp);
		this.address = address;
		this.type = type;
	}

	public String getAddress()
	{
		return address;
	}

	public int getType()
	{
		return type;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return type + "#" + address;
	}
}
