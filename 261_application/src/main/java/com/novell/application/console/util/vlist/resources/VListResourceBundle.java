/*
 * Supplies default resources for a virtual list component: a font for entry text, English labels
 * and tool tips, and Integer values stored under status-bar X, width and initial-columns keys.
 * Callers reach these entries through the standard ResourceBundle lookup methods, which
 * ListResourceBundle answers from the key/value pairs returned by getContents.
 */
package com.novell.application.console.util.vlist.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Default resources for the virtual list component
 */
 
public final class VListResourceBundle extends ListResourceBundle 
{
    /**
     * The resources for this bundle class.
     */
    private static final Object[][] contents = {
        // VirtualList-specific
        {"VListEntryTextFontKey",               
            new Font("Dialog", Font.PLAIN, 12)},

        {"VListItemKnownCountDescription",      
            " items"},
        
        // StatusBar-specific
        {"VListTypeDownToolTip",                
            "Look For"},
    
        {"VListCountToolTip",                   
            "Number of Entries Found"},
    
        {"VListFilteredToolTip",                
            "Filtered Indicator"},
    
        {"VListStatusBarScrollBarX",             
            Integer.valueOf(0)},
        {"VListStatusBarScrollBarWidth",         
            Integer.valueOf(5)},
            
        {"VListStatusBarCountX",
            Integer.valueOf(5)},
        {"VListStatusBarCountWidth",
            Integer.valueOf(2)},
        
        {"VListStatusBarFilteredX",
            Integer.valueOf(7)},
        {"VListStatusBarFilteredWidth",
            Integer.valueOf(1)},
        
        {"VListStatusBarTypeDownX",
            Integer.valueOf(5)},
        {"VListStatusBarTypeDownWidth",
            Integer.valueOf(3)},
        {"VListStatusBarTypeDownInitialColumns",
            Integer.valueOf(10)},
        
        // Key text for the status bar.
        {"VListOfTypeKey",                      
            "of type"}
    };

    /* -------------------------------------------------------------- */
    /*  public                                                        */
    /* -------------------------------------------------------------- */

    /**
     * Overrides <code>ListResourceBundle.getContents</code>.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call, without copying. ListResourceBundle
        // reads it on first lookup to build its key table, so each row must be a String key
        // followed by a non-null value, or loading fails with an exception.
        return contents;
    }
}
