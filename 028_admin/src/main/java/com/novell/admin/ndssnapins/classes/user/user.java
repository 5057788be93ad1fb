/*
 * Holds the resource keys and lookup helpers for the user property pages. Each String constant's
 * value is its own name and serves as a key into UserResourceBundle, which getString and getObject
 * read. The bundle is loaded once, when the class is first initialized. The intruder lockout and
 * password restrictions snapins pass keys such as INTRUDER_LOCKOUT_PAGE_TAB to getString for their
 * tab, menu, name and description text. Both helpers turn a missing key into an AdminError instead
 * of returning a default value.
 */
package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Package-private, so only classes in this package can reach the keys and helpers; all members are
 * static and the class is never instantiated here.
 */
class user {
    /**
     * new String makes a distinct object that is not the interned literal, so compare it with
     * equals, not ==.
     */
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.user");

    /**
     * getBundle with no locale argument uses the default locale. It runs during static
     * initialization, so a missing bundle fails the first use of the class with an
     * ExceptionInInitializerError instead of a MissingResourceException.
     */
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.user.UserResourceBundle");

    /**
     * Indicates a resource key that is missing from the resource bundle.
     */
    private static final int MISSING_RESOURCE = 1;

    // Generic constants
    public static final String CANCEL = "CANCEL";
    /**
     * Each key below is spelled the same as its constant name, so a key can be found in the bundle
     * by the constant's name.
     */
    public static final String CLOSE = "CLOSE";
    public static final String CREATE = "CREATE";
    public static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";
    public static final String HELP = "HELP";
    public static final String OK = "OK";
    public static final String ERROR = "ERROR";
    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
    public static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";

    // Create snapin constants
    public static final String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
    public static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
    public static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
    public static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
    public static final String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC";
    public static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";

    /**
     * Message keys for the create-user flow, covering vetoes, name and template checks, home
     * directory creation and login failure.
     */
    public static final String CRT_USER_VETOED = "CRT_USER_VETOED";
    public static final String CREATE_NSOBJ_VETOED = "CREATE_NSOBJ_VETOED";
    public static final String CREATE_COMP_FAILED = "CREATE_COMP_FAILED";
    public static final String CREATE_USER_TITLE = "CREATE_USER_TITLE";
    public static final String CREATE_WITHOUT_PASSWORD = "CREATE_WITHOUT_PASSWORD";
    public static final String PROMPT_FOR_PASSWORD = "PROMPT_FOR_PASSWORD";
    public static final String PASSWORD_OPTIONS = "PASSWORD_OPTIONS";
    public static final String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
    public static final String LOGIN_NAME = "LOGIN_NAME";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String UNIQUE_ID = "UNIQUE_ID";
    public static final String NO_LAST_NAME = "NO_LAST_NAME";
    public static final String USE_TEMPLATE = "USE_TEMPLATE";
    public static final String TEMPLATE_NOT_FOUND = "TEMPLATE_NOT_FOUND";
    public static final String NOT_A_TEMPLATE = "NOT_A_TEMPLATE";
    public static final String CREATE_HOME_DIR = "CREATE_HOME_DIR";
    public static final String DIRECTORY_NAME = "DIRECTORY_NAME";
    public static final String ILLEGAL_DIRECTORY_NAME = "ILLEGAL_DIRECTORY_NAME";
    public static final String INVALID_CON_FOR_USER = "INVALID_CON_FOR_USER";
    public static final String UNABLE_TO_APPLY_TEMPLATE = "UNABLE_TO_APPLY_TEMPLATE";
    public static final String UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE = "UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE";
    public static final String UNABLE_TO_CREATE_HOME_DIRECTORY = "UNABLE_TO_CREATE_HOME_DIRECTORY";
    public static final String LOGIN_FAILED = "LOGIN_FAILED";
    public static final String CRT_USER_FAIL = "CRT_USER_FAIL";
    public static final String CRT_USER_DLG_FAIL = "CRT_USER_DLG_FAIL";

