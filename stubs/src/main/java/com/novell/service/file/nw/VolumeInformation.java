/*
 * Stand-in for com.novell.service.file.nw.VolumeInformation (the maker's NetWare file client library; not served by any registry).
 * Called members only. A volume's size in blocks.
 */
package com.novell.service.file.nw;

public class VolumeInformation
{
	int sectorsPerBlock, totalBlocks, availableBlocks;
	String directoryServicesName;

	public int getSectorsPerBlock() { return sectorsPerBlock; }
	public int getTotalBlocks() { return totalBlocks; }
	public int getAvailableBlocks() { return availableBlocks; }
	public String getDirectoryServicesName() { return directoryServicesName; }
}
