/*
 * Stand-in for com.novell.service.file.nw.EffectiveRights (the maker's NetWare file client library; not served by any registry).
 * Called members only. 
 */
package com.novell.service.file.nw;

public class EffectiveRights
{
	int rights;

	public EffectiveRights(int rights) { this.rights = rights; }
	public int getRights() { return rights; }
}
