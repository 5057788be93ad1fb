/*
 * Supplies the Traditional Chinese (zh_TW) strings for the About dialog as a fixed table of key
 * and value pairs. ResourceBundle.getBundle selects this class for the zh_TW locale. It then reads
 * the pairs through getContents, and falls back to a parent bundle for any key the table lacks.
 */
package com.novell.application.aboutdlg.resources;

/**
 * Traditional Chinese resources for the About dialog.
 */
public final class AboutResourceBundle_zh_TW extends
	java.util.ListResourceBundle
{
	/**
	 * Each key constant holds its own name as its value. Callers can then look up strings through
	 * these constants rather than typing literal keys, and a mistyped constant fails at compile
	 * time.
	 */
	public final static String ABOUT = "ABOUT";
	public final static String ABOUT_TITLE = "ABOUT_TITLE";
	public final static String ABOUT_SNAPINS = "ABOUT_SNAPINS";
	public final static String ABOUT_SNAPINS_TITLE = "ABOUT_SNAPINS_TITLE";
	public final static String ABOUT_SNAPIN_TITLE = "ABOUT_SNAPIN_TITLE";
	public final static String BROWSER_ERROR_TITLE = "BROWSER_ERROR_TITLE";
	public final static String BROWSER_ERROR_MSG = "BROWSER_ERROR_MSG";
	public final static String COPYRIGHT_TEXT1 = "COPYRIGHT_TEXT1";
	public final static String COPYRIGHT_TEXT2 = "COPYRIGHT_TEXT2";
	public final static String OK_BTTN = "OK_BTTN";
	public final static String JDK_VER_TEXT = "JDK_VER_TEXT";
	public final static String JVM_VER_TEXT = "JVM_VER_TEXT";
	public final static String PATENT_TEXT = "PATENT_TEXT";
	public final static String REGISTERED_SNAPINS = "REGISTERED_SNAPINS";
	public final static String RELEASE_VER_TEXT = "RELEASE_VER_TEXT";
	public final static String REQUIRED_C1_VER_TEXT = "REQUIRED_C1_VER_TEXT";

	// The actual array of contents.
	static final private Object[][] contents =
	{
		{ ABOUT,					 "\u95dc\u65bc ConsoleOne..." },
		{ ABOUT_TITLE,				 "\u95dc\u65bc ConsoleOne" },
		{ ABOUT_SNAPINS,			 "\u95dc\u65bc\u5d4c\u5165\u7a0b\u5f0f..." },
		{ ABOUT_SNAPINS_TITLE,		 "\u95dc\u65bc ConsoleOne \u5d4c\u5165\u7a0b\u5f0f" },
		{ ABOUT_SNAPIN_TITLE,		 "ConsoleOne \u5d4c\u5165\u7a0b\u5f0f\u7d30\u7bc0" },
		{ BROWSER_ERROR_TITLE,		 "\u700f\u89bd\u5668/URL \u932f\u8aa4" },
		{ BROWSER_ERROR_MSG,		 "\u7121\u6cd5\u986f\u793a URL..." },
		{ COPYRIGHT_TEXT1,	"\u7248\u6b0a (C) 1998, Acme Inc." },
		{ COPYRIGHT_TEXT2,	"\u7248\u6b0a\u6240\u6709\u3002" },
		{ PATENT_TEXT, "\u7f8e\u570b\u5c08\u5229 5,983,234\uff1b6,002,398\uff1b\u5c08\u5229\u7533\u8acb\u4e2d\u3002"},
		{ REGISTERED_SNAPINS,		 "\u8a3b\u518a\u7684 ConsoleOne \u5d4c\u5165\u7a0b\u5f0f\uff1a" },
		{ RELEASE_VER_TEXT,	"\u7248\u672c" },
		{ JDK_VER_TEXT, "JDK" },
		{ JVM_VER_TEXT, "JVM" },
		{ REQUIRED_C1_VER_TEXT, " for ConsoleOne" },
		{ OK_BTTN,					"   \u78ba\u5b9a" }
	};

	/**
	 * Returns the static array itself rather than a copy, so every instance shares the same rows.
	 * ListResourceBundle reads it to build its lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
