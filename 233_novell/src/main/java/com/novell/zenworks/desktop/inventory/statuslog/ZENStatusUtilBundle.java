/*
 * Supplies the English text that ZENStatusSupportUtil looks up by key, and every key used in its
 * switch statements must appear here.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle extends ListResourceBundle 
{

    public Object[][] getContents() 
    {
	return contents;
    }

    /**
     * The shown text need not match the key name; for example, the Publisher key displays
     * "Sender".
     */
    static final Object[][] contents = {
     {"Key_string_Information","Information"},
     {"Key_string_Warning","Warning"},
     {"Key_string_Error","Error"},
     {"Key_string_Scanner","Scanner"},
     {"Key_string_Strorer","Storer"},
     {"Key_string_Publisher","Sender"},
     {"Key_string_Subscriber","Receiver"},
     {"Key_string_Selector","Selector"},
     {"Key_string_NDS_Accessor","Roll-Up Scheduler"},
     {"Key_string_ServiceLoader","Service Manager"},
     {"UnKnown","Unknown"}
    };
    
 }
