/*
 * Stands in for the directory client library's NWFileTrusteeCB (novell.jclient): called for each trustee of a file or directory.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface NWFileTrusteeCB
{
	int trusteeCallback(JCContext context, int entryID, String trusteeDN, short trusteeRights);
}
