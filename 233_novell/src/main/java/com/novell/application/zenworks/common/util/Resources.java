/*
 * Supplies the English text, sizes and fonts of an object-creation wizard as a ListResourceBundle,
 * looked up by key through the ResourceBundle methods.
 */
package com.novell.application.zenworks.common.util;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Entries whose value is an Integer, Dimension or Font must be read with getObject, because
 * getString throws ClassCastException for any value that is not a String.
 */
public class Resources extends ListResourceBundle
{
/* Resources Factory Class. Used to access the resources
for a particular language.
*/

public Object[][] getContents()
{
  // Returns the shared static array itself, so a caller that changes it changes the content for
  // every user of this class.
  return contents;
}

/**
 * Each row is a key and its value; NAME_PAGE_INTRO holds a {0} placeholder that must be filled in
 * before display.
 */
static private final Object[][] contents =
{
	{ "CLICK_NEXT", "To continue, click Next." },
	{ "CLOSE", "Close" },
	{ "HELP", "Help" },
	{ "WIZARD_SUMMARY_INDENT", "     " },
	{ "CLASS_NAME", "Object type:" },
	{ "OBJECT_NAME", "Object name:" }, 
	{ "OBJECT_LOCATION", "Object location:"},
	{ "WIZARD_TITLE", "Simple Object Creator (SOC)" }, 
	{ "CLASS_MGR_CAPTION", "Class Manager" }, 
	{ "ATTR_LABEL", "Attributes" },
	{ "SORT_BY_OBJECT", "Sort by Object Class" }, 
	{ "SORT_BY_NAME", "Sort by Name" }, 
	{ "SORT_BY_MANDATORY", "Sort by Mandatory" }, 
	{ "SORT_BY_NAMING", "Sort by Naming" },
	{ "WELCOME_PAGE_INTRO", "This wizard will help you create a new object at" }, 
	{ "OBJECT_PAGE_INTRO", "Specify name and object type to create." },
	{ "AVAIL_CLASSES", "Available object classes:" },
  { "NAME_PAGE_INTRO", "Specify the name for this new {0}." }, 
	{ "OBJ_NAME", "Name: " }, 
	{ "NAME_PAGE_NAME_FIELD_LENGTH", new Integer(24) }, 
	{ "AUX_PAGE_INTRO", "Select the auxiliary classes that you want to associate with this object.\n\n[This is optional]" },
	{ "MAND_PAGE_INTRO", "Provide values for the following mandatory attributes:" },
	{ "AVAIL_ATTR", "Available attributes:" },
	{ "ADD_ATTR", "Add these attributes:" },
	{ "OPT_PAGE_INTRO", "Add attributes to object (optional)" },
	{ "SUMMARY_INTRO", "Summary of the new object to be created:" },
	{ "CLICK_TO_CREATE", "To create the object, click Finish." },
	{ "MAND_ATTR", "Mandatory Attributes:" },
	{ "OPT_ATTR", "Optional Attributes:" },
	{ "AUX_CLASSES", "Auxiliary Classes:" },
  { "MENU_ITEM", "Simple Object Creator..."},
  
  { "CONFIG_NAME", "Simple Object Creator" },
  
  { "SNAPIN_DESC", "Simple Object Creator" },

  // Other variables
  { "WIZARD_SIZE", new Dimension( 450, 250)},
  { "LIST_PICKER_FONT", new Font("Dialog", Font.PLAIN, 12)},
};
}
