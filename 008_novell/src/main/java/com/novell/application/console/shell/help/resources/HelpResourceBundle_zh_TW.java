/*
 * Supplies the zh_TW strings for the help shell as a key and value table that ListResourceBundle
 * loads through getContents.
 */
package com.novell.application.console.shell.help.resources;

public final class HelpResourceBundle_zh_TW extends
	java.util.ListResourceBundle
{
	/**
	 * The message values hold {0} and {1} placeholders in MessageFormat style. Arguments fill them
	 * by index, not by the order they appear in, and the text of HELP_ID_NOT_FOUND_MSG places {1}
	 * before {0}.
	 */
	static final private Object[][] contents =
	{
		{ "IMAGE_LOCATION",	  "/com/novell/application/console/shell/help/images/" },
		{ "HELP_SET_NOT_FOUND_TITLE",	  "\u672a\u627e\u5230\u8aaa\u660e\u8a2d\u5b9a" },
		{ "HELP_ID_NOT_FOUND_TITLE",	  "\u672a\u627e\u5230\u8aaa\u660e ID" },
		{ "HELP_SET_NOT_FOUND_MSG",	  "\u8aaa\u660e\u8a2d\u5b9a\uff1a\u672a\u5728\u985e\u5225\u8def\u5f91\u4e2d\u627e\u5230 {0}" },
		{ "HELP_ID_NOT_FOUND_MSG",	  "\u8aaa\u660e ID\uff1a\u672a\u5728\u8aaa\u660e\u8a2d\u5b9a\uff1a{1} \u4e2d\u627e\u5230 {0}" },
	};

	/**
	 * Returns the shared static table, without copying it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
