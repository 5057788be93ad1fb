/*
 * Stands in for the directory client library's NWFileEntryInfo (novell.jclient): one file or
 * directory (flags 4: directory).
 */
package novell.jclient;

public class NWFileEntryInfo
{
	public String name;
	public int flags;
	public long attributes;
	public long size;

	NWFileEntryInfo(String name, int flags, long attributes, long size)
	{
		this.name = name;
		this.flags = flags;
		this.attributes = attributes;
		this.size = size;
	}
}
