/*
 * Accepts a file name when it ends with the given extension, using a case-sensitive
 * String.endsWith test; main prints the names in directory args[0] that end with args[1].
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.global;

import java.io.File;
import java.io.FilenameFilter;

public class SRFilenameFilter implements FilenameFilter  
{
	String extension;
    public SRFilenameFilter(String file_ext)
	{
		extension=file_ext;
	}
	
	public boolean accept(File dir, String name)
	{
		return ( name.endsWith(extension)); 
	}
    
	public static void main(String[] args) 
	{
		File path = new File(args[0]);
		SRFilenameFilter filter = new SRFilenameFilter(args[1]);
		String[] list = path.list(filter);
		for(int i=0;i<list.length;i++)
			System.out.println(list[i]);
	}
}
