/*
 * Looks up localized strings and objects for the organizational role snapins in one resource
 * bundle, which is loaded when the class is initialized. Callers pass one of the key constants to
 * getString or getObject, and both read the shared bundle. A key with no entry is rethrown as an
 * AdminError that carries the MISSING_RESOURCE code and this class's name, so callers never see
 * MissingResourceException. The identification snapin in this package reads its tab, menu, name
 * and description text this way.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Has only static members and package access; nothing in it depends on an instance.
 */
class OrgRole
{
    public final static String NAME = new String("com.novell.admin.ndssnapins.classes.organizatoinalrole");
    /**
     * Loaded once during class initialization and shared by both lookup methods; if the bundle
     * cannot be found, getBundle throws here, and the failure shows up as an
     * ExceptionInInitializerError on first use of the class, not as an AdminError.
     */
    final static ResourceBundle res =
    ResourceBundle.getBundle
        ("com.novell.admin.ndssnapins.classes.organizationalrole.OrgRoleResourceBundle");
    /**
     * Error code that both lookup methods give to AdminError when a key is absent from the bundle.
     */
    private static final int MISSING_RESOURCE = 1;

    /**
     * Each value is the exact entry name looked up in the bundle; changing a value without adding
     * that entry to the bundle makes the lookup throw AdminError.
     */
    public static final String CANCEL                    = "CANCEL";
    public static final String CLOSE                     = "CLOSE";
    public static final String CREATE                    = "CREATE";
    public static final String ERROR                     = "ERROR";
    public static final String DEFINE_ADDITIONAL_P       = "DEFINE_ADDITIONAL_P";
    public static final String HELP                      = "HELP";
    public static final String OK                        = "OK";
    public static final String EDIT                      = "EDIT";
    public static final String DELETE                    = "DELETE";
    public static final String ADD                       = "ADD";
    public static final String INFORMATION               = "INFORMATION";
    public static final String OP_SUCCESS                = "OP_SUCCESS";
    public static final String LOGIN_FAILED              = "LOGIN_FAILED";
    public static final String DATA_NOT_SAVED           = "DATA_NOT_SAVED";

    // snapin specific
    public static final String CRT_SNAPIN_LABEL          = "CRT_SNAPIN_LABEL";
    public static final String CRT_SNAPIN_TOOLTIP        = "CRT_SNAPIN_TOOLTIP";
    public static final String CRT_SNAPIN_NAME           = "CRT_SNAPIN_NAME";
    public static final String CRT_SNAPIN_DESC           = "CRT_SNAPIN_DESC";
    public static final String CRT_SNAPIN_MNEMONIC       = "CRT_SNAPIN_MNEMONIC";
    public static final String CRT_SNAPIN_RIGHTS         = "CRT_SNAPIN_RIGHTS";

    // CreateOrganizationalRole...
    public static final String OBJ_ALREADY_EXISTS        = "OBJ_ALREADY_EXISTS";
    /**
     * Messages and titles for creating the object; they are looked up in this same bundle like
     * every other key here.
     */
    public static final String CREATE_NSOBJ_VETOED       = "CREATE_NSOBJ_VETOED";
    public static final String CREATE_COMP_FAILED        = "CREATE_COMP_FAILED";
    public static final String CREATE_GROUP_TITLE        = "CREATE_GROUP_TITLE";
    public static final String GROUP_NAME                = "GROUP_NAME";
    public static final String CREATE_ANOTHER_GROUP      = "CREATE_ANOTHER_GROUP";
    public static final String CRT_GROUP_FAIL            = "CRT_GROUP_FAIL";
    public static final String INVALID_OCCUPANT_DN       = "INVALID_OCCUPANT_DN";
    public static final String CRT_GROUP_DLG_FAIL        = "CRT_GROUP_DLG_FAIL";
    public static final String INVALID_CON_FOR_GROUP     = "INVALID_CON_FOR_GROUP";
    public static final String CREATE_GROUP_HELP         = "CREATE_GROUP_HELP";
    

