/*
 * Stands in for the directory client library's JCLong (novell.jclient): a long passed by
 * reference.
 */
package novell.jclient;

public class JCLong
{
	private long value;

	public long longValue()
	{
		return value;
	}

	public void setValue(long value)
	{
		this.value = value;
	}
}
