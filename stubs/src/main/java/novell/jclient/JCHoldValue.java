/*
 * Stands in for the directory client library's JCHoldValue (novell.jclient): a value of syntax 26 (hold).
 */
package novell.jclient;

public class JCHoldValue extends JCValue
{
	int amount;
	String entryDN;

	public JCHoldValue()
	{
		super(26);
	}

	public JCHoldValue(String attributeName, int operation, long flags, JCTimestamp timestamp, int amount, String entryDN)
	{
		super(26, attributeName, operation, flags, timestamp);
		this.amount = amount;
		this.entryDN = entryDN;
	}

	public int getAmount()
	{
		return amount;
	}

	public String getEntryDN()
	{
		return entryDN;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return amount + "#" + entryDN;
	}
}
