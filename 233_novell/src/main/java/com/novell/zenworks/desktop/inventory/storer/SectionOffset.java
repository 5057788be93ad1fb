/*
 * Pairs a long offset with a boolean section flag; SectionOffsetSorter orders these by offset.
 */
package com.novell.zenworks.desktop.inventory.storer;

public class SectionOffset
{
	public boolean section;//true mandatory; false:conditional
	public long offset;

	public SectionOffset(boolean section,long offset)
	{
		this.section = section;
		this.offset = offset;
	}
}
