/*
 * Stands in for the directory client library's JCSearchContextCB (novell.jclient): called for the end of each searched container.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface JCSearchContextCB
{
	int searchContextCallback(JCContext context, String lastName, String nextName, int dsErr, long cObjects);
}
