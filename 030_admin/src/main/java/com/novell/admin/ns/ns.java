/*
 * Holds message keys and a resource bundle for this package's error texts. The bundle loads once
 * when the class initializes, and getString and getObject look keys up in it.
 */
package com.novell.admin.ns;

import java.util.ResourceBundle;

public class ns
{
  public static final String NAME = new String("com.novell.application.console.ns");

  /**
   * Loaded during class initialization; if the bundle is missing, the class fails to initialize
   * and cannot be used.
   */
  static final ResourceBundle res= ResourceBundle.getBundle("com.novell.application.console.ns.NSResourceBundle");

  /**
   * Keys into the bundle, not the display text; getString turns a key into its message.
   */
  public static final String NAMING_EXCEPTION = "spi1";
  public static final String AUTHENTICATE_FAILED = "spi2";
  public static final String LOGOUT_FAILED = "spi3";
  public static final String CHANGE_PASSWORD_FAILED = "spi4";
  public static final String SET_PASSWORD_FAILED = "spi5";
  public static final String UNEXPECTED_EXCEPTION = "spi6";
  public static final String AUTHENTICATE_CANCELLED = "spi7";
  public static final String LOGOUT_CANCELLED = "spi8";
  public static final String CHANGE_PASSWORD_CANCELLED = "spi9";
  public static final String SET_PASSWORD_CANCELLED = "spi10";
  public static final String SERVER_NOT_FOUND = "spi11";
  public static final String USER_NOT_FOUND = "spi12";
  public static final String NOT_CONTAINER_OBJECT = "spi13";
  public static final String NO_SUCH_OBJECT = "spi14";
  public static final String TCPIP_AUTHENTICATE_FAILED = "spi15";
  public static final String PASSWORD_API_LINKAGE_ERROR = "spi16";
  public static final String NOVELL_CLIENT_LOGIN_ERROR = "spi17";
  public static final String NOVELL_CLIENT_PASSWORD_ERROR = "spi18";
  public static final String CREATOR_PASSWORD_FAILED = "spi19";

	/**
	 * Package-private lookup; a key missing from the bundle makes ResourceBundle throw
	 * MissingResourceException.
	 */
	static String getString(String key)
	{
      return res.getString(key);
   }

   static Object getObject(String key)
   {
      return res.getObject(key);
   }
}
