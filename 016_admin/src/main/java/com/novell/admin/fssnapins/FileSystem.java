package com.novell.admin.fssnapins;

import java.util.ResourceBundle;

/** 
 * Resource access for the file system snapins
 */
  
public class FileSystem
{
    public static final String NAME = new String("com.novell.admin.fssnapins");
    /**
     * The bundle is loaded once, when the class is first used. A missing key throws
     * MissingResourceException, not null.
     */
    private static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.fssnapins.FileSystemResourceBundle");

    /**
	 * Get the string associated with the name from the resource 
	 * bundle file
	 */
    public static String getString(String name)
    {
        return res.getString(name);
    }
    /**
	 * Get the string Array associated with the name from the resource 
	 * bundle file
	 */
    public static String[] getStringArray(String name)
    {
        return res.getStringArray(name);
    }
   /**
	* Get the generic object for the resource bundle file
	*/
    public static Object getObject(String name)
    {
        return res.getObject(name);
    }

}
