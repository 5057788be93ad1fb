/*
 * Supplies the snap-in package's display strings, such as dialog titles and messages for editing
 * properties of multiple objects, plus descriptive collection metadata. It works as a
 * ListResourceBundle whose table the platform reads through getContents and indexes by key.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

public class CommonSnapinsResourceBundle extends ListResourceBundle
{
	/**
	 * Every value here is a String, so getString works for every key. The Snapin-Collection-* keys
	 * use a mixed-case, hyphenated form, and lookups must match that spelling exactly because keys
	 * are case-sensitive. MOD_MESSAGE embeds a double newline, which gives a blank line wherever
	 * the text is shown with line breaks honored.
	 */
	static private final Object[][] contents =
	{
		{"ERROR", "Error"},
		{"INFORMATION","Information"},
		{"PROPERTIES", "Properties"},
		{"MULTI_PROPERTIES_MNEMONIC", "M"},
		{"MULTI_PROPERTIES", "Properties of Multiple Objects"},
		{"MOD_MESSAGE", "Due to the large number of objects selected or attributes modified, this operation may take an extended amount of time.\n\nDo you wish to continue?"},
		{"NO_MEMBERS_FOUND_TITLE", "No Members Found"},
		{"NO_MEMBERS_OF_TEMPLATE", "The selected template must have members in order to get properties for multiple objects."},
		{"NO_GROUP_MEMBERS_FOUND_TITLE", "No Group Members Found"},
		{"NO_GROUP_MEMBERS", "The selected group must have members in order to get properties for multiple objects."},
		{"NO_OBJECTS_FOUND_TITLE", "No Objects Found"},
		{"MUST_HAVE_CHILDREN", "The selected container must have children in order to get properties for multiple objects."},
		{"UNABLE_TO_SHOW_DETAILS", "Unable to show details for the selected object."},
		{"OBJECTS_TO_MODIFY", "Objects to Modify"},
		{"OBJECTS_TO_MODIFY_NAME", "MOD Object Selector"},
		{"OBJECTS_TO_MODIFY_DESCRIPTION", "Allows add and delete from list of objects to apply changes to for MOD"},
		{"Snapin-Collection-Name", "NDS Administration"},
		{"Snapin-Collection-Description","Snapins for administering and managing NDS"},
		{"Snapin-Collection-Copyright","Copyright (c) 1997-1999 Acme Software Corp.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name","Acme Software Corp."},
		{"Snapin-Collection-Vendor-Address","100 Example Way, Sampletown, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL","www.acme-software.example/products/consoles/"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}

	};

	/**
	 * Returns the same static table on every call; the bundle reads it only on its first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
