/*
 * Holds the snap-in's shared constants and static helpers. These are the directory class and
 * attribute names, the resource keys, the profile-location codes stored in the attribute, and
 * routines that fetch localized text, show error dialogs and launch help. All text lookups go
 * through the one resource bundle loaded when the class is initialized. A missing key raises
 * AdminError instead of returning a default.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class RoamProf{

	static final ResourceBundle res = ResourceBundle.getBundle( new String(
		"com.novell.admin.snapins.RoamProf.RoamProfResourceBundle") );

   // Other defs
    public static final String ROAMING_PROFILE_CLASS_NT = "NT Desktop Preferences";  // Obj Class
    public static final String ROAMING_PROFILE_CLASS_95 = "95 Desktop Preferences";  // Obj Class
    public static final String ROAM_PROF_ATTR = "WM:PM Roaming Profile";             // Attribute name

	// Resource keys
	public static final String ERROR				  = "ERROR";
	public static final String ROAM_PROF_PAGE		  = "ROAM_PROF_PAGE";
	public static final String ROAM_PROF_MENU		  = "ROAM_PROF_MENU";
	public static final String ROAM_PROF_DESCRIPTION  = "ROAM_PROF_DESCRIPTION";
	public static final String RP_MAIN_ENABLE			  = "RP_MAIN_ENABLE";
	public static final String RP_ENABLE_STORAGE		  = "RP_ENABLE_STORAGE";
	public static final String RP_OVERRIDE_TERMINAL_SERVER = "RP_OVERRIDE_TERMINAL_SERVER";
	public static final String RP_STORE_USER_HOME			= "RP_STORE_USER_HOME";
	public static final String RP_FIND_NETWARE_DIR		= "RP_FIND_NETWARE_DIR";
	public static final String RP_PATH 				   	 = "RP_PATH"; 

// Roaming Profile Entries  

	public static final int PROFILE_LOCATION_FILE_SYSTEM_POINTER = 1;
	public static final int PROFILE_LOCATION_HOME_DIRECTORY 	 = 2;
	public static final int PROFILE_LOCATION_NDS 				    = 3;
	
	private static final int MISSING_RESOURCE = 1;
	
	static void displayErrorMsg(Component frame, String text)
	{
		// Uses the localized ERROR string as the dialog title.
		displayErrorMsg(frame, getString(ERROR), text);
	}
	
	static void displayErrorMsg(Component frame, String title, String text)
	{
		NMsgBox tempDialog = new NMsgBox(frame, title, text, 3);
		tempDialog.setVisible(true);
		return;
	}
	
	/**
	 * Fills the placeholders before showing the message under the localized error title; for
	 * example, "Cannot open {0}" with {"P:"} shows "Cannot open P:".
	 */
	static void displayErrorMsg(Component frame, String format,
										 Object[] insertions)
	{
		MessageFormat msgFormat = new MessageFormat(format);
		String msg = msgFormat.format(insertions);
		displayErrorMsg(frame, msg);
	}
	
	static Object getObject(String objKey)
	{
		Object value = null;
		
		try
		{
			value = res.getObject(objKey);
		}
		catch( MissingResourceException e )
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.WmPolicies");
		}
		
		return value;
	}

	/**
	 * The initial empty string is never returned for a missing key, because that case throws
	 * AdminError.
	 */
	public static String getString(String key)
	{
		String value = "";
		
		try
		{
			value = res.getString(key);
		}
		catch( MissingResourceException e )
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.RoamProf");
		}
		
		return value;
	}

	/**
	 * Launches help from a fixed help set name with the given topic ID.
	 */
	static void showHelp(Shell shell, String helpID)
	{
		shell.launchHelp("novellzfdmgmt", helpID);
	}

}
