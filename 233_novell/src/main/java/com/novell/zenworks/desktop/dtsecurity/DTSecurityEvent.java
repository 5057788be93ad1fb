/*
 * A progress event sent by DTSecurity that carries a byte state. getStateString turns that state
 * into localized text using the keys ending in _STATE in DTSecurityExceptionBundle.
 */
package com.novell.zenworks.desktop.dtsecurity;

import com.novell.zenworks.desktop.communication.CommunicationEvent;

import java.util.Locale;
import java.util.ResourceBundle;

public class DTSecurityEvent extends CommunicationEvent
{
	/**
	 * These extend the inherited numeric states 2 to 5 that getStateString also handles.
	 */
	public static final byte READING_ADDRESS_STATE = 7;
	public static final byte GETTING_CONSOLEDN_STATE = 8; 
	
	private static ResourceBundle resource = null;
	
	static
	{
		resource = ResourceBundle.getBundle(
			"com.novell.zenworks.desktop.dtsecurity.DTSecurityExceptionBundle",
			Locale.getDefault() );
	}
			
	public DTSecurityEvent(Object source, byte state)
	{
		super(source, state);
	}
	
	public String getStateString()
	{
		// currentState comes from CommunicationEvent. Any state not listed here gives null.
		switch(currentState)
		{
			case 2:
				return resource.getString("VERIFY_STATE");
				
			case 3:
				return resource.getString("SECURITY_STATE");
				
			case 4:
				return resource.getString("PERMISSION_STATE");

			case 5:
				return resource.getString("LAUNCH_SERVER_STATE");
				
			case READING_ADDRESS_STATE:
				return resource.getString("READING_ADDRESS_STATE");
			
			case GETTING_CONSOLEDN_STATE:
				return resource.getString("GETTING_CONSOLEDN_STATE");
				
			default:
				return null;
		}
	}
}
