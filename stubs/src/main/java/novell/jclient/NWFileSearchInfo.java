/*
 * Stands in for the directory client library's NWFileSearchInfo (novell.jclient): a file or
 * directory a search found (flags 4: directory; attributes as the file system keeps them).
 */
package novell.jclient;

public class NWFileSearchInfo
{
	public String name;
	public int flags;
	public long attributes;
	public long size;

	NWFileSearchInfo(String name, int flags, long attributes, long size)
	{
		this.name = name;
		this.flags = flags;
		this.attributes = attributes;
		this.size = size;
	}
}
