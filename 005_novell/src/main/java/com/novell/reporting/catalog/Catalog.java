package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The Catalog class provides static data useful to all snapins
 * belonging to the Report Catalog snapin extension.
 */ 
class Catalog
{
   /**
    * The package name for the Report Catalog extension.
    */
   public static final String NAME = new String(
                                    "com.novell.reporting.catalog");

   /**
    * The bundle is loaded once, when the class is first used, from the CatalogResourceBundle in
    * this package. If it cannot be found, getBundle throws and class initialization fails, so
    * every snapin that touches Catalog fails too.
    */
   static final ResourceBundle res = ResourceBundle.getBundle(NAME +
                                                    ".CatalogResourceBundle");
   /**
    * This is the error code passed to AdminError for any key missing from the bundle.
    */
   private static final int MISSING_RESOURCE = 1;

   /**
    * The key should be one of the CatalogResourceID constants. A missing key never returns the
    * empty default; it is rethrown as an unchecked AdminError.
    */
   static String getString(String key) {
      String str = "";
      try {
         str = res.getString(key);
      }
      catch (MissingResourceException e) {
         throw new AdminError(MISSING_RESOURCE, NAME + ".catalog");
      }
      return str;
   }

   /**
    * This behaves like getString but returns the raw value, so the caller has to cast it to the
    * type actually stored under the key.
    */
   static Object getObject(String key) {
      Object obj = null;
      try {
         obj = res.getObject(key);
      }
      catch (MissingResourceException e) {
         throw new AdminError(MISSING_RESOURCE, NAME + ".catalog");
      }
      return obj;
   }
}
