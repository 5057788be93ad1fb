/*
 * Turns bundle keys and numeric status codes into display text, and decides whether a status
 * message passes a level filter. One bundle, loaded when the class initializes, backs every
 * method.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;

import java.util.ResourceBundle;

public class StatusSupportUtil
{
	/** This is the ResourceBundle holding the UI strings */
    private static ResourceBundle resource = null;

    /** Static block to create the ResourceBundle */
    static
    {
        // If the bundle cannot be found, class initialization fails and none of these methods can
        // be used.
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.StatusReportUIBundle");
    }

    public static String getString(String key)
    {
    	// Throws MissingResourceException for a key absent from the bundle instead of returning
    	// null.
    	return resource.getString(key);
    }

    public static String getMessageTypeString(int messageType)
	{
		String msg = null;
		// Only the codes 0, 7 and 15 have names, and any other value, negative ones included,
		// yields Unknown; for example, 7 gives Warning.
		switch(messageType)
		{
			case 0: // information
				msg = resource.getString("Key_string_Information");
				break;
			case 7: // warning
				msg = resource.getString("Key_string_Warning");
				break;
			case 15: // error
				msg = resource.getString("Key_string_Error");
				break;
			default :
				msg = resource.getString("UnKnown");
				break;
		}
		return msg;
	}

	public static String getModuleTypeString(int moduleType)
	{
		String msg = null;
		// Each code from 0 through 6 names a module, and anything else yields Unknown; for
		// example, 5 gives Roll-Up Scheduler.
		switch(moduleType)
		{
			case 0:
				msg = resource.getString("Key_string_Scanner");
				break;
			case 1:
				msg = resource.getString("Key_string_Strorer");
				break;
			case 2:
				msg = resource.getString("Key_string_Publisher");
				break;
			case 3:
				msg = resource.getString("Key_string_Subscriber");
				break;
			case 4:
				msg = resource.getString("Key_string_Selector");
				break;
			case 5:
				msg = resource.getString("Key_string_NDS_Accessor");
				break;
			case 6:
				msg = resource.getString("Key_string_ServiceLoader");
				break;
			default :
				msg = resource.getString("UnKnown");
				break;
		}
		return msg;
	}

	// This method decides whether the STatus message should be shown or not based on the
	// message filter bit mask (1 = information, 2 = warning, 4 = error)
	public static boolean isFilteredMessage(ZENStatusMessage statusMsg, int messageFilterBitMask)
    {
        int statusMsgLevel;
		statusMsgLevel = statusMsg.getStatusType();
		// With mask 5 (1 | 4), an error (15) tests 5 & 4 = 4 and is shown, while a warning (7)
		// tests 5 & 2 = 0 and is hidden.
		switch(statusMsgLevel)
		{
			case 0 :
                if((messageFilterBitMask & 1) != 0)
                    return true;
                else
                    return false;
			case 7 :
                if((messageFilterBitMask & 2) != 0)
                    return true;
                else
                    return false;
			case 15 :
                if((messageFilterBitMask & 4) != 0)
                    return true;
                else
                    return false;
			// A level other than 0, 7 or 15 is never shown, whatever the mask.
			default:
                return false;
		}
    }
}
