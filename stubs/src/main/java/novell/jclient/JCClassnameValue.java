/*
 * Stands in for the directory client library's JCClassnameValue (novell.jclient): a value of syntax 20 (class name).
 */
package novell.jclient;

public class JCClassnameValue extends JCValue
{
	String classname;

	public JCClassnameValue()
	{
		super(20);
	}

	public JCClassnameValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String classname)
	{
		super(20, attributeName, operation, flags, timestamp);
		this.classname = classname;
	}

	public String getClassname()
	{
		return classname;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return String.valueOf(classname);
	}
}
