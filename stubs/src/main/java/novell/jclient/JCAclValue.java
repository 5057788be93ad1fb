/*
 * Stands in for the directory client library's JCAclValue (novell.jclient): a value of syntax 17 (object ACL).
 */
package novell.jclient;

public class JCAclValue extends JCValue
{
	String protectedAttributeName;
	String trusteeDN;
	long privileges;

	public JCAclValue()
	{
		super(17);
	}

	public JCAclValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String protectedAttributeName, String trusteeDN, long privileges)
	{
		super(17, attributeName, operation, flags, timestamp);
		this.protectedAttributeName = protectedAttributeName;
		this.trusteeDN = trusteeDN;
		this.privileges = privileges;
	}

	public String getAttributeName()
	{
		return protectedAttributeName;
	}

	public String getTrusteeDN()
	{
		return trusteeDN;
	}

	public long getPrivileges()
	{
		return privileges;
	}

	public long toNumber()
	{
		return privileges;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return protectedAttributeName + "#" + trusteeDN + "#" + privileges;
	}
}
