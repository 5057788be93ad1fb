/*
 * Stands in for the directory client library's JCException (novell.jclient): a failed directory
 * call, carrying the directory's negative error code (-601 no such entry, -603 no such attribute,
 * -669 failed authentication, ...).
 */
package novell.jclient;

public class JCException extends Exception
{
	private int errorCode;

	public JCException(int errorCode)
	{
		this(errorCode, "directory error " + errorCode);
	}

	public JCException(int errorCode, String message)
	{
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
