/*
 * Stands in for the directory client library's NWFileScanTrusteePathsCB (novell.jclient): called for each path a trustee has rights to.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface NWFileScanTrusteePathsCB
{
	int scanTrusteePathsCallback(JCContext context, String trusteeDN, String path, short trusteeRights);
}