    // Identification Page
    public static final String DESCRIPTION               = "DESCRIPTION";
    public static final String OTHER_NAME                = "OTHER_NAME";
    public static final String TELEPHONE                 = "TELEPHONE";
    public static final String FAX                       = "FAX";
    public static final String OCCUPANT                  = "OCCUPANT";
    public static final String LOCATION                  = "LOCATION";
    public static final String DEPARTMENT                = "DEPARTMENT";
    public static final String ORGANIZATION              = "ORGANIZATION";
    /**
     * The four ID_PAGE keys are read by the identification snapin's initSnapin to set its tab,
     * menu, name and description.
     */
    public static final String ID_PAGE_TAB               = "ID_PAGE_TAB";
    public static final String ID_PAGE_MENU              = "ID_PAGE_MENU";
    public static final String ID_PAGE_NAME              = "ID_PAGE_NAME";
    public static final String ID_PAGE_DESCRIPTION       = "ID_PAGE_DESCRIPTION";
    public static final String ADD_SELF                  = "ADD_SELF";
    public static final String SELF_EXISTS               = "SELF_EXISTS";

    // Rights Page
    public static final String VOLUMES                   = "VOLUMES";
    public static final String FIND                      = "FIND";
    public static final String SHOW                      = "SHOW";
    public static final String HIDE                      = "HIDE";
    public static final String FILES_AND_DIR             = "FILES_AND_DIR";
    public static final String TYPE                      = "TYPE";
    public static final String VOLUME_NAME               = "VOLUME_NAME";
    public static final String FILE_OR_DIR               = "FILE_OR_DIR";
    public static final String PATH                      = "PATH";
    public static final String RIGHTS                    = "RIGHTS";
    public static final String SUPERVISOR                = "SUPERVISOR";
    public static final String FILE_SCAN                 = "FILE_SCAN";
    public static final String READ                      = "READ";
    public static final String ERASE                     = "ERASE";
    public static final String ACCESS_CONTROL            = "ACCESS_CONTROL";
    public static final String WRITE                     = "WRITE";
    public static final String MODIFY                    = "MODIFY";
    public static final String EFFECTIVE_RIGHTS          = "EFFECTIVE_RIGHTS";
    public static final String RIGHTS_PAGE_TAB           = "RIGHTS_PAGE_TAB";
    public static final String RIGHTS_PAGE_MENU          = "RIGHTS_PAGE_MENU";
    public static final String RIGHTS_PAGE_NAME          = "RIGHTS_PAGE_NAME";
    public static final String RIGHTS_PAGE_DESCRIPTION   = "RIGHTS_PAGE_DESCRIPTION";

    // Layout
    public static final String RIGHT_PANEL_WIDTH         = "RIGHT_PANEL_WIDTH";
    /**
     * If a bundle value here is not a String, it must be read with getObject, because getString
     * would throw ClassCastException.
     */
    public static final String RIGHT_PANEL_HEIGHT        = "RIGHT_PANEL_HEIGHT";
    public static final String DESCRIPTION_HEIGHT        = "DESCRIPTION_HEIGHT";
    public static final String DIALOG_FONT               = "DIALOG_FONT";
    public static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";

    /**
     * Get the string and return it.
    */
    static String getString( String key ) 
    {
        // This initial value is never returned: either the lookup assigns msg or the catch throws.
        String msg = "";
        
        try
        {
            // ResourceBundle.getString also searches parent bundles and throws
            // MissingResourceException for an absent key or ClassCastException for a non-string
            // value; only the first is caught.
            msg = res.getString( key );
        }
        catch (MissingResourceException e)
        {
            // AdminError must be unchecked, since neither method declares it; it records the code
            // and this class's name but not the missing key, so the key has to be traced from the
            // call site.
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.organizationalrole.OrgRole"); 
        }
        return msg;
    }

    /**
     * Get the resource object for the key.
    */
    static Object getObject( String key ) 
    {
        Object obj = null;
        
        try
        {
            // Returns whatever type the bundle stores, so the caller must cast it; an absent key
            // is handled the same way as in getString.
            obj = res.getObject( key );
        }
        catch (MissingResourceException e)
        {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.organizationalrole.OrgRole"); 
        }
        return obj;
    }
}
