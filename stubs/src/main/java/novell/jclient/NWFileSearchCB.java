/*
 * Stands in for the directory client library's NWFileSearchCB (novell.jclient): called for each file or directory a search finds.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface NWFileSearchCB
{
	int searchCallback(JCContext context, NWFileSearchInfo searchInfo);
}
