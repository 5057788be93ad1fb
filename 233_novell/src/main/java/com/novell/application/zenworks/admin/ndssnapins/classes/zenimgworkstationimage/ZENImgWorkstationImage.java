/*
 * Loads the package's localized text once, when the class is initialized, and hands out entries by
 * key. A missing entry becomes an AdminError after the key is printed to standard output. The
 * public String constants are the lookup keys, and the base and _ko bundle classes in this package
 * use the same constants as their keys, so a key's value only has to agree with itself, not with
 * any displayed text. getShortName is a separate helper that returns the first component of a
 * dotted distinguished name, stepping over dots escaped with a backslash.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* Imaging extension class for image Workstation Objects
*/
public class ZENImgWorkstationImage {
    // Static data
    static final ResourceBundle res = ResourceBundle.getBundle(
        "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImageResourceBundle");
    /**
     * Error code that getString and getObject pass to AdminError when a key has no entry in the
     * loaded bundle or in any of its parents.
     */
    private static final int MISSING_RESOURCE = 1;
    
    // Resource bundle strings.
    public static final String RES_INVALID_ENTRY_ERROR = "RES_INVALID_ENTRY_ERROR";
    /**
     * Each value here is the key both bundle classes use in their contents arrays, so changing a
     * value moves the key for every locale at once.
     */
    public static final String RES_DATA_NOT_SAVED = "RES_DATA_NOT_SAVED";
    public static final String RES_IMAGE_FILES_PAGE_TAB = "RES_IMAGE_FILES_PAGE_TAB";
    public static final String RES_BASE_FILE_PAGE_MENU = "RES_BASE_FILE_PAGE_MENU";
    public static final String RES_BASE_FILE_PAGE_NAME = "RES_BASE_FILE_PAGE_NAME";
    public static final String RES_BASE_FILE_PAGE_DESCRIPTION
                = "RES_BASE_FILE_PAGE_DESCRIPTION";
    public static final String RES_BASE_FILE_LABEL = "RES_BASE_FILE_LABEL";
    public static final String RES_FILE_SET_LABEL = "RES_FILE_SET_LABEL";
    public static final String RES_ADD_ONS_FILES_LABEL = "RES_ADD_ONS_FILES_LABEL";
    public static final String RES_ADD_ONS_ADD_BUTTON = "RES_ADD_ONS_ADD_BUTTON";
    public static final String RES_ADD_ONS_MODIFY_BUTTON
                = "RES_ADD_ONS_MODIFY_BUTTON";
    public static final String RES_ADD_ONS_REMOVE_BUTTON
                = "RES_ADD_ONS_REMOVE_BUTTON";
    public static final String RES_ADD_ONS_MOVEUP_BUTTON
                = "RES_ADD_ONS_MOVEUP_BUTTON";
    public static final String RES_ADD_ONS_MOVEDOWN_BUTTON
                = "RES_ADD_ONS_MOVEDOWN_BUTTON";
    public static final String RES_IMAGE_UTILS_SNAPIN_LABEL
                = "RES_IMAGE_UTILS_SNAPIN_LABEL";
    public static final String RES_IMAGE_UTILS_SNAPIN_NAME
                = "RES_IMAGE_UTILS_SNAPIN_NAME";
    public static final String RES_IMAGE_UTILS_SNAPIN_DESCRIPTION
                = "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION";
    public static final String RES_IMAGE_EXPLORER_SNAPIN_LABEL
                = "RES_IMAGE_EXPLORER_SNAPIN_LABEL";
    public static final String RES_IMAGE_EXPLORER_SNAPIN_NAME
                = "RES_IMAGE_EXPLORER_SNAPIN_NAME";
    public static final String RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION
                = "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION";
    public static final String RES_BOOT_SETTINGS_SNAPIN_LABEL
                = "RES_BOOT_SETTINGS_SNAPIN_LABEL";
    public static final String RES_BOOT_SETTINGS_SNAPIN_NAME
                = "RES_BOOT_SETTINGS_SNAPIN_NAME";
    public static final String RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION
                = "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION";
    public static final String RES_IMAGE_PATH_MAIN_LABEL
                = "RES_IMAGE_PATH_MAIN_LABEL";
    public static final String RES_IMAGE_PATH_NETWARE_LABEL
                = "RES_IMAGE_PATH_NETWARE_LABEL";
    public static final String RES_IMAGE_PATH_NT_LABEL = "RES_IMAGE_PATH_NT_LABEL";
    public static final String RES_IMAGE_PATH_SERVER_LABEL
                = "RES_IMAGE_PATH_SERVER_LABEL";
    public static final String RES_IMAGE_PATH_PATH_LABEL
                = "RES_IMAGE_PATH_PATH_LABEL";
    public static final String RES_IMAGE_PATH_CAPTION = "RES_IMAGE_PATH_CAPTION";
    public static final String RES_NOT_AN_NT_SERVER_MSG
                = "RES_NOT_AN_NT_SERVER_MSG";
    public static final String RES_NOT_AN_NT_SERVER_CAPTION
                = "RES_NOT_AN_NT_SERVER_CAPTION";
    public static final String RES_OK = "RES_OK";
    public static final String RES_CANCEL = "RES_CANCEL";
    public static final String RES_HELP = "RES_HELP";
    public static final String RES_ERROR_LAUNCHING_ZIMGBOOT
                = "RES_ERROR_LAUNCHING_ZIMGBOOT";
    public static final String RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION
                = "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION";
    public static final String RES_ERROR_LAUNCHING_IMGEXP 
                = "RES_ERROR_LAUNCHING_IMGEXP";
    public static final String RES_ERROR_LAUNCHING_IMGEXP_CAPTION
                = "RES_ERROR_LAUNCHING_IMGEXP_CAPTION";
    public static final String RES_IMAGE_PATH_EXTENSION_ERROR
                = "RES_IMAGE_PATH_EXTENSION_ERROR";
    /**
     * Unlike the other keys, this maps to a java.awt.Font rather than a String, so it has to be
     * read with getObject; getString on it throws ClassCastException. Its value also differs from
     * the constant's name.
     */
    public static final String DIALOG_FONT = "RES_DIALOG_FONT";
    
