package com.novell.application.console.util.vlist.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The resource bundle for VList.
 */
public final class VListResourceBundle extends ListResourceBundle
{
	/**
	 * The object array of arguments and their resource.
	 */
	private final static Object[][] contents = {
		{ "VListEntryTextFontKey", new Font( "Dialog", Font.PLAIN, 12 ) },
		{ "VListItemKnownCountDescription", " items" },
		{ "VListTypeDownToolTip", "Look For" },
		{ "VListCountToolTip", "Number of Entries Found" },
		{ "VListFilteredToolTip", "Filtered Indicator" },
		
		{ "VListStatusBarScrollBarX", new Integer( 0 ) },
		{ "VListStatusBarScrollBarWidth", new Integer( 5 ) },
		{ "VListStatusBarCountX", new Integer( 5 ) },
		{ "VListStatusBarCountWidth",  new Integer( 2 ) },
		{ "VListStatusBarFilteredX", new Integer( 7 ) },
		{ "VListStatusBarFilteredWidth", new Integer( 1 ) },
		{ "VListStatusBarTypeDownX", new Integer( 5 ) },
		{ "VListStatusBarTypeDownWidth", new Integer( 3 ) },
		{ "VListStatusBarTypeDownInitialColumns", new Integer( 10 ) }
	};

	/**
	 *
	 ** Returns an array of the obtained arguments and its keys. 
	 **
	 ** @return The object array of arguments and its key.
	 *
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call. ListResourceBundle copies it into its
		// lookup map on the first lookup. Values mix Font, String and Integer, so callers must
		// cast what getObject returns.
		return contents;
	}
}
