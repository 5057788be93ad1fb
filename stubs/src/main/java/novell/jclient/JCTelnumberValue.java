/*
 * Stands in for the directory client library's JCTelnumberValue (novell.jclient): a value of syntax 10 (telephone number).
 */
package novell.jclient;

public class JCTelnumberValue extends JCValue
{
	String telnumber;

	public JCTelnumberValue()
	{
		super(10);
	}

	public JCTelnumberValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String telnumber)
	{
		super(10, attributeName, operation, flags, timestamp);
		this.telnumber = telnumber;
	}

	public String getTelnumber()
	{
		return telnumber;
	}

	public String toString()
	{
		return String.valueOf(telnumber);
	}
}
