/*
 * Supplies the English text for the about dialog as a ListResourceBundle. Each public constant is
 * a lookup key whose value equals its own name, and contents pairs each key with its display
 * string. ListResourceBundle reads getContents to build its key-to-value lookup, so
 * getString(ABOUT) returns the matching text from the table below.
 */
package com.novell.application.aboutdlg.resources;

import java.util.ListResourceBundle;

public final class AboutResourceBundle extends ListResourceBundle
{
    /**
     * ABOUT ends in an ellipsis, which fits a menu label, while ABOUT_TITLE has no ellipsis and
     * fits a window title.
     */
    public static final String ABOUT = "ABOUT";
    public static final String ABOUT_TITLE = "ABOUT_TITLE";

    /**
     * The snapin keys follow the same label-and-title split, plus a separate title for the details
     * of a single snapin.
     */
    public static final String ABOUT_SNAPINS = "ABOUT_SNAPINS";
    public static final String ABOUT_SNAPINS_TITLE = "ABOUT_SNAPINS_TITLE";
    public static final String ABOUT_SNAPIN_TITLE = "ABOUT_SNAPIN_TITLE";

    public static final String BROWSER_ERROR_TITLE = "BROWSER_ERROR_TITLE";
    public static final String BROWSER_ERROR_MSG = "BROWSER_ERROR_MSG";

    public static final String COPYRIGHT_TEXT1 = "COPYRIGHT_TEXT1";
    public static final String COPYRIGHT_TEXT2 = "COPYRIGHT_TEXT2";

    /**
     * The mapped value is padded with spaces on both sides, which widens any component that shows
     * it unchanged.
     */
    public static final String OK_BTTN = "OK_BTTN";

    /**
     * The version prefixes end in a space so that a version string can be appended directly, for
     * example "JDK " plus a version number.
     */
    public static final String JDK_VER_TEXT = "JDK_VER_TEXT";
    public static final String JVM_VER_TEXT = "JVM_VER_TEXT";
    public static final String PATENT_TEXT = "PATENT_TEXT";
    public static final String REGISTERED_SNAPINS = "REGISTERED_SNAPINS";
    public static final String RELEASE_VER_TEXT = "RELEASE_VER_TEXT";
    /**
     * The mapped value is padded on both sides, so it can sit between two joined values without
     * extra spacing.
     */
    public static final String REQUIRED_C1_VER_TEXT = "REQUIRED_C1_VER_TEXT";

    /**
     * Each row is a {key, value} pair, and ListResourceBundle rejects a null key or value with a
     * NullPointerException when it builds its lookup.
     */
    private static final Object[][] contents = {

        {AboutResourceBundle.ABOUT, "About ConsoleOne..."},
        {AboutResourceBundle.ABOUT_TITLE, "About ConsoleOne"},

        {AboutResourceBundle.ABOUT_SNAPINS, "About Snapins..."},
        {AboutResourceBundle.ABOUT_SNAPINS_TITLE, "About ConsoleOne Snapins"},
        {AboutResourceBundle.ABOUT_SNAPIN_TITLE, "ConsoleOne Snapin Details"},

        {AboutResourceBundle.BROWSER_ERROR_TITLE, "Browser/URL Error"},
        {AboutResourceBundle.BROWSER_ERROR_MSG, "Couldn't display URL..."},

        {AboutResourceBundle.COPYRIGHT_TEXT1, "Copyright (c) 1997-2005 Acme Software"},
        {AboutResourceBundle.COPYRIGHT_TEXT2, "All rights reserved."},

        {AboutResourceBundle.PATENT_TEXT, "Acme Software has intellectual " +
			"property rights relating to technology embodied in this " +
			"product. In particular, and without limitation, these " +
			"intellectual property rights may include one or more of the " +
			"U.S. patents listed at http://www.vendor.example/company/legal/patents/ " +
			"and one or more additional patents or pending patent " +
                        "applications in the U.S. and in other countries."},

        {AboutResourceBundle.REGISTERED_SNAPINS, "Registered ConsoleOne Snapins:"},

        {AboutResourceBundle.RELEASE_VER_TEXT, "Version "},
        {AboutResourceBundle.JDK_VER_TEXT, "JDK "},
        {AboutResourceBundle.JVM_VER_TEXT, "JVM "},
        {AboutResourceBundle.REQUIRED_C1_VER_TEXT, " for ConsoleOne "},

        {AboutResourceBundle.OK_BTTN, "   OK   "}
    };

    /**
     * Returns the contents for the resource bundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, which ListResourceBundle reads to build its
        // lookup table.
        return contents;
    }
}
