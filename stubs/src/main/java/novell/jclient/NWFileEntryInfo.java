/*
 * Stands in for the directory client library's NWFileEntryInfo (novell.jclient): one file or
 * directory (flags 4: directory), with the information the server keeps beside it: dates (in
 * milliseconds), owner, modifier and archiver, inherited rights filter, and a directory's space
 * limit and use (KB; a limit of -1: none).
 */
package novell.jclient;

public class NWFileEntryInfo
{
	public String name;
	public int flags;
	public long attributes;
	public long size;
	public long created, modified, accessed, archived;
	public String owner, modifier, archiver;
	public int inheritedRights;
	public long spaceLimit = -1, spaceInUse;

	public NWFileEntryInfo()
	{
	}

	NWFileEntryInfo(String name, int flags, long attributes, long size)
	{
		this.name = name;
		this.flags = flags;
		this.attributes = attributes;
		this.size = size;
	}
}
