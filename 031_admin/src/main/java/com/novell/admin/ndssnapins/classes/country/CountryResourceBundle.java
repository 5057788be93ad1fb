/*
 * Gives the country identification page its English labels, one save-failure message, three
 * Integer sizes and a dialog font as key/value pairs. ListResourceBundle reads these pairs through
 * getContents.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;

public class CountryResourceBundle extends java.util.ListResourceBundle
{


	static private final Object[][] contents =
	{

			//--The following are for Country Class
			{ "ID_PAGE_TAB", "General" },


			{ "ID_PAGE_MENU", "Identification" },


			{ "ID_PAGE_NAME", "Country Identification Page" },


			{ "ID_PAGE_DESCRIPTION", "Shows the description and other identification for a country" },


			{ "DESCRIPTION", "&Description:" },


			{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },


			{ "DESCRIPTION_PROTOTYPE_STRING", "Description prototype string value" },


			{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },


			{ "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },


			{ "DESCRIPTION_HEIGHT", new Integer( 50 ) },


			{ "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 ) }};


	/**
	 * Entries other than Strings, the sizes and DIALOG_FONT, must be fetched with getObject;
	 * getString throws ClassCastException for them.
	 */
	public Object[][] getContents()
	{
		return contents;
	}


}
