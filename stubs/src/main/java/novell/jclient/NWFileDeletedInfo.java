/*
 * Stands in for the directory client library's NWFileDeletedInfo (novell.jclient): a deleted file
 * that can still be salvaged: its number, name, size, attributes, dates (in milliseconds), owner
 * and the one who deleted it.
 */
package novell.jclient;

public class NWFileDeletedInfo
{
	public int id;
	public String name;
	public long size;
	public long attributes;
	public long created, modified, deleted;
	public String owner, deletor;

	NWFileDeletedInfo(int id, String name, long size, long attributes, long created, long modified, long deleted,
			String owner, String deletor)
	{
		this.id = id;
		this.name = name;
		this.size = size;
		this.attributes = attributes;
		this.created = created;
		this.modified = modified;
		this.deleted = deleted;
		this.owner = owner;
		this.deletor = deletor;
	}
}
