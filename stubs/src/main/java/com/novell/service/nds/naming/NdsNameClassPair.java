/*
 * Stands in for the maker's JNDI provider class com.novell.service.nds.naming.NdsNameClassPair: a
 * listed entry with its base class and entry flags.
 */
package com.novell.service.nds.naming;

import com.novell.service.nds.NdsObjectInfo;
import javax.naming.NameClassPair;

public class NdsNameClassPair extends NameClassPair
{
	private final NdsObjectInfo info;

	public NdsNameClassPair(String name, String className, NdsObjectInfo info)
	{
		super(name, className);
		this.info = info;
	}

	public String getBaseClass()
	{
		return info.getBaseClass();
	}

	public NdsObjectInfo getObjectInfo()
	{
		return info;
	}
}
