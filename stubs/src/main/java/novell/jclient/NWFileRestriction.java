/*
 * Stands in for the directory client library's NWFileRestriction (novell.jclient): a trustee's
 * disk space limit on a volume, in blocks of 4 KB, and the space in use.
 */
package novell.jclient;

public class NWFileRestriction
{
	public String trusteeDN;
	public int restriction;
	public int inUse;

	public NWFileRestriction(String trusteeDN, int restriction, int inUse)
	{
		this.trusteeDN = trusteeDN;
		this.restriction = restriction;
		this.inUse = inUse;
	}
}
