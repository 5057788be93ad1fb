/*
 * Supplies the selector's error texts as a list resource bundle, mapping each lookup key to the
 * message reported for it.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages extends ListResourceBundle
{
	
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row pairs a key with its message text; a null key or value makes loading the bundle
	 * throw NullPointerException.
	 */
	static final Object[][] contents =
		{
			
			/*
			 * These are the errors which can be encountered in the normal working.
			 */
			
			{"ERROR_INVALID_CIM","Bitmap and CIM Section does not Match"},
			{"ERROR_INVALID_NUMBER_FORMAT", "Invalid Number format in "},
			{"ERROR_INVALID_MAGIC_NUMBER","Magic Number Mismatch"},
			{"ERROR_INVALID_EOF","EOF not found"},
			{"ERROR_INVALID_IDENTIFICATION","Invalid Identification section"},
			{"ERROR_INVALID_SEQUENCE_NUMBER","Invalid Sequence Number "},
			
			
			
			{"ERROR_SCANDIR_NOT_FOUND", "Scan Directory not found"},
			{"ERROR_DBDIR_NOT_FOUND", "Database  Directory not found"},
			{"ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE  Directory not found"},
			
			
		};
	
	
}
