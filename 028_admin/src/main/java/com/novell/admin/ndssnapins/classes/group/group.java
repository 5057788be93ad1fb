/*
 * Holds the resource keys for the group snap-in and looks them up in a resource bundle that is
 * loaded once when the class initialises. Callers pass one of the key constants to getString or
 * getObject. Both methods turn a missing key into an AdminError with the same code and source tag,
 * so a bad key fails loudly instead of returning empty text.
 */
package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.common.exceptions.AdminError;

import java.util.ResourceBundle;

/**
 * Package-private, so only classes in this package can reach the bundle and key constants through
 * it.
 */
class group
{

    /**
     * Prefix of the source tag in every AdminError thrown here, joined with ".group" to give
     * "com.novell.admin.ndssnapins.classes.group.group".
     */
    public final static String NAME = new String( "com.novell.admin.ndssnapins.classes.group" );
    /**
     * Loaded in the static initialiser with the default locale; if the bundle cannot be found,
     * initialising the class fails and no lookup method can run.
     */
    final static ResourceBundle res = ResourceBundle.getBundle( "com.novell.admin.ndssnapins.classes.group.GroupResourceBundle" );
    /**
     * Error code passed to AdminError for every failed lookup in this class.
     */
    private final static int MISSING_RESOURCE = 1;

    /**
     * Each key constant's value equals its own name, and it only works if the bundle defines an
     * entry under that exact name.
     */
    public final static String CANCEL = "CANCEL";
    public final static String CLOSE = "CLOSE";
    public final static String CREATE = "CREATE";
    public final static String ERROR = "ERROR";
    public final static String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";
    public final static String HELP = "HELP";
    public final static String OK = "OK";
    public final static String EDIT = "EDIT";
    public final static String DELETE = "DELETE";
    public final static String ADD = "ADD";
    public final static String INFORMATION = "INFORMATION";
    public final static String OP_SUCCESS = "OP_SUCCESS";
    public final static String LOGIN_FAILED = "LOGIN_FAILED";
    public final static String DATA_NOT_SAVED = "DATA_NOT_SAVED";
    public final static String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
    public final static String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
    public final static String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
    public final static String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
    public final static String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC";
    public final static String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";
    public final static String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
    public final static String CREATE_NSOBJ_VETOED = "CREATE_NSOBJ_VETOED";
    public final static String CREATE_COMP_FAILED = "CREATE_COMP_FAILED";
    public final static String CREATE_GROUP_TITLE = "CREATE_GROUP_TITLE";
    public final static String GROUP_NAME = "GROUP_NAME";
    public final static String CREATE_ANOTHER_GROUP = "CREATE_ANOTHER_GROUP";
    public final static String INVALID_CON_FOR_GROUP = "INVALID_CON_FOR_GROUP";
    public final static String INVALID_OWNER_DN = "INVALID_OWNER_DN";
    public final static String CRT_GROUP_FAIL = "CRT_GROUP_FAIL";
    public final static String CRT_GROUP_DLG_FAIL = "CRT_GROUP_DLG_FAIL";
    public final static String CREATE_GROUP_HELP = "CREATE_GROUP_HELP";
    public final static String DESCRIPTION = "DESCRIPTION";
    public final static String OTHER_NAME = "OTHER_NAME";
    public final static String OWNER = "OWNER";
    public final static String LOCATION = "LOCATION";
    public final static String DEPARTMENT = "DEPARTMENT";
    public final static String ORGANIZATION = "ORGANIZATION";
    public final static String ID_PAGE_TAB = "ID_PAGE_TAB";
    public final static String ID_PAGE_MENU = "ID_PAGE_MENU";
    public final static String ID_PAGE_NAME = "ID_PAGE_NAME";
    public final static String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
    public final static String ADD_SELF = "ADD_SELF";
    public final static String SELF_EXISTS = "SELF_EXISTS";
    public final static String VOLUMES = "VOLUMES";
    public final static String FIND = "FIND";
    public final static String SHOW = "SHOW";
    public final static String HIDE = "HIDE";
    public final static String FILES_AND_DIR = "FILES_AND_DIR";
    public final static String TYPE = "TYPE";
    public final static String VOLUME_NAME = "VOLUME_NAME";
    public final static String FILE_OR_DIR = "FILE_OR_DIR";
    public final static String PATH = "PATH";
    public final static String RIGHTS = "RIGHTS";
    public final static String SUPERVISOR = "SUPERVISOR";
    public final static String FILE_SCAN = "FILE_SCAN";
    public final static String READ = "READ";
    public final static String ERASE = "ERASE";
    public final static String ACCESS_CONTROL = "ACCESS_CONTROL";
    public final static String WRITE = "WRITE";
    public final static String MODIFY = "MODIFY";
    public final static String EFFECTIVE_RIGHTS = "EFFECTIVE_RIGHTS";
    public final static String RIGHTS_PAGE_TAB = "RIGHTS_PAGE_TAB";
    public final static String RIGHTS_PAGE_MENU = "RIGHTS_PAGE_MENU";
    public final static String RIGHTS_PAGE_NAME = "RIGHTS_PAGE_NAME";
    public final static String RIGHTS_PAGE_DESCRIPTION = "RIGHTS_PAGE_DESCRIPTION";
    public final static String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
    public final static String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
    public final static String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
    public final static String DIALOG_FONT = "DIALOG_FONT";
    public final static String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";


    /**
     * Returns the text stored under ResourceKey. If the entry exists but holds a non-String value,
     * ResourceBundle.getString throws ClassCastException, which is not caught here and reaches the
     * caller as is.
     */
    static String getString( String ResourceKey ) {
        // Never returned unchanged: the lookup either assigns a value or the catch block throws.
        String fResult = "";
        try
        {
            fResult = res.getString( ResourceKey );
        }
        catch( java.util.MissingResourceException mre )
        {
            // Thrown without a throws clause, so AdminError must be unchecked; the failed key and
            // the original exception are not passed on, only the code and source tag.
            throw new AdminError( MISSING_RESOURCE, NAME + ".group" );
        }
        return fResult;
    }

    /**
     * Same lookup as getString but returns the entry as Object, so it accepts values of any type
     * and the caller must cast the result.
     */
    static Object getObject( String ResourceKey ) {
        Object fResult = null;
        try
        {
            fResult = res.getObject( ResourceKey );
        }
        catch( java.util.MissingResourceException mre )
        {
            // Same code and tag as getString, so an AdminError does not show which of the two
            // methods failed or which key was missing.
            throw new AdminError( MISSING_RESOURCE, NAME + ".group" );
        }
        return fResult;
    }
}
