/*
 * Stands in for the directory client library's JCListFilter (novell.jclient): restricts a list of
 * subordinates, to containers only and by name and base class patterns ("" for any).
 */
package novell.jclient;

public class JCListFilter
{
	public boolean syncFormat;
	public boolean containersOnly;
	public boolean aliasesOnly;
	public boolean leavesOnly;
	public String nameFilter;
	public String classFilter;
	public JCTimestamp minModTime;

	public JCListFilter(boolean syncFormat, boolean containersOnly, boolean aliasesOnly, boolean leavesOnly,
			String nameFilter, String classFilter, JCTimestamp minModTime)
	{
		this.syncFormat = syncFormat;
		this.containersOnly = containersOnly;
		this.aliasesOnly = aliasesOnly;
		this.leavesOnly = leavesOnly;
		this.nameFilter = nameFilter;
		this.classFilter = classFilter;
		this.minModTime = minModTime;
	}
}
