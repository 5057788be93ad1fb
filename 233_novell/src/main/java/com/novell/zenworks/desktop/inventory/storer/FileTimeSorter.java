/*
 * Orders file names by the last-modified time of the files they name inside the given directory,
 * for use through the SorterHelper interface.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.storer.util.SorterHelper;

import java.io.File;

/**
 * 
 * FileTimeSorter provides a method to sort the arrays of file
 *
 */
public class FileTimeSorter implements SorterHelper
{
	private File dir;
	
	public FileTimeSorter(File dir)
	{
		this.dir = dir;
	}
	
	public int Compare(Object obj1, Object obj2)
	{
		if ( (obj1 instanceof String) && (obj2 instanceof String))
		{
			String str1, str2;
			str1 = (String) obj1;
			str2 = (String) obj2;
			File f1 = new File(dir,str1);
			File f2 = new File(dir,str2);
			
			// Older files compare lower and equal times give 0; a missing file reports 0 from
			// lastModified, so it sorts as oldest.
			if (f1.lastModified() == f2.lastModified())
				return 0;
			else if (f1.lastModified() >= f2.lastModified())
				return 1;
			else
				return -1;
		}
		else
			throw new IllegalArgumentException();
	}
}
