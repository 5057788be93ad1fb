/*
 * Stands in for the directory client library's JCSearchFilter (novell.jclient): scope (0 the entry,
 * 1 its subordinates, 2 the subtree), the entry information and values to return, and the search
 * expression.
 */
package novell.jclient;

public class JCSearchFilter
{
	public int scope;
	public long requestFlags;
	public long resolveFlags;
	public long maxObjectsBeforeBreak;
	public long entryFlags;
	public long valueInfoType;
	public JCReadFilter rfilter;
	public JCSearchExp sexp;

	public JCSearchFilter(int scope, long requestFlags, long resolveFlags, long maxObjectsBeforeBreak,
			long entryFlags, long valueInfoType, JCReadFilter rfilter, JCSearchExp sexp)
	{
		this.scope = scope;
		this.requestFlags = requestFlags;
		this.resolveFlags = resolveFlags;
		this.maxObjectsBeforeBreak = maxObjectsBeforeBreak;
		this.entryFlags = entryFlags;
		this.valueInfoType = valueInfoType;
		this.rfilter = rfilter;
		this.sexp = sexp;
	}
}
