/*
 * Supplies the volume snap-in's labels, messages and layout values as a list resource bundle.
 * ListResourceBundle calls getContents the first time a key is looked up, then answers getString
 * or getObject calls from the pairs in the contents table.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

public class VolumeResourceBundle extends ListResourceBundle
{ 
/**
 * Returns the shared static array itself. The base class reads it once to build its lookup table,
 * so later reads by key come from that table.
 */
public Object[][] getContents()
{  
    return contents;
}

/**
 * Each row is a key followed by its value. The three Integer entries and the Font are not strings,
 * so callers must fetch them with getObject and cast; getString on them throws ClassCastException.
 */
static private final Object[][] contents =
{  
	{"ID_PAGE_TAB", "General"},
	{"ID_PAGE_MENU", "Identification"},
	{"ID_PAGE_NAME", "Volume Identification Page"},
	{"ID_PAGE_DESCRIPTION", "Shows the description and other identification for a volume"},
	{"SNAPIN_NAME", "Create Volume"},
	{"SNAPIN_DESC", "Creates a Volume"},
	{"HOST_SERVER", "Hos&t server:"},
	{"NO_VOLUME", "You must specify a physical volume."},
	{"NO_SERVER", "You must specify a server and physical volume."},
	{"PHS_VOLUME", "&Physical Volume:"},
	{"VERSION", "&Version:"},
	{"INVALID_OBJECT", "The server name is not valid."},
	{"HOST_VOLUME", "Host vol&ume:"},
	{"OTHER_NAME", "&Other name:"},
	{"LOCATION", "&Location:"},
	{"DEPARTMENT", "&Department:"},
    {"ORGANIZATION", "O&rganization:"},
	{"DESCRIPTION", "De&scription:"},
	{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
	{"DATA_NOT_READ", "The host server object information can not be read."},
	{"SERVER_OBJ_NOT_FOUND", "The host server object can not be found."}, 
	{"ERROR", "Error"},
	{"DESCRIPTION_PROTOTYPE_STRING", "Description prototype string value"},
	{"RIGHT_PANEL_WIDTH", new Integer(350)},
	{"RIGHT_PANEL_HEIGHT", new Integer(20)},
	{"DESCRIPTION_HEIGHT", new Integer(50)},
	{"DIALOG_FONT", new java.awt.Font("Dialog", Font.BOLD, 12)} 
};



}
