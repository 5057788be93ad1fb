package com.novell.admin.ndssnapins.classes.pki;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filters files based on extension.
 */
public class ExportFileFilter extends FileFilter
{
	private String filterDescription;
	private String[] filterExtension;

	/**
	* Accepts an array of valid file extensions and the filter's description.
	*
	* @param extension an <a>array of String</a> containing the extensions associated with 
	* this filter.
	*
	* @param description a <a>String</a> containing the description used by the filter's getDescription().
	*/
	public ExportFileFilter(String[] extension, String description)
	{
		filterDescription = description;
		filterExtension = new String[extension.length];
		
		for(int index=0; index<extension.length; index++)
		{
			// Each extension is printed to standard output as it is stored.
			System.out.println(extension[index].toLowerCase());
			// Extensions are stored in lower case, and getExtension lower-cases the file's
			// extension too, so matching ignores case.
			filterExtension[index] = extension[index].toLowerCase();
		}
	}
	
	/**
	* Determines whether a file can be shown or not.  Called by the JFileChooser.
	*
	* @param file <a>File</a> which is to be filtered.
	*
	* @return <B>boolean</B> indicating whether the file should be shown or not.
	*/
	public boolean accept(File file)
	{
		// Directories are always accepted so the chooser can still move between folders.
		if(file != null && file.isDirectory())
		{
			return true;
		}
		
		for(int index=0; index<filterExtension.length; index++)
		{
			if(filterExtension[index].equals(getExtension(file)))
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	* Accesses the filter's description.  Called by the JFileChooser.
	*
	* @return <a>String</a> containing the filter description.
	*/
	public String getDescription()
	{
		// Expects at least one extension; an empty array throws here. For example, {"cer","der"}
		// gives "desc  (*.cer, *.der)".
		String description = new String(filterDescription + "  (*." + filterExtension[0]);

		for(int index=1; index<filterExtension.length; index++)
		{
			description += ", *." + filterExtension[index];
		}

		description += ")";
		return description;
	}

	/**
	* Parses the extension from the file name.
	*
	* @param file <a>File</a> which is to be used to extract the extension.
	*
	* @return <a>String</a> containing the file's extension.
	*/
	private String getExtension(File file)
	{
		String retStr = "";
		
		if(file != null)
		{
			String filename = file.getName();
			int index = filename.lastIndexOf('.');

			// A name with a dot only at the start or only at the end has no extension and gives
			// "". For example, "a.CER" gives "cer", while ".cer" and "a." give "".
			if(index>0 && index<filename.length()-1)
			{
				retStr = filename.substring(index+1).toLowerCase();
			}
		}
		
		return retStr;
	}
}
