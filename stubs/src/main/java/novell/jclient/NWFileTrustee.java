/*
 * Stands in for the directory client library's NWFileTrustee (novell.jclient): a trustee of a file
 * or directory and its rights (1 read, 2 write, 8 create, 0x10 erase, 0x20 access control,
 * 0x40 file scan, 0x80 modify, 0x100 supervisor).
 */
package novell.jclient;

public class NWFileTrustee
{
	public String trusteeDN;
	public short rights;

	public NWFileTrustee(String trusteeDN, short rights)
	{
		this.trusteeDN = trusteeDN;
		this.rights = rights;
	}
}
