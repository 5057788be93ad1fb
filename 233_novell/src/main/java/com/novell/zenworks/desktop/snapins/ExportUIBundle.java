/*
 * Supplies the Export dialog's text as key and value pairs, served through ListResourceBundle's
 * standard lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * 
 * The list resource bundle for Export Data dialog.
 * 
 */
public class ExportUIBundle extends ListResourceBundle 
{

	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * ListResourceBundle builds its lookup table from these rows, each holding a key followed by
	 * its display text.
	 */
	static final Object[][] contents = 
	{
		{ "CSV", "CSV" }, 
		{ "TAB", "TAB" },
		{ "OK", "&OK" },
		{ "Cancel","&Cancel" },
		{ "Help","&Help" },
		{ "Browse","&Browse..." },
		{ "Title_Export","Export" },
		{ "ExportFileType", "Export File Type:" },
		{ "FileName","File Name:" },
		{ "InvalidFileName", "Invalid file name or Insufficient rights to create the file" }
	}; 

}
