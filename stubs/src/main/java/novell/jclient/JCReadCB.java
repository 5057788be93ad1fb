/*
 * Stands in for the directory client library's JCReadCB (novell.jclient): called for each value a search reads.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface JCReadCB
{
	int readCallback(JCContext context, JCValue value);
}
