/*
 * Turns the numeric status types and module IDs stored in status messages into display names,
 * using the ZENStatusUtilBundle resource bundle loaded once when the class initializes. Any code
 * without a case falls back to the "UnKnown" entry, and any key missing from the bundle makes the
 * lookup throw MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ResourceBundle;

public class ZENStatusSupportUtil 
{
	/**
	 * Loaded in a static initializer, so if the bundle cannot be found the class fails to
	 * initialize.
	 */
	private static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusUtilBundle"); //NOTRANS

	public static String getString(String key) 
	{
		return resource.getString(key);
	}
	
	public static String getMessageTypeString(int messageType) 
	{
		String str;
		switch (messageType) 
		{
			// Value 15 is also the error status that ZENStatusRecord.setStatusSummary tests for.
			case 0:
				str = resource.getString("Key_string_Information");
				break;
			case 7:
				str = resource.getString("Key_string_Warning");
				break;
			case 15:
				str = resource.getString("Key_string_Error");
				break;
			default:
				str = resource.getString("UnKnown");
				break;
		}

		return str;
	}
	
	public static String getModuleTypeString(int moduleType) 
	{
		String str;
		switch (moduleType) 
		{
			// Modules 0 and 1 are the ones setStatusSummary treats as Scanner and Storer; each key
			// must match the bundle's spelling exactly.
			case 0:
				str = resource.getString("Key_string_Scanner");
				break;
			case 1:
				str = resource.getString("Key_string_Strorer");
				break;
			case 2:
				str = resource.getString("Key_string_Publisher");
				break;
			case 3:
				str = resource.getString("Key_string_Subscriber");
				break;
			case 4:
				str = resource.getString("Key_string_Selector");
				break;
			case 5:
				str = resource.getString("Key_string_NDS_Accessor");
				break;
			case 6:
				str = resource.getString("Key_string_ServiceLoader");
				break;
			default:
				str = resource.getString("UnKnown");
				break;
		}
		return str;
	}

}
