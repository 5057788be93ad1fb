/*
 * Orders SectionOffset objects by ascending offset for a SorterHelper, returning -1, 0 or 1; any
 * other argument type makes Compare throw IllegalArgumentException.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.storer.util.SorterHelper;

import java.io.File;

public class SectionOffsetSorter implements SorterHelper
{
	private File dir;
	public int Compare(Object one, Object two)
	{

		if((one instanceof SectionOffset) && (two instanceof SectionOffset))
		{
			SectionOffset so1 = (SectionOffset)one;
			SectionOffset so2 = (SectionOffset)two;
			if(so1.offset == so2.offset)
				return 0;
			else if(so1.offset >= so2.offset)
				return 1;
			return -1;
		}
		throw new IllegalArgumentException();


	}
}
