/*
 * Default strings for the email panel, given to ResourceBundle as key/value pairs; a lookup on a
 * locale bundle that lacks a key falls back to these entries.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle containing the Text Strings and Font
 */
public class EmailPanelResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is a key and its value; DIALOG_FONT holds a Font, so it must be read with
	 * getObject, since getString on it would throw ClassCastException.
	 */
	private static final Object[][] contents =
	{
			{"ADD", "&Add"},   			
			{"REMOVE", "&Remove"},
			{"REMOVEALL", "Re&move All"},
			{"USER", "User"},
			{"GROUP", "Group"},						
			{"EMAIL_ADDRESS", "Email Address"},						
			{"NOTIFICATION_RO_MESSAGE_1", "Server 'x' has been set to go down at 'x'"},						
			{"NOTIFICATION_RO_MESSAGE_2", "Scheduled Down Policy: 'x'"},			
			{"NOTIFICATION_RO_MESSAGE_3", "Server Downing Policy: 'x'"},									
			{"NOT_APPLICABLE", "N\\A"},
			{"EMAILLABEL", "Email Address: "},			
			{"EMAIL_DIALOG_TITLE", "Email Name"},  
			{"OK", "Ok"},    
			{"CANCEL", "Cancel"},
			{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },						 
	};
}
