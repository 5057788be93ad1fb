/*
 * Stands in for the directory client library's JCEntryInfoEmptyFieldException (novell.jclient):
 * thrown when a JCEntryInfo field is read that the caller did not ask for.
 */
package novell.jclient;

public class JCEntryInfoEmptyFieldException extends Exception
{
	public JCEntryInfoEmptyFieldException(String field)
	{
		super("entry information field not requested: " + field);
	}
}
