/*
 * Stand-in for com.novell.service.file.nw.Trustee (the maker's NetWare file client library; not served by any registry).
 * Called members only. A trustee assignment (object name and rights).
 */
package com.novell.service.file.nw;

public class Trustee
{
	String name;
	int rights;

	public Trustee(String name) { this.name = name; }
	public Trustee(String name, int rights) { this.name = name; this.rights = rights; }
	public void setReadRights(boolean b) { set(0x01, b); }
	public void setCreateRights(boolean b) { set(0x08, b); }
	public void setSearchRights(boolean b) { set(0x80, b); }
	void set(int bit, boolean b) { rights = b ? rights | bit : rights & ~bit; }
}
