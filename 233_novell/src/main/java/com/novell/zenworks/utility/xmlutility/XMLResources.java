package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
* The purpose of the xmlResources class is to store as name value
* pairs the properties of all objects, strings that the Xml manager module 
* needs.
* These propertiees like the xml tag names,
* strings to be appended to Xml etc.
* The Class used is the ListResourceBundle which is a mechanism to store
* objects resources in the form of a hastable that can be localized
* It is advisable to access the values of this resource using methods of
* the classes ResourceBundle and ListResourceBundle
* The attributes are defined as key value pairs in the m_contents array
* and are access via the Key
*/


public class XMLResources extends ListResourceBundle 
{

	/**
	 * Keys are looked up by exact string; renaming a key breaks every caller that fetches it with
	 * getObject or getString.
	 */
	private static final Object[][] m_contents = 
	{
	
	// Here implied that the first parameter is the KEY and second is the VALUE
	// Access via getObject(Key) will return the value

	//************************************************************************
	// FILE NAMES AND TEXTUAL INFORMATION FOR ATTRIBUTES OF THE TAG SPECIFIED
	//************************************************************************

	//Strings concerning the Location of the files

	// Name of the log file that is used in Netware
	// Also the location of the log files is returned along with it
	{ "COMPLETE_NETWARE_FILE_NAME","SYS:\\PUBLIC\\ZENWORKS\\WMINV\\LOGS\\INVENTORYLOG.XML"},
		
	// Name of the CSV file that is used in Netware
	// Also the location of the log files is returned along with it
	{ "COMPLETE_NETWARE_TEXT_FILE_NAME","SYS:\\PUBLIC\\ZENWORKS\\WMINV\\LOGS\\INVENTORYLOG.CSV"},
	
	// Name of the log file that is used in NT/Win9x
	// Also the location of the log files is returned along with it
	{ "COMPLETE_NT_FILE_NAME","..\\LOGS\\INVENTORYLOG.XML"},

	// Name of the CSV file that is used in NT/Win9x
	// Also the location of the log files is returned along with it
	{ "COMPLETE_NT_TEXT_FILE_NAME","..\\LOGS\\INVENTORYLOG.CSV"},

	// Name of the old log file that is used in Netware
	// Also the location of the log files is returned along with it
	{ "COMPLETE_OLD_NETWARE_FILE_NAME","SYS:\\PUBLIC\\ZENWORKS\\WMINV\\LOGS\\INVENTORYLOG_OLD.XML"},
		
	// Name of the old CSV file that is used in Netware
	// Also the location of the log files is returned along with it
	{ "COMPLETE_OLD_NETWARE_TEXT_FILE_NAME","SYS:\\PUBLIC\\ZENWORKS\\WMINV\\LOGS\\INVENTORYLOG_OLD.CSV"},
	
	// Name of the old log file that is used in NT/Win9x
	// Also the location of the log files is returned along with it
	{ "COMPLETE_OLD_NT_FILE_NAME","..\\LOGS\\INVENTORYLOG_OLD.XML"},

	// Name of the old CSV file that is used in NT/Win9x
	// Also the location of the log files is returned along with it
	{ "COMPLETE_OLD_NT_TEXT_FILE_NAME","..\\LOGS\\INVENTORYLOG_OLD.CSV"},
	
	// Name of the PROPERTY file that is used in Netware
	// Also the location of the property file is returned along with it
	{ "COMPLETE_PROPERTY_NETWARE_FILE_NAME","SYS:\\PUBLIC\\ZENWORKS\\INVENTORYXMLLOG.INI"},
	
	// Name of the PROPERTY file that is used in NT/Win9x
	// Also the location of the property file is returned along with it
	{ "COMPLETE_PROPERTY_NT_FILE_NAME","..\\..\\INVENTORYXMLLOG.INI"},
	
	// Strings concerning the textual functionality of the module

	// The string "WRITE_TO_TEXT_FILE" is searched for in the property file
	// before a comma seperated file is generated
	{ "WRITE_TO_TEXT_FILE","WRITE_TO_TEXT_FILE"},

	// Separator between the values
	{ "COMMA",","},

	// A single blank
	{ "EMPTY_STRING"," "},

	// Double quote character
	{ "QUOTES","\""},

		
	//String representing the header
	{ "HEADER", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"},
	{ "DECLARE_XSL", "<?xml-stylesheet type=\"text/xsl\" href=\"INVENTORYLOG.XSL\"?>"},
	
	
	{"MESSAGE_LOG_TAG","MESSAGE_LOG"},
	{"MODULE_NAME_TAG","MODULE_NAME"},
	{"MESSAGE_ENTRY_TAG","MESSAGE_ENTRY"},
	{"SEVERITY_TAG","SEVERITY"},
	{"DATE_TIME_TAG","DATE_TIME"},
	{"MESSAGE_TEXT_TAG","MESSAGE_TEXT"},
	{"MESSAGE_TAG_TAG","MESSAGE_TAG"},
	{"DN_NAME_TAG","DN_NAME"},
	{"SPECIFIC_INFO_TAG","SPECIFIC_INFO"},
	{"ATTR_NAME_TAG","ATTR_NAME"},
	{"ATTR_VALUE_TAG","ATTR_VALUE"},
	{"OPEN_BRACKET","<"},
	{"CLOSE_BRACKET",">"},
	{"FORWARD_SLASH","/"},
	{"NEW_LINE","\n"},
	{"TAB","\t"}
	};

	/**
	 * The shared static array is returned to ResourceBundle, which builds its lookup table from it
	 * once per bundle.
	 */
	protected Object[][] getContents()
	{
	return m_contents;
	}
}//End of class
