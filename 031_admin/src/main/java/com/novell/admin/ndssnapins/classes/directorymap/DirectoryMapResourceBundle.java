/*
 * Supplies English labels and error messages for the directory map identification page and its
 * volume-and-path fields, plus sizes and a dialog font. ListResourceBundle turns the array
 * returned by getContents into its key lookup table.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;

public class DirectoryMapResourceBundle extends java.util.ListResourceBundle
{


	/**
	 * All values are Strings except the last four. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and
	 * DESCRIPTION_HEIGHT are Integers and DIALOG_FONT is a Font, so all four need getObject.
	 */
	static private final Object[][] contents =
	{

			//--The following are for Directory Map Class
			{ "ID_PAGE_TAB", "General" },


			{ "ID_PAGE_MENU", "Identification" },


			{ "ID_PAGE_NAME", "DirectoryMap Identification Page" },


			{ "ID_PAGE_DESCRIPTION", "Shows the description and other identification for a directorymap" },


			{ "SNAPIN_NAME", "Create Directory Map" },


			{ "SNAPIN_DESC", "Creates the Directory Map" },


			{ "OTHER_NAME", "Other &name:" },


			{ "PATH_TITLE", "Path" },


			{ "VOLUME", "&Volume: " },


			{ "PATH", "Pa&th: " },


			{ "LOCATION", "&Location:" },


			{ "DEPARTMENT", "De&partment:" },


			{ "ORGANIZATION", "&Organization:" },


			{ "DESCRIPTION", "&Description:" },


			{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },


			{ "DATA_NOT_READ", "The host server object information can not be read." },


			{ "SERVER_OBJ_NOT_FOUND", "The host server object can not be found." },


			{ "ERROR", "Error" },


			{ "INVALID_VOLUME",
					"The volume entered is not valid.\nPlease re-enter or select a valid volume object." },


			{ "INVALID_VOLUME_EMPTY", "The Volume field must be filled in." },


			{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },


			{ "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },


			{ "DESCRIPTION_HEIGHT", new Integer( 50 ) },


			{ "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 ) }};


	/**
	 * ListResourceBundle reads this array once, when it builds its lookup table, and answers later
	 * key lookups from that table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}


}
