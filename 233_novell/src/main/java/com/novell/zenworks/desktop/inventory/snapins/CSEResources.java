/*
 * Supplies the Custom Scan Editor's English UI strings as a ListResourceBundle: keys map to button
 * labels, mnemonic letters, dialog titles and the error messages used when checking entries,
 * reading or writing scan files and reading or writing NDS. CSEUtility loads it by its fully
 * qualified class name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class CSEResources extends ListResourceBundle
{
	public CSEResources()
	{
	}
	
	protected Object[][] getContents()
	{
		// ListResourceBundle calls this to build its key table, and every instance gets back the
		// same static array.
		return m_contents;
	}

	/**
	 * Each entry is a {key, text} pair, and each *_MNEMONIC key holds the single letter for its
	 * matching label. Calling getString with a key not listed here throws
	 * MissingResourceException.
	 */
	static private final Object[][] m_contents = new Object[][]
	{
		{"VENDOR_NAME",					"Vendor Name"},
		{"PRODUCT_NAME",				"Product Name"},
		{"PRODUCT_VERSION",				"Product Version"},
		{"FILE_NAME",					"File Name"},
		{"FILE_SIZE_IN_BYTES",			"File Size(Bytes)"},
		{"OK",							"OK"},
		{"OK_MNEMONIC",					"O"},
		{"CANCEL",						"Cancel"},
		{"CANCEL_MNEMONIC",				"C"},
		{"ADD...",						"Add..."},
		{"ADD_MNEMONIC",				"A"},
		{"REMOVE",						"Remove"},
		{"REMOVE_MNEMONIC",				"R"},
		{"MODIFY",						"Modify"},
		{"MODIFY_MNEMONIC",				"M"},
		{"IMPORT",						"Import..."},
		{"IMPORT_MNEMONIC",				"I"},
		{"EXPORT",						"Export..."},
		{"EXPORT_MNEMONIC",				"E"},
		{"HELP",						"Help"},
		{"HELP_MNEMONIC",				"H"},
		{"CUSTOM_SCAN_EDITOR_TITLE",	"Custom Scan Editor"},
		{"ADD_APPLICATION_TITLE",		"Add Application"},
		{"MODIFY_APPLICATION_TITLE",	"Modify Application"},
		{"FILE_SIZE_MUST_BE_INTEGER",	"File Size must be a valid integer."},
		{"SIMILAR_ENTRY_ALREADY_EXISTS",	"This entry already exists."},
		{"DATA_CORRUPTED_FILE_SIZE_ZERO", "The data is corrupted. File size is zero bytes."},
		{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Unable to import the Custom Scan file. This file is not a valid file for Custom Scan Editor."}, 
		{"DATA_CORRUPTED_NO_NUM_ROWS", "Total number of application entries in the Custom Scan file is missing."},
		{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Total number of column entries in the Custom Scan file is missing."},
		{"DATA_CORRUPTED", "The Custom Scan file is corrupted."},
		{"FILE_NOT_FOUND",				"Unable to open the selected file."},
		{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Unable to export the data to the selected file."},
		{"NOT_ABLE_TO_EXPORT_TO_STREAM","Unable to export the data."},
		{"NDS_GET_ERROR",			"The Custom Scan Editor is unable to get the data from NDS."},
		{"NDS_WRITE_ERROR",			"The Custom Scan Editor is unable to write the data to NDS."},
	};
	
}
