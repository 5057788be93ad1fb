/*
 * Stands in for the directory client library (novell.jclient, the maker's native client that no
 * registry serves): one attribute value as it travels to and from the in-memory Directory.
 */
package novell.jclient;

public abstract class JCValue implements Cloneable
{
	public String attributeName;
	public int syntax;
	public int operation;
	public long flags;
	public JCTimestamp timestamp;

	protected JCValue(int syntax)
	{
		this.syntax = syntax;
	}

	protected JCValue(int syntax, String attributeName, int operation, long flags, JCTimestamp timestamp)
	{
		this.syntax = syntax;
		this.attributeName = attributeName;
		this.operation = operation;
		this.flags = flags;
		this.timestamp = timestamp;
	}

	/** The number a numeric value holds; 0 for the others. */
	public long toNumber()
	{
		return 0;
	}

	/** Text used to compare two values of the same syntax for equality and ordering. */
	String matchText()
	{
		return toString();
	}

	/** Whether the syntax compares text without regard to case. */
	boolean ignoresCase()
	{
		return false;
	}

	JCValue copy()
	{
		try {
			return (JCValue)clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	static String join(String[] parts, char sep)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; parts != null && i < parts.length; i++) {
			if (i > 0) sb.append(sep);
			sb.append(parts[i]);
		}
		return sb.toString();
	}

	static String hex(byte[] data)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; data != null && i < data.length; i++) {
			sb.append(Character.forDigit((data[i] >> 4) & 15, 16)).append(Character.forDigit(data[i] & 15, 16));
		}
		return sb.toString();
	}
}