    // Generic ED constants which are used on the UI.
    public static final String ID_PAGE_TAB = "ID_PAGE_TAB" ;
    public static final String ID_PAGE_MENU = "ID_PAGE_MENU" ;
    public static final String ID_PAGE_NAME = "ID_PAGE_NAME" ;
    public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION" ;
    public static final String GIVEN_NAME = "GIVEN_NAME" ;
    public static final String FULL_NAME = "FULL_NAME" ;
    public static final String QUALIFIER = "QUALIFIER" ;
    public static final String MIDDLE_INITIAL = "MIDDLE_INITIAL" ;
    public static final String OTHER_NAME = "OTHER_NAME" ;
    public static final String TITLE = "TITLE" ;
    public static final String LOCATION = "LOCATION" ;
    public static final String DEPARTMENT = "DEPARTMENT" ;
    public static final String TELEPHONE = "TELEPHONE" ;
    public static final String FAX_NUMBER = "FAX_NUMBER" ;
    public static final String DESCRIPTION = "DESCRIPTION" ;

    /**
     * Layout keys; how their values are read or parsed is up to the caller.
     */
    public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
    public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
    public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";

    // Environment page
    public static final String ENVIRONMENT_PAGE_TAB = "ENVIRONMENT_PAGE_TAB" ;
    public static final String ENVIRONMENT_PAGE_MENU = "ENVIRONMENT_PAGE_MENU" ;
    public static final String ENVIRONMENT_PAGE_NAME = "ENVIRONMENT_PAGE_NAME" ;
    public static final String ENVIRONMENT_PAGE_DESCRIPTION = "ENVIRONMENT_PAGE_DESCRIPTION" ;

    public static final String LANGUAGE = "LANGUAGE" ;
    public static final String NETWORK_ADDRESS = "NETWORK_ADDRESS" ;
    public static final String DEFAULT_SERVER = "DEFAULT_SERVER" ;
    public static final String HOME_DIRECTORY = "HOME_DIRECTORY" ;
    public static final String VOLUME = "VOLUME" ;
    public static final String PATH = "PATH" ;
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS" ;

    public static final String INVALID_DEFAULT_SERVER = "INVALID_DEFAULT_SERVER";
    public static final String INVALID_VOLUME = "INVALID_VOLUME";
    public static final String INVALID_VOLUME_EMPTY = "INVALID_VOLUME_EMPTY";

    // Password restrictions page
    public static final String PASSWORD_RESTRICTIONS_PAGE_TAB = "PASSWORD_RESTRICTIONS_PAGE_TAB";
    public static final String PASSWORD_RESTRICTIONS_PAGE_MENU = "PASSWORD_RESTRICTIONS_PAGE_MENU";
    public static final String PASSWORD_RESTRICTIONS_PAGE_NAME = "PASSWORD_RESTRICTIONS_PAGE_NAME";
    public static final String PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION = "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION";

    public static final String PASSWORD_MINIMUM_LENGTH_CHANGED = "PASSWORD_MINIMUM_LENGTH_CHANGED";
    public static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";

    /**
     * Field label keys for the password restrictions page.
     */
    public static final String ALLOW_CHANGE =  "ALLOW_CHANGE";
    public static final String REQUIRE_PASSWORD =  "REQUIRE_PASSWORD";
    public static final String MINIMUM_LENGTH =  "MINIMUM_LENGTH";
    public static final String FORCE_PASSWORD_CHANGES =  "FORCE_PASSWORD_CHANGES";
    public static final String DAYS_BETWEEN_PASSWORD_CHANGES =  "DAYS_BETWEEN_PASSWORD_CHANGES";
    public static final String DATE_PASSWORD_EXPIRES =  "DATE_PASSWORD_EXPIRES";
    public static final String REQUIRE_UNIQUE_PASSWORD =  "REQUIRE_UNIQUE_PASSWORD";
    public static final String LIMIT_GRACE_LOGINS =  "LIMIT_GRACE_LOGINS";
    public static final String GRACE_LOGINS_ALLOWED =  "GRACE_LOGINS_ALLOWED";
    public static final String REMAINING_GRACE_LOGINS =  "REMAINING_GRACE_LOGINS";
    public static final String CHANGE_PASSWORD =  "CHANGE_PASSWORD";
    public static final String CHANGE_PASSWORD_FAILED =  "CHANGE_PASSWORD_FAILED";

