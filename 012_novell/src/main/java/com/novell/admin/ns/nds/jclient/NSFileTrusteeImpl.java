/*
 * Pairs a trustee name with its file rights. Both are fixed at construction and are only read
 * afterwards.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.ns.NSFileRights;
import com.novell.admin.ns.NSFileTrustee;

final class NSFileTrusteeImpl implements NSFileTrustee
{
	private String trusteeName;
	private NSFileRights fileRights;

	public String getTrusteeName()
	{
		return trusteeName;
	}

	public NSFileRights getFileRights()
	{
		return fileRights;
	}

	NSFileTrusteeImpl(String trusteeName, NSFileRights fileRights)
	{
		this.trusteeName = trusteeName;
		this.fileRights = fileRights;
	}
}
