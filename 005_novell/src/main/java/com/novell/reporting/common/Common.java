package com.novell.reporting.common;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Package-private helper that resolves keys against the common resource bundle. Both lookups turn
 * a missing key into an AdminError, so callers never see a null or a MissingResourceException.
 */
class Common
{
//constants
  public static final String NAME = "com.novell.reporting.common";

  /**
   * Loaded once when the class initialises. If the bundle is absent, the class fails to load
   * instead of failing on the first lookup.
   */
  static final ResourceBundle res = ResourceBundle.getBundle("com.novell.reporting.common.CommonResourceBundle");

  // Resource Bundle error codes
  private static final int MISSING_RESOURCE = 1;


  /**
   * Looks up either strings or arrays loaded in the Common bundle
   * ( ex. key ="commonTitle" returns a string, and
   * key = "stringArray" would return a strings array )
   */

  /**
   * Gets a string from the Resources
   *
   * @param key - A key referencing a string in the Resources
   * @return a String
   */
  static String getString(String key)
  {
    String string = "";

    try
    {
      string = res.getString(key);
    }
    catch (MissingResourceException e)
    {
      // The error carries only the bundle name and not the key, so a missing key gives the same
      // error whatever key was asked for.
      throw (new AdminError(MISSING_RESOURCE, "com.novell.reporting.common.common"));
    }

    return(string);
  }


  /**
   * Gets an object from the Resources
   *
   * @param key - A key referencing an object in the Resources (for example: "comboOptionsArray")
   * @return the Object
   */
  static Object getObject(String key)
  {
    Object object = null;

    try
    {
      object = res.getObject(key);
    }
    catch (MissingResourceException e)
    {
      throw (new AdminError(MISSING_RESOURCE, "com.novell.reporting.common.common"));
    }

    return(object);
  }

}
