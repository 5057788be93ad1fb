/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsIteratorResult: one entry an iterator returns: its name, the entry as a context and its information.
 */
package com.novell.service.nds;

import javax.naming.Binding;

public class NdsIteratorResult extends Binding
{
	private final NdsObjectInfo info;

	public NdsIteratorResult(String name, NdsObject object, NdsObjectInfo info)
	{
		super(name, object);
		this.info = info;
	}

	public NdsObjectInfo getObjectInfo()
	{
		return info;
	}
}
