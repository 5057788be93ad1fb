/*
 * Stands in for the directory client library's NWFileVolumesOnServerCB (novell.jclient): called for each volume of a server.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface NWFileVolumesOnServerCB
{
	int volumesOnServerCallback(JCContext context, String volumeName);
}
