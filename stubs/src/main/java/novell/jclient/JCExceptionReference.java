/*
 * Stands in for the directory client library's JCExceptionReference (novell.jclient): holds the
 * error of a call that reports errors instead of throwing them.
 */
package novell.jclient;

public class JCExceptionReference
{
	private JCException exception;

	public JCException getException()
	{
		return exception;
	}

	public void setException(JCException exception)
	{
		this.exception = exception;
	}
}
