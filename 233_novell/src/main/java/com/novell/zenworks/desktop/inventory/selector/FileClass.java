/*
 * Holds a file name with a long time value; SelectorCompareTime orders instances by fileTime.
 */
package com.novell.zenworks.desktop.inventory.selector;

public class FileClass
{

	public String	fileName;

	public long	fileTime;

	public FileClass( String fileName, long fileTime )
	{
		this.fileName = fileName;
		this.fileTime = fileTime;
	}

}
