/*
 * Serves localized text and other values from one resource bundle, and holds the key names used to
 * look them up. The bundle is loaded once, when the class is initialized. Both lookup methods read
 * from it and turn a missing key into an AdminError, so callers never see
 * MissingResourceException. Each key constant's value is the same as its field name, so renaming a
 * bundle entry means changing that constant's value too.
 */
package com.novell.admin.ndssnapins.classes.profile;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The class is package-private, so only code in this package can look up these resources.
 */
class Profile
{
    /**
     * Built with new String, so it is a separate instance from the equal literal; only equals, not
     * ==, matches it against the same text.
     */
    public final static String NAME = new String( "com.novell.admin.ndssnapins.classes.profile" );
    
    /**
     * getBundle runs during class initialization; if the bundle cannot be found, the first use of
     * the class fails there, before getString or getObject can catch anything.
     */
    static final ResourceBundle res = 
        ResourceBundle.getBundle( "com.novell.admin.ndssnapins.classes.profile.ProfileResourceBundle" );

	/**
	 * Returns the bundle's text for the key, searching parent bundles as ResourceBundle does. A
	 * null key or a non-String value raises the library's own exception, which is not caught here.
	 */
	static String getString(final String key) {
		// The empty default is never returned: either the lookup assigns ret or the catch throws.
		String ret = "";
		try {
			ret = res.getString(key);
		} catch (MissingResourceException e) {
			// Because the method declares no checked exceptions, AdminError must be unchecked, so
			// a missing key propagates up through the calling panel code unless something there
			// catches it.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.organizationalrole.Profile");
		}
		return ret;
	}

	/**
	 * Same lookup as getString but without the String cast, for entries whose values are not text;
	 * callers must cast the result themselves.
	 */
	static Object getObject(final String key) {
		Object ret = null;
		try {
			// Returns whatever object the bundle stores, with no type check, so a wrong cast fails
			// later at the caller.
			ret = res.getObject(key);
		} catch (MissingResourceException e) {
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.organizationalrole.Profile");
		}
		return ret;
	}    
    // exception messages
    final static private int MISSING_RESOURCE = 1;

    // Internal resource names
    
    public static final String CANCEL = "CANCEL";
    public static final String CLOSE = "CLOSE";
    public static final String CREATE = "CREATE";
    public static final String ERROR = "ERROR";
	public static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";
    public static final String HELP = "HELP";
    public static final String OK = "OK";
    public static final String EDIT = "EDIT";
    public static final String DELETE = "DELETE";
    public static final String ADD = "ADD";
    public static final String INFORMATION = "INFORMATION";
    public static final String OP_SUCCESS = "OP_SUCCESS";
    public static final String LOGIN_FAILED = "LOGIN_FAILED";    
    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
        
    // snapin creator
    public static final String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
    public static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
    
    /**
     * ProfileCreatorSnapinPanel reads the name and description keys in its field initializers, so
     * a missing entry makes constructing that panel fail with AdminError.
     */
    public static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
    public static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
    public static final String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC";
    public static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";
    
    // profile object create
    public static final String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
    public static final String CREATE_NSOBJ_VETOED = "CREATE_NSOBJ_VETOED";
    public static final String CREATE_COMP_FAILED = "CREATE_COMP_FAILED";   
    
    // group create panels
    public static final String CREATE_GROUP_TITLE = "CREATE_GROUP_TITLE";
    public static final String GROUP_NAME = "GROUP_NAME";
    public static final String CREATE_ANOTHER_GROUP = "CREATE_ANOTHER_GROUP";
    public static final String INVALID_CON_FOR_GROUP = "INVALID_CON_FOR_GROUP";
    public static final String INVALID_OCCUPANT_DN = "INVALID_OCCUPANT_DN";
    public static final String CRT_GROUP_FAIL = "CRT_GROUP_FAIL";
    public static final String CRT_GROUP_DLG_FAIL = "CRT_GROUP_DLG_FAIL";
    public static final String CREATE_GROUP_HELP = "CREATE_GROUP_HELP";
    
    // profile panel
    // id page
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * These field labels share one flat key space with every other group here; duplicate values
     * would make two constants resolve to the same bundle entry.
     */
    public static final String OTHER_NAME = "OTHER_NAME";
    public static final String TELEPHONE = "TELEPHONE";
    public static final String FAX = "FAX";
    public static final String OCCUPANT = "OCCUPANT";
    public static final String LOCATION = "LOCATION";
    public static final String DEPARTMENT = "DEPARTMENT";
    public static final String ORGANIZATION = "ORGANIZATION";
    
    // id page
    public static final String ID_PAGE_TAB = "ID_PAGE_TAB";
    public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
    public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
    public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
    
    // subadministrator
    public static final String ADD_SELF = "ADD_SELF";
    public static final String SELF_EXISTS = "SELF_EXISTS";
    
    // rights page entries    
    public static final String VOLUMES = "VOLUMES";    
    public static final String FIND = "FIND";
    public static final String SHOW = "SHOW";
    public static final String HIDE = "HIDE";
    public static final String FILES_AND_DIR = "FILES_AND_DIR";
    public static final String TYPE = "TYPE";
    public static final String VOLUME_NAME = "VOLUME_NAME";
    public static final String FILE_OR_DIR = "FILE_OR_DIR";
    public static final String PATH = "PATH";
    public static final String RIGHTS = "RIGHTS";
    public static final String SUPERVISOR = "SUPERVISOR";
    public static final String FILE_SCAN = "FILE_SCAN";
    public static final String READ = "READ";
    public static final String ERASE = "ERASE";
    public static final String ACCESS_CONTROL = "ACCESS_CONTROL";
    public static final String WRITE = "WRITE";
    public static final String MODIFY = "MODIFY";    
    public static final String EFFECTIVE_RIGHTS = "EFFECTIVE_RIGHTS";
    
    // rights page    
    public static final String RIGHTS_PAGE_TAB = "RIGHTS_PAGE_TAB";
    public static final String RIGHTS_PAGE_MENU = "RIGHTS_PAGE_MENU";
    public static final String RIGHTS_PAGE_NAME = "RIGHTS_PAGE_NAME";  
    public static final String RIGHTS_PAGE_DESCRIPTION = "RIGHTS_PAGE_DESCRIPTION";

    //    Panel layout        
    public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
    /**
     * Layout keys go through the same bundle, so each one needs an entry even if its value is not
     * text.
     */
    public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
    public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
    public static final String DIALOG_FONT = "DIALOG_FONT";
    public static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";

}

/**
 *	<p>This also contains the necessary support functions for retrieving
 *	attributes from the resource bundle.</p> 
 */