    // Intruder lockout page
    public static final String INTRUDER_LOCKOUT_PAGE_TAB = "INTRUDER_LOCKOUT_PAGE_TAB";
    public static final String INTRUDER_LOCKOUT_PAGE_MENU = "INTRUDER_LOCKOUT_PAGE_MENU";
    public static final String INTRUDER_LOCKOUT_PAGE_NAME = "INTRUDER_LOCKOUT_PAGE_NAME";
    public static final String INTRUDER_LOCKOUT_PAGE_DESCRIPTION = "INTRUDER_LOCKOUT_PAGE_DESCRIPTION";

    public static final String ACCOUNT_LOCKED = "ACCOUNT_LOCKED";
    public static final String LOGIN_COUNT = "LOGIN_COUNT";
    public static final String RESET_TIME = "RESET_TIME";
    public static final String INTRUDER_ADDRESS = "INTRUDER_ADDRESS";

    // Rights page
    public static final String RIGHTS_PAGE_TAB = "RIGHTS_PAGE_TAB";
    public static final String RIGHTS_PAGE_MENU = "RIGHTS_PAGE_MENU";
    public static final String RIGHTS_PAGE_NAME = "RIGHTS_PAGE_NAME";
    public static final String RIGHTS_PAGE_DESCRIPTION = "RIGHTS_PAGE_DESCRIPTION";

    public static final String VOLUMES = "VOLUMES";
    public static final String FIND = "FIND";
    public static final String SHOW = "SHOW";
    public static final String HIDE = "HIDE";
    public static final String FILES_AND_DIR = "FILES_AND_DIR";
    public static final String TYPE = "TYPE";
    public static final String VOLUME_NAME = "VOLUME_NAME";
    public static final String FILE_OR_DIR_NAME = "FILE_OR_DIR_NAME";
    public static final String RIGHTS = "RIGHTS";
    public static final String SUPERVISOR = "SUPERVISOR";
    public static final String FILE_SCAN = "FILE_SCAN";
    public static final String READ = "READ";
    public static final String ERASE = "ERASE";
    public static final String ACCESS_CONTROL = "ACCESS_CONTROL";
    public static final String WRITE = "WRITE";
    public static final String MODIFY = "MODIFY";
    public static final String EFFECTIVE_RIGHTS = "EFFECTIVE_RIGHTS";

    public static final String DIALOG_FONT = "DIALOG_FONT" ;
    public static final String CANCEL_AUTHENTICATION = "CANCEL_AUTHENTICATION";
    public static final String OP_SUCCESS = "OP_SUCCESS";

    public static final String REMAIN_LARGER_ALLOWED = "REMAIN_LARGER_ALLOWED";

    // Generic constants used for prototyping a size for text areas and text fields
    public static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";

    public static final String ASSIGN_PASSWORD_UNCHECKED =  "ASSIGN_PASSWORD_UNCHECKED";

    /**
     * Returns the bundle text for key. The initial "" is never returned, since the lookup either
     * assigns a value or the catch throws. A null key raises NullPointerException, and a
     * non-String value raises ClassCastException; neither is caught here.
     */
    static String getString(String key) {
        String value = "";
        try {
            value = res.getString(key);
        }
        catch(MissingResourceException ex) {
            // The AdminError carries code MISSING_RESOURCE (1) and this class's name, not the
            // missing key, so the key has to be found from the call site.
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.user.user");
        }
        return value;
    }

    /**
     * Like getString but returns the value with its stored type, so callers must cast it
     * themselves; a missing key raises the same AdminError.
     */
    static Object getObject(String key) {
        Object obj = null;
        try {
            // ResourceBundle.getObject searches this bundle and then its parent bundles before
            // giving up.
            obj = res.getObject(key);
        }
        catch(MissingResourceException ex) {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.user.user");
        }
        return obj;
    }
}
