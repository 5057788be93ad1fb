/*
 * Stands in for the directory client library's JCStreamValue (novell.jclient): a value of syntax
 * 21 (stream). Its content is read and written through JClient.openStream/readStream/writeStream.
 */
package novell.jclient;

public class JCStreamValue extends JCValue
{
	byte[] data = new byte[0];

	public JCStreamValue()
	{
		super(21);
	}

	public JCStreamValue(String attributeName, int operation, long flags, JCTimestamp timestamp)
	{
		super(21, attributeName, operation, flags, timestamp);
	}

	public long getSize()
	{
		return data.length;
	}

	public String toString()
	{
		return data.length + " bytes";
	}
}
