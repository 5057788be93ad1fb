/*
 * Maps message keys to localized text from a resource bundle that is loaded once, when the class
 * initializes. Each key constant holds its own name as its value. getString looks a key up and
 * turns a missing entry into an empty string, so callers never see MissingResourceException.
 */
package com.novell.service.security.nmas;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class nmas
{
   /*===================================================================
   Identfier for the package and for the resource bundle.
   ===================================================================*/
   public static final String NAME = new String("com.novell.service.security.nmas"); //$NON-NLS-1$
   /**
    * Loaded in the static initializer. If the bundle can't be found, getBundle throws
    * MissingResourceException, which surfaces as ExceptionInInitializerError on first use of the
    * class; later uses then fail with NoClassDefFoundError.
    */
   static final ResourceBundle res = ResourceBundle.getBundle(NAME + ".NMASResourceBundle"); //$NON-NLS-1$

   /*===================================================================
   Key constants for the Resource Bundle of strings.
   ===================================================================*/
   public static final String CONFIG_FILE_ERROR_AT_LINE = "CONFIG_FILE_ERROR_AT_LINE"; //$NON-NLS-1$
   /**
    * Each value equals its constant's name, so the key in the bundle file must be spelled exactly
    * like the constant, e.g. METHOD_FILE_EMPTY is looked up as "METHOD_FILE_EMPTY".
    */
   public static final String METHOD_ID_FORMAT_ERROR = "METHOD_ID_FORMAT_ERROR"; //$NON-NLS-1$
   public static final String NO_METHOD_NAME_SPECIFIED = "NO_METHOD_NAME_SPECIFIED"; //$NON-NLS-1$
   public static final String NO_VENDOR_NAME_SPECIFIED = "NO_VENDOR_NAME_SPECIFIED"; //$NON-NLS-1$
   public static final String NO_METHOD_GRADE_SPECIFIED = "NO_METHOD_GRADE_SPECIFIED"; //$NON-NLS-1$
   public static final String NO_METHOD_ID_SPECIFIED = "NO_METHOD_ID_SPECIFIED"; //$NON-NLS-1$
   public static final String SCHEMA_FILE_NOT_FOUND = "SCHEMA_FILE_NOT_FOUND"; //$NON-NLS-1$
   public static final String SCHEMA_FILE_CANNOT_OPEN = "SCHEMA_FILE_CANNOT_OPEN"; //$NON-NLS-1$
   public static final String LICENSE_FILE_NOT_FOUND = "LICENSE_FILE_NOT_FOUND"; //$NON-NLS-1$
   public static final String LICENSE_FILE_CANNOT_OPEN = "LICENSE_FILE_CANNOT_OPEN"; //$NON-NLS-1$
   public static final String METHOD_FILE_NOT_FOUND = "METHOD_FILE_NOT_FOUND"; //$NON-NLS-1$
   public static final String METHOD_FILE_IO_ERROR = "METHOD_FILE_IO_ERROR"; //$NON-NLS-1$
   public static final String METHOD_FILE_EMPTY = "METHOD_FILE_EMPTY"; //$NON-NLS-1$
   public static final String METHOD_CLIENT_WINNT_TITLE = "METHOD_CLIENT_WINNT_TITLE"; //$NON-NLS-1$
   public static final String METHOD_SERVER_WINNT_TITLE = "METHOD_SERVER_WINNT_TITLE"; //$NON-NLS-1$
   public static final String METHOD_CLIENT_NETWARE_TITLE = "METHOD_CLIENT_NETWARE_TITLE"; //$NON-NLS-1$
   public static final String METHOD_SERVER_NETWARE_TITLE = "METHOD_SERVER_NETWARE_TITLE"; //$NON-NLS-1$


   /**
    * Follows the same name-as-value pattern; getString(LAST_STRING) returns an empty string unless
    * the bundle defines that key.
    */
   public static final String LAST_STRING = "LAST_STRING"; //$NON-NLS-1$

   public static String getString(String key)
   {
      try
      {
         // Only a missing key is caught. ResourceBundle.getString still throws
         // NullPointerException for a null key and ClassCastException when the stored value is not
         // a String.
         return res.getString(key);
      }
      catch (MissingResourceException e)
      {
         return ""; //$NON-NLS-1$
      }
   }
}
