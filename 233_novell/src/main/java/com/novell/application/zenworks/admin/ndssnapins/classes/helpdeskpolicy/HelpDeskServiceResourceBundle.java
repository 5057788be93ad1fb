/*
 * A ListResourceBundle with one entry whose key and text are both "Help Desk Policy".
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.util.ListResourceBundle;

public class HelpDeskServiceResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }
    
    private static final Object[][] contents =
    {                
        {"Help Desk Policy", "Help Desk Policy"}
    };
}
