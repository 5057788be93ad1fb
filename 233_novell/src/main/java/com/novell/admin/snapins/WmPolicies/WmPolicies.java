/*
 * Holds the shared constants and static helpers for the WmPolicies package: directory attribute
 * names, extensible-policy stream names, resource-bundle keys and group-policy flag bits. It also
 * has helpers that look up localized text, show error boxes and open help. The resource bundle is
 * loaded once, when the class is initialized, and the lookup helpers throw an AdminError for a
 * missing key rather than returning a default. The displayErrorMsg overloads chain together: the
 * formatting variant fills in placeholders, then calls the one-message form, which adds the
 * localized ERROR title and ends in the form that builds the box.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class WmPolicies 
{
    /**
     * Loaded during class initialization, so if the bundle cannot be found, getBundle's
     * MissingResourceException surfaces as an initialization error the first time any member of
     * this class is used.
     */
    static final ResourceBundle res = ResourceBundle.getBundle( new String( "com.novell.admin.snapins.WmPolicies.WmPoliciesResourceBundle" ) );


    /**
     * The names from here to EXT_POLICY_FORCE_APPLY are directory attribute and stream names, not
     * bundle keys, so they must match the schema exactly, including spaces and case.
     */
    public final static String GROUP_POLICIES = "zenwmGroupPolicy";
    public final static String USER_EXTENSIBLE_POLICIES = "User Extensible Policies";
    public final static String WORKSTATION_EXTENSIBLE_POLICIES = "Computer Extensible Policies";
    public final static String EXTENSIBLE_POLICIES = "Extensible Policies";
    public final static String GROUP_POLICY_PATH_ATTR = "zenwmGroupPolicyPath";
    public final static String GROUP_POLICY_FLAGS_ATTR = "zenwmGroupPolicyFlags";
    public final static String GROUP_POLICY_ASSOC_ATTR = "zenpolAssociation";
    public final static String GROUP_POLICY_COMP_ATTR = "zenWorkstationPackage";
    public final static String EXT_POLICY_REG_STREAM = "WM:ExtPol Policy File Stream";
    public final static String EXT_POLICY_ADM_LIST = "WM:ExtPol ADM File List";
    public final static String EXT_POLICY_FORCE_APPLY = "WM:ExtPol Force Apply";


    // Resource bundle keys
    static final String ERROR="ERROR";

    /**
     * The keys below are passed to getString or getObject; each must exist in the bundle, or the
     * lookup throws an AdminError.
     */
    static final String WM_POLICIES_PAGE="WM_POLICIES_PAGE";
    static final String WM_POLICIES_MENU="WM_POLICIES_MENU";
    static final String WM_POLICIES_PAGE_DESCRIPTION="WM_POLICIES_PAGE_DESCRIPTION";
    static final String WM_GROUP_POLICIES_MENU="WM_GROUP_POLICIES_MENU";
    
	static final String WM_USER_EXT_POLICIES_MENU="WM_USER_EXT_POLICIES_MENU";
    static final String WM_WKSTN_EXT_POLICIES_MENU="WM_WKSTN_EXT_POLICIES_MENU";
	static final String WM_EXTENSIBLE_POLICIES_MENU="WM_EXTENSIBLE_POLICIES_MENU";

    static final String WRONG_OS_TITLE="WRONG_OS_TITLE";
    static final String WRONG_OS_ERROR="WRONG_OS_ERROR";
    
    
    static final String BROWSE_BUTTON="BROWSE_BUTTON";
    static final String IMPORT_FILES_BUTTON="IMPORT_FILES_BUTTON";
    /**
     * The key text differs from the constant name, so search the bundle for "IMPORT_FOLDER", not
     * for IMPORT_ADI_FOLDER.
     */
    static final String IMPORT_ADI_FOLDER = "IMPORT_FOLDER";
    static final String IMPORT_CAPTION = "IMPORT_CAPTION";
    static final String FILE_COPY_MSG = "FILE_COPY_MSG";
    static final String SUCCESSFUL_IMPORT_MSG = "SUCCESSFUL_IMPORT_MSG";
    static final String UNSUCCESSFUL_IMPORT_MSG = "UNSUCCESSFUL_IMPORT_MSG";
    static final String BAD_PATH_MSG = "BAD_PATH_MSG";
    static final String LAUNCH_EDIT_BUTTON = "LAUNCH_EDIT_BUTTON";
    static final String LAUNCH_EDIT_LABEL = "LAUNCH_EDIT_LABEL";
    static final String COPY_WARNING_MESSAGE1 = "COPY_WARNING_MESSAGE1";
    static final String COPY_WARNING_MESSAGE2 = "COPY_WARNING_MESSAGE2";
    static final String COPY_WARNING_TITLE = "COPY_WARNING_TITLE";
    
    
    /**
     * As with IMPORT_ADI_FOLDER, the bundle key here is "LEAVE_POLICIES", not the constant's name.
     */
    static final String LEAVE_POLICIES_ON_LOGOUT="LEAVE_POLICIES";
    static final String APPLY_SECURITY_POLICIES="APPLY_SECURITY_POLICIES";
    static final String GROUP_POLICIES_LABEL="GROUP_POLICIES";
    static final String POLICY_PATH_LABEL="POLICY_PATH_LABEL";
    static final String POLICY_PATH_LABEL_AD="POLICY_PATH_AD";
    static final String POLICY_ADIMPORT_LABEL = "POLICY_ADIMPORT_LABEL";
    static final String POLICY_ADPATH_LABEL = "POLICY_ADPATH_LABEL";
    static final String POLICY_ADPATH_DESTINATION = "POLICY_ADPATH_DESTINATION";
    static final String AD_BROWSE_TITLE = "AD_BROWSE_TITLE";
    static final String NDS_BROWSE_TITLE = "NDS_BROWSE_TITLE";



    static final String TEXT_WIDTH	                    = "TEXT_WIDTH";
    static final String TEXT_HEIGHT	                    = "TEXT_HEIGHT";
    static final String ADD	                            = "ADD";
    static final String CANCEL	                        = "CANCEL";
    static final String ADM_LABEL	                    = "ADM_LABEL";
    static final String POLICY_LABEL	                = "POLICY_LABEL";
    static final String HELP	                        = "HELP";
    static final String REMOVE                          = "REMOVE";
    static final String APPLY                           = "APPLY";
    static final String CLOSE                           = "CLOSE";
    static final String OK                              = "OK";
    static final String SHOW                            = "SHOW";
    static final String SHOW_CONTENTS                   = "SHOW_CONTENTS";
    static final String TYPE_ADD_ITEM                   = "TYPE_ADD_ITEM";
    static final String ADD_ITEM                        = "ADD_ITEM";
    static final String NAME_TO_BE_ADDED                = "NAME_TO_BE_ADDED";
    static final String VALUE_TO_BE_ADDED               = "VALUE_TO_BE_ADDED";
    static final String TO_BE_ADDED2                    = "TO_BE_ADDED2";
    static final String VALUE_NAME                      = "VALUE_NAME";
    static final String VALUE_DATA                      = "VALUE_DATA";
    static final String NO_ADM_SELECTED                 = "NO_ADM_SELECTED";
    static final String REMOVE_ITEMS                    = "REMOVE_ITEMS";
    static final String CONFIRM_DELETE                  = "CONFIRM_DELETE";
    static final String INVALID_FILE                    = "INVALID_FILE";
    static final String INVALID_ADM_FILE                = "INVALID_ADM_FILE";


	// Group policy flag bits
    static final int GROUP_POLICIES_PERSIST			   = 0x00000001;
    /**
     * Flag bits are ORed into one int; for example, persist plus do-not-apply-security gives 0x1 |
     * 0x4 = 0x5.
     */
    static final int DO_NOT_APPLY_SECURITY             = 0x00000004;

    /**
     * This is the sign bit, so as an int it is negative (Integer.MIN_VALUE); test it with (flags &
     * GROUP_POLICIES_UPDATE_DS_BIT) != 0, never with a greater-than-zero check.
     */
    static final int GROUP_POLICIES_UPDATE_DS_BIT = 0x80000000;

    static void displayErrorMsg( Component frame, String msg )
    {
        // The title comes from the ERROR key, so a bundle lacking that key makes this call throw
        // an AdminError before any box is shown.
        displayErrorMsg( frame, getString(ERROR), msg );
    }

    static void displayErrorMsg( Component frame, String title, String msg )
    {
        // Every error overload ends here; the box is built with the given title and text and then
        // made visible.
        NMsgBox mbox = new NMsgBox(frame, title, msg, 3 );
        mbox.setVisible( true );
    }

    static void displayErrorMsg( Component frame, String msg, Object[] args )
    {
        // msg is used as a MessageFormat pattern; for example, "Cannot open {0}" with args
        // {"a.adm"} gives "Cannot open a.adm". Single quotes act as escapes in patterns, so a
        // literal apostrophe must be doubled.
        MessageFormat fmt = new MessageFormat( msg );
        msg = fmt.format( args );
        displayErrorMsg( frame, msg );
    }
    
    static Object getObject( String objKey )
    {
        Object obj = null;
        try
        {
            // Returns non-string resources, such as arrays or sizes, exactly as the bundle stores
            // them.
            obj = res.getObject( objKey );
        }
        catch( MissingResourceException e )
        {
            // Uses the same code, 1, as MISSING_RESOURCE, so both lookup helpers report a missing
            // key identically.
            throw new AdminError(1,"com.novell.admin.snapins.WmPolicies");
        }
        return obj;
    }                                                                                                    
    static String getString( String key )
    {
        String str = "";
        try
        {
            str = res.getString( key );
        }
        catch( MissingResourceException e )
        {
            // MISSING_RESOURCE is declared at the end of the class; it can still be used here
            // because it is a compile-time constant.
            throw new AdminError(MISSING_RESOURCE,"com.novell.admin.snapins.WmPolicies");
        }
        return str;
    }
    static void showHelp(Shell shell, String helpID)
	{
		// The help set name is fixed; only helpID chooses the topic within it.
		shell.launchHelp("novellzfdmgmt", helpID);
	}

    /**
     * Error code passed to AdminError when a bundle key cannot be found.
     */
    private static final int MISSING_RESOURCE = 1;
}
