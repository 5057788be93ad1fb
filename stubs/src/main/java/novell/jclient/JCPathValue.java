/*
 * Stands in for the directory client library's JCPathValue (novell.jclient): a value of syntax 15 (path).
 */
package novell.jclient;

public class JCPathValue extends JCValue
{
	String volumeDN;
	String volumePath;
	int nameSpace;

	public JCPathValue()
	{
		super(15);
	}

	public JCPathValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String volumeDN, String volumePath, int nameSpace)
	{
		super(15, attributeName, operation, flags, timestamp);
		this.volumeDN = volumeDN;
		this.volumePath = volumePath;
		this.nameSpace = nameSpace;
	}

	public String getVolumeDN()
	{
		return volumeDN;
	}

	public String getVolumePath()
	{
		return volumePath;
	}

	public int getNameSpace()
	{
		return nameSpace;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return nameSpace + "#" + volumeDN + "#" + volumePath;
	}
}
