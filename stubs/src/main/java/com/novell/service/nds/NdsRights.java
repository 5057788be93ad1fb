/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsRights: a rights mask.
 */
package com.novell.service.nds;

public interface NdsRights
{
	int getRights();
}
