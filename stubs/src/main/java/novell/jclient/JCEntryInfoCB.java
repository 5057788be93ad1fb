/*
 * Stands in for the directory client library's JCEntryInfoCB (novell.jclient): called for each entry a list or search finds.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface JCEntryInfoCB
{
	int entryInfoCallback(JCContext context, JCEntryInfo entryInfo);
}
