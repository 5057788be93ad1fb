/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsObjectRights: entry rights (1 browse, 2 add, 4 delete, 8 rename, 0x10 supervisor, 0x40 inheritable).
 */
package com.novell.service.nds;

public class NdsObjectRights implements NdsRights
{
	private final int rights;

	public NdsObjectRights(int rights)
	{
		this.rights = rights;
	}

	public int getRights()
	{
		return rights;
	}

	public boolean hasBrowse()
	{
		return (rights & 1) != 0;
	}

	public boolean hasAdd()
	{
		return (rights & 2) != 0;
	}

	public boolean hasDelete()
	{
		return (rights & 4) != 0;
	}

	public boolean hasRename()
	{
		return (rights & 8) != 0;
	}

	public boolean hasSupervisor()
	{
		return (rights & 0x10) != 0;
	}

	public boolean hasInheritCtl()
	{
		return (rights & 0x40) != 0;
	}
}
