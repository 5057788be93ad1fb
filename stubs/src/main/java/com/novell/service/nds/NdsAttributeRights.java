/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsAttributeRights: attribute rights (1 compare, 2 read, 4 write, 8 add self, 0x20 supervisor, 0x40 inheritable).
 */
package com.novell.service.nds;

public class NdsAttributeRights implements NdsRights
{
	private final int rights;
	private final String attrName;

	public NdsAttributeRights(int rights)
	{
		this(rights, null);
	}

	public NdsAttributeRights(int rights, String attrName)
	{
		this.rights = rights;
		this.attrName = attrName;
	}

	public int getRights()
	{
		return rights;
	}

	public String getAttrName()
	{
		return attrName;
	}

	public boolean hasCompare()
	{
		return (rights & 1) != 0;
	}

	public boolean hasRead()
	{
		return (rights & 2) != 0;
	}

	public boolean hasWrite()
	{
		return (rights & 4) != 0;
	}

	public boolean hasSelf()
	{
		return (rights & 8) != 0;
	}

	public boolean hasSupervisor()
	{
		return (rights & 0x20) != 0;
	}

	public boolean hasInheritCtl()
	{
		return (rights & 0x40) != 0;
	}
}
