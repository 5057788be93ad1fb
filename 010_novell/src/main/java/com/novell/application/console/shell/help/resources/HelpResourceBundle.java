package com.novell.application.console.shell.help.resources;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle of help-system messages whose keys are plain string literals, so callers
 * must spell them exactly.
 */
public final class HelpResourceBundle 
    extends ListResourceBundle
{
    // Static data table of keys and English text.
    private static final Object[][] contents = 
                {
                    // HelpSystem
                    {"IMAGE_LOCATION"          , "/com/novell/application/console/shell/help/images/"},
                    {"HELP_SET_NOT_FOUND_TITLE", "Help Set Not Found"},
                    {"HELP_ID_NOT_FOUND_TITLE" , "Help ID Not Found"},
                    {"HELP_SET_NOT_FOUND_MSG"  , "Help Set: {0} not found in class path"},
                    {"HELP_ID_NOT_FOUND_MSG"   , "Help ID: {0} not found in Help Set: {1}"},
                };

    /**
     * Returns the ResourceBundle contents as an array of keys and values
     * 
     * @return Object[][]  the contents of this ResourceBundle
     */
    public Object[][] getContents()
    {
        // Messages containing {0} and {1} are MessageFormat patterns; translations must keep those
        // placeholders.
        return contents;
    }

}