    // Methods
    /**
    * Returns the string resource specified by the key.
    */
    static String getString ( String key ) {
        // ResourceBundle.getString searches the bundle chosen for the default locale and then its
        // parents, so a key absent from the _ko bundle is served from the base bundle; only a key
        // missing from every bundle in the chain reaches the catch.
        try {
            return res.getString ( key );
        }
        catch ( MissingResourceException e ) {
            // The key is printed here because the AdminError thrown next carries only the error
            // code and this class's name, not the key that failed.
            System.out.println ( "ZENImgWorkstationImage::getString "
                        + "missing resource " + key );
            throw new AdminError (MISSING_RESOURCE,
                        "com.novell.application.zenworks.admin.ndssnapins."
                        + "classes.zenimgworkstationimage.ZENImgWorkstationImage" );
        }
    }
    
    /**
    * Returns the object resource specified by the key.
    */
    static Object getObject ( String objKey ) {
        try {
            // Needed for non-String entries such as the DIALOG_FONT Font; the caller has to cast
            // the result to the type it expects.
            return res.getObject ( objKey );
        }
        catch ( MissingResourceException e ) {
            System.out.println ( "ZENImgWorkstationImage::getObject "
                        + "missing resource " + objKey );
            throw new AdminError (MISSING_RESOURCE,
                        "com.novell.application.zenworks.admin.ndssnapins."
                        + "classes.zenimgworkstationimage.ZENImgWorkstationImage" );
        }
    }

    /**
     * Returns the substring of a distinguished name.  It will skip delimiters
     * that are escaped (preceeded by \)
     *
     * @param  string  A value of a distinguished name.
     *
     * @return  The first string preceeding the delimiter, not including the delimiter.
     */
	 public static String getShortName(String string) {

		// A null argument fails at the first indexOf with NullPointerException; otherwise token is
		// always reassigned below, because indexOf returns only -1 or a valid index.
		String token = new String();
  		int iDelimiter = string.indexOf('.');

		// The guard keeps charAt from reading index -1: a dot at index 0 has no preceding
		// character to test, so it is used as the delimiter as it stands.
		if(iDelimiter > 0){
			// Example: in a\.b.c the first dot is at index 2 and index 1 holds a backslash, so
			// that dot is escaped and the search moves on.
			if(string.charAt(iDelimiter-1) == '\\'){
				int iPeriod = string.indexOf('.', iDelimiter+1);
				while(iPeriod > 0 && string.charAt(iPeriod-1) == '\\'){
					iPeriod = string.indexOf('.', iPeriod+1);
				}
				// When no unescaped dot remains this is -1, and the whole input is returned; for
				// example, a\.b comes back unchanged.
				iDelimiter = iPeriod;
			}
		}
		   
  		// The escaping backslashes stay in the result: a\.b.c yields a\.b, not a.b.
  		if(iDelimiter >= 0)
			token = string.substring(0,iDelimiter);
  		else if(iDelimiter == -1)
			token = string;

  		return token;
  	}
}
