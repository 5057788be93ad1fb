/*
 * Supplies English text for a property-book dialog as key/value pairs through the standard
 * ListResourceBundle lookup, where ResourceBundle calls getContents and then serves each string by
 * its key.
 */
package com.novell.utility.mpec.resources;

import java.util.ListResourceBundle;

public class MPECResourceBundle
extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * This is an instance field, not a static one, so each bundle object builds its own table when
	 * it is constructed. That happens before getContents can be called, so declaring it below the
	 * method does no harm.
	 */
	private final Object[][] contents =
	{

		{ "PropertiesKey"			, "Properties of" },

		{ "UnsavedChangeTitle"		, "Unsaved changes" },
		{ "UnsavedChangeKey"		, "There are unsaved changes, cancel anyway?" },
		{ "NoHelpTitle"				, "No Help" },
		{ "NoHelpMessage"			, "No help available for this property page." },

// Buttons

		{ "OptionsKey"				, "&Page Options..." },
		{ "OKKey"					, "OK" },
		{ "CloseKey"					, "Close" },
		{ "CancelKey"				, "Cancel" },
		{ "ApplyKey"				, "Apply" },
		{ "HelpKey"					, "&Help" },

// Page options

		{ "POTitleKey"				, "Page Options" },
		{ "WarningTitleKey"			, "Property Book Configuration Change" },
		{ "WarningTextKey", "Your Property Book configuration changes have been recorded and    \nwill take effect the next time the Property Book is started." },
		{ "DisableErrorTitleKey"	, "Disable Error" },
		{ "DisableErrorTextKey"		, "You must leave at least one page enabled." },
		{ "NullPageMessage"	,	"Critical Error - Snapin method getPage() failed!" },

		{ "DisableKey"				, "&Disable" },
		{ "EnableKey"				, "&Enable" },
		{ "MoveUpKey"				, "Move &Up" },
		{ "MoveDownKey"				, "&Move Down" },
		{ "TreeTitleKey"			, "&Tabs and Pages" },

	};
}
