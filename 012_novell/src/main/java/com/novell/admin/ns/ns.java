/*
 * Loads the package resource bundle once when the class is initialized and offers package-private
 * lookups of strings and objects by key. The public constants are the keys for error and
 * cancellation messages, and NAME holds a package identifier string. If the bundle cannot be
 * found, getBundle throws MissingResourceException and class initialization fails; a missing key
 * makes getString and getObject throw the same exception.
 */
package com.novell.admin.ns;

import java.util.ResourceBundle;

public class ns
{
    public static final String NAME = new String("com.novell.application.console.ns");

   	final static ResourceBundle res = ResourceBundle.getBundle("com.novell.application.console.ns.NSResourceBundle");

    // Look up strings and objects in the package resource bundle
    static String getString( String key)
	{
		// ResourceBundle.getString also throws ClassCastException if the stored object for key is
		// not a String.
		return res.getString( key);
	}
    static Object getObject( String key)
	{
		return res.getObject( key);
	}

	// Resource bundle string keys
	public static final String NAMING_EXCEPTION         	= "spi1";
	public static final String AUTHENTICATE_FAILED       	= "spi2";
	public static final String LOGOUT_FAILED	           	= "spi3";
	public static final String CHANGE_PASSWORD_FAILED   	= "spi4";
	public static final String SET_PASSWORD_FAILED      	= "spi5";
	public static final String UNEXPECTED_EXCEPTION     	= "spi6";
	public static final String AUTHENTICATE_CANCELLED   	= "spi7";
	public static final String LOGOUT_CANCELLED         	= "spi8";
	public static final String CHANGE_PASSWORD_CANCELLED 	= "spi9";
	public static final String SET_PASSWORD_CANCELLED    	= "spi10";
	public static final String SERVER_NOT_FOUND          	= "spi11";
	public static final String USER_NOT_FOUND            	= "spi12";
	public static final String NOT_CONTAINER_OBJECT      	= "spi13";
	public static final String NO_SUCH_OBJECT            	= "spi14";
	public static final String TCPIP_AUTHENTICATE_FAILED	= "spi15";
}
