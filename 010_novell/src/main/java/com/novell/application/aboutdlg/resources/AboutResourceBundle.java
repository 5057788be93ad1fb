/*
 * Supplies the default English strings for the about dialog as a ListResourceBundle. Each public
 * constant's value is identical to its own name and is used as the lookup key, and the private
 * table pairs each key with its text. Callers pass a constant to getString on the loaded bundle,
 * and ListResourceBundle calls getContents to build its key map on the first lookup. If a
 * constant's value stops matching a key in the table, lookups through it throw
 * MissingResourceException.
 */
package com.novell.application.aboutdlg.resources;

import java.util.ListResourceBundle;

public final class AboutResourceBundle 
    extends ListResourceBundle
{
    // Keys into the table
    
    //--------------------------------------------------------------------------
    // AboutDialog
    //--------------------------------------------------------------------------
    public static final String ABOUT =                          "ABOUT";
    /**
     * The title key holds the same wording without the trailing ellipsis carried by ABOUT, so the
     * two keys must be kept in step when the text changes.
     */
    public static final String ABOUT_TITLE =                    "ABOUT_TITLE";
    
    /**
     * ABOUT_SNAPINS ends in an ellipsis like ABOUT, while the two title keys below it differ
     * between a plural list title and a singular details title.
     */
    public static final String ABOUT_SNAPINS =                  "ABOUT_SNAPINS";
    public static final String ABOUT_SNAPINS_TITLE =            "ABOUT_SNAPINS_TITLE";
    public static final String ABOUT_SNAPIN_TITLE =             "ABOUT_SNAPIN_TITLE";
    
    /**
     * Title and message form a pair for the same failure; the message text has no placeholder, so
     * the failing URL is not inserted by a format call on it.
     */
    public static final String BROWSER_ERROR_TITLE =            "BROWSER_ERROR_TITLE";
    public static final String BROWSER_ERROR_MSG =              "BROWSER_ERROR_MSG";
   
    public static final String COPYRIGHT_TEXT1 =                "COPYRIGHT_TEXT1";
    public static final String COPYRIGHT_TEXT2 =                "COPYRIGHT_TEXT2";
    public static final String OK_BTTN =                        "OK_BTTN";
    public static final String JDK_VER_TEXT =                   "JDK_VER_TEXT";
    public static final String JVM_VER_TEXT =                   "JVM_VER_TEXT";
    public static final String PATENT_TEXT =                    "PATENT_TEXT";
    public static final String REGISTERED_SNAPINS =             "REGISTERED_SNAPINS";
    /**
     * The version prefixes end in a space and REQUIRED_C1_VER_TEXT has spaces at both ends, so
     * RELEASE_VER_TEXT, a version string, REQUIRED_C1_VER_TEXT and a second version joined
     * directly read as one phrase with single spaces.
     */
    public static final String RELEASE_VER_TEXT =               "RELEASE_VER_TEXT";
    public static final String REQUIRED_C1_VER_TEXT =           "REQUIRED_C1_VER_TEXT";
    
    // Static data table that contains the above keys and English text.
    private static final Object[][] contents = 
                {
                    // AboutDialog
                    {ABOUT                  , "About ConsoleOne..."},
                    {ABOUT_TITLE            , "About ConsoleOne"},
                    {ABOUT_SNAPINS          , "About Snapins..."},
                    {ABOUT_SNAPINS_TITLE    , "About ConsoleOne Snapins"},
                    {ABOUT_SNAPIN_TITLE     , "ConsoleOne Snapin Details"},
                    {BROWSER_ERROR_TITLE    , "Browser/URL Error"},
                    {BROWSER_ERROR_MSG      , "Couldn't display URL..."},
                    {COPYRIGHT_TEXT1        , "Copyright (c) 1997-2000 Examplesoft, Inc."},
                    {COPYRIGHT_TEXT2        , "All rights reserved."},
                    {PATENT_TEXT            , "US Patents 5,983,234; 6,002,398; Patent(s) pending."},
                    {REGISTERED_SNAPINS     , "Registered ConsoleOne Snapins:"},
                    {RELEASE_VER_TEXT       , "Version "},
                    {JDK_VER_TEXT           , "JDK "},
                    {JVM_VER_TEXT           , "JVM "},
                    {REQUIRED_C1_VER_TEXT   , " for ConsoleOne "},
                    {OK_BTTN                , "   OK   "}
                };

    /**
     * Returns the ResourceBundle contents as an array of keys and values
     * 
     * @return Object[][]  the contents of this ResourceBundle
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy; ListResourceBundle reads it into its
        // own map once, so a key listed twice would keep only the later value.
        return contents;
    }

}
