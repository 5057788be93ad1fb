/*
 * Keeps trustee rights as an int that starts at zero, and converts them to and from the raw 16-bit
 * short.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.ns.NSFileRights;

import novell.jclient.JCException;

/**
 * Trustee rights of a file or directory; the raw form is the 16-bit value the file system
 * stores.
 */
final class NSFileRightsImpl implements NSFileRights
{
	private int rights = 0;

	public int getRights()
	{
		return rights;
	}

	void setRights(int rights)
	{
		this.rights = rights;
	}

	short getRawFileRights()
	{
		return (short) rights;
	}

	void setRawFileRights(short rawRights) throws JCException
	{
		// The mask drops sign extension, so a raw short of -1 becomes 65535 instead of -1.
		rights = rawRights & 0xFFFF;
	}

	NSFileRightsImpl()
	{
	}
}
