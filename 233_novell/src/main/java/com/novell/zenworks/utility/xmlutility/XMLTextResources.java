package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
* The purpose of the XMLTextResources class is to store as name value
* pairs the properties of all objects, strings that the text manager module 
* needs.
* These propertiees like the text tag names,
* strings to be appended to the text file etc.
* The Class used is the ListResourceBundle which is a mechanism to store
* objects resources in the form of a hastable that can be localized
* It is advisable to access the values of this resource using methods of
* the classes ResourceBundle and ListResourceBundle
* The attributes are defined as key value pairs in the m_contents array
* and are access via the Key
*/


public class XMLTextResources extends ListResourceBundle 
{

	/**
	 * This bundle repeats WRITE_TO_TEXT_FILE from XMLResources so the text writer needs only this
	 * bundle.
	 */
	private static final Object[][] m_contents = 
	{
	
	// Here implied that the first parameter is the KEY and second is the VALUE
	// Access via getObject(Key) will return the value

	//************************************************************************
	// FILE NAMES AND TEXTUAL INFORMATION FOR ATTRIBUTES OF THE TAG SPECIFIED
	//************************************************************************


	// Strings concerning the commaseperated textual functionality of the module

	// The string "WRITE_TO_TEXT_FILE" is searched for in the property file
	// before a comma seperated file is generated
	{ "WRITE_TO_TEXT_FILE","WRITE_TO_TEXT_FILE"},
	
	// The string "TEXT_FILE_HEADER" is the header row
	// of the comma seperated file
	{ "TEXT_FILE_HEADER","\"Module Name\",\"Severity\",\"Date_Time\",\" Message_Tag\",\"Message_Text\",\"DN_Name\",\"Specific_Info\""}
	
	};

	/**
	 * Returning the static array means every lookup sees the same fixed key and value pairs.
	 */
	protected Object[][] getContents()
	{
	return m_contents;
	}
}//End of class
