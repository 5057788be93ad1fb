/*
 * Looks up message text by key in the communication resource bundle, which is loaded once when the
 * class initializes.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ResourceBundle;

class Bundle
{
    static ResourceBundle resource = ResourceBundle.getBundle( "com.novell.zenworks.desktop.communication.CommnapiResourceBundle" );
	
	public static String getStrValue( String key )
	{
		return (String) resource.getObject( key );
	}

}
