/*
 * Stand-in for com.novell.service.file.nw.DirectoryEntryInformation (the maker's NetWare file client library; not served by any registry).
 * Called members only. A file's directory entry (attributes, dates, space).
 */
package com.novell.service.file.nw;

public class DirectoryEntryInformation
{
	int attributes, modifyDate, modifyTime, modifyMask;
	long spaceAlloc;

	public int getAttributes() { return attributes; }
	public void setAttributes(int a) { attributes = a; }
	public int getModifyDate() { return modifyDate; }
	public void setModifyDate(int d) { modifyDate = d; }
	public int getModifyTime() { return modifyTime; }
	public void setModifyTime(int t) { modifyTime = t; }
	public void setModifyMask(int m) { modifyMask = m; }
	public long getSpaceAlloc() { return spaceAlloc; }
}
