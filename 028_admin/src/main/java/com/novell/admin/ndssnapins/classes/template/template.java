/*
 * Holds the resource bundle for the template snap-in and the string keys used to read it. The
 * bundle is loaded once, when the class is initialized. Callers pass one of the key constants to
 * getString or getObject. Both helpers turn a MissingResourceException into an AdminError with the
 * same error code. Each key constant's value is the literal text looked up in the bundle, so the
 * value matters, not the field name.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The class is package-private, so getString, getObject and the bundle can only be reached from
 * code in this package, even though the key constants are declared public.
 */
class template {
	/**
	 * Built with new String, so this field is not a compile-time constant and compares unequal by
	 * == to the same literal. Reading it from another class forces this class to initialize, which
	 * runs the bundle load on the next line.
	 */
	public static final String NAME = new String("com.novell.admin.ndssnapins.classes.template");
    /**
     * Loaded once for the default locale in effect when the class initializes, so a later locale
     * change is not picked up. If the bundle cannot be found, getBundle throws during static
     * initialization and every later use of the class fails.
     */
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.template.TemplateResourceBundle");

	/**
	 * Error code shared by both lookup helpers, so a caller catching AdminError cannot tell a
	 * failed string lookup from a failed object lookup by the code alone.
	 */
	private final static int MISSING_RESOURCE = 1;
	/**
	 * This method is used to get string resources from the Resource Bundle.
	 *
	 * @param key  The key of the desired resource in the Resource Bundle.
	 */
	static String getString(final String key) {
		// This initial empty value is never returned. The lookup either assigns a value or the
		// catch block throws.
		String text = "";
		try {
			// ResourceBundle.getString also searches parent bundles. It throws ClassCastException
			// if the stored value is not a String, which is not caught here, and
			// NullPointerException for a null key.
			text = res.getString(key);
		}
		catch (final MissingResourceException e2) {
			// The method declares no throws clause, so AdminError must be unchecked and propagates
			// to any caller that does not catch it. The second argument is a fixed name and does
			// not carry the key that was missing.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.user.user");
		}
		return text;
	}

	/**
	 * This method is used to get object resources from the Resource Bundle.
	 *
	 * @param key  The key of the desired resource in the Resource Bundle.
	 */
	static Object getObject(final String key) {
		// Returns whatever object the bundle maps to the key, so the caller must cast it to the
		// type it expects. Null is never returned on a miss, because the catch block throws
		// instead.
		Object image = null;
		try {
			// A null key makes ResourceBundle.getObject throw NullPointerException, which is not
			// translated into AdminError.
			image = res.getObject(key);
		}
		catch (final MissingResourceException e1) {
			// Same error code and fixed name as in getString, so both helpers fail the same way
			// for an absent key.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.user.user");
		}
		return image;
	}

    /**
     * Button and action keys. Each constant is a compile-time String constant, so the Java
     * compiler copies its value into calling classes. Changing a value therefore needs those
     * callers recompiled, and reading one does not trigger the bundle load. The trailing markers
     * flag the literals as keys, not text to translate.
     */
    public static final String CANCEL = "CANCEL";  //$NON-NLS-1$
    public static final String CLOSE = "CLOSE";  //$NON-NLS-1$
    public static final String CREATE = "CREATE";  //$NON-NLS-1$
    public static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";  //$NON-NLS-1$
    public static final String HELP = "HELP";   //$NON-NLS-1$
    public static final String OK = "OK";  //$NON-NLS-1$

    /**
     * Keys for generic error and unsaved-data messages. The displayed text comes only from the
     * bundle entry with the same name.
     */
    public static final String ERROR = "ERROR";  //$NON-NLS-1$
    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";  //$NON-NLS-1$
    public static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";  //$NON-NLS-1$

    /**
     * Keys for the login name and last name fields and the option to create another user.
     */
    public static final String LOGIN_NAME = "LOGIN_NAME";  //$NON-NLS-1$
    public static final String LAST_NAME = "LAST_NAME";  //$NON-NLS-1$
    public static final String CREATE_ANOTHER_USER = "CREATE_ANOTHER_USER";  //$NON-NLS-1$

    /**
     * Keys for template-use and snap-in messages. For example, passing MUST_BE_TEMPLATE_OR_USER to
     * getString looks up the entry named MUST_BE_TEMPLATE_OR_USER and returns its text, or throws
     * AdminError if the bundle lacks it.
     */
    public static final String INVALID_CON_FOR_USER = "INVALID_CON_FOR_USER";  //$NON-NLS-1$
    public static final String LOGIN_FAILED = "LOGIN_FAILED";  //$NON-NLS-1$
    public static final String USE_TEMPLATE = "USE_TEMPLATE";  //$NON-NLS-1$
    public static final String MUST_BE_TEMPLATE_OR_USER = "MUST_BE_TEMPLATE_OR_USER";  //$NON-NLS-1$
    public static final String OBJECT_DOESNT_EXIST = "OBJECT_DOESNT_EXIST";  //$NON-NLS-1$
    public static final String TEMPLATE_CREATOR_SNAPIN_NAME = "TEMPLATE_CREATOR_SNAPIN_NAME";  //$NON-NLS-1$
    public static final String TEMPLATE_CREATOR_SNAPIN_DESCRIPTION = "TEMPLATE_CREATOR_SNAPIN_DESCRIPTION";  //$NON-NLS-1$
    public static final String CREATE_TEMPLATE_TITLE = "CREATE_TEMPLATE_TITLE";  //$NON-NLS-1$
    public static final String USE_TEMPLATE_VETOED = "USE_TEMPLATE_VETOED"; //$NON-NLS-1$
    public static final String UNABLE_TO_USE_TEMPLATE_OR_USER = "UNABLE_TO_USE_TEMPLATE_OR_USER";  //$NON-NLS-1$


/********************     Members Page       ****************************************/
    public static final String MEMBERS_PAGE_MENU = "MEMBERS_PAGE_MENU";  //$NON-NLS-1$
    /**
     * Members page keys. The page groups below each follow a TAB, MENU, NAME, DESCRIPTION pattern,
     * though this group has no TAB key.
     */
    public static final String MEMBERS_PAGE_NAME = "MEMBERS_PAGE_NAME";  //$NON-NLS-1$
    public static final String MEMBERS_PAGE_DESCRIPTION = "MEMBERS_PAGE_DESCRIPTION";  //$NON-NLS-1$
    public static final String MEMBERS_LIST_HEADER = "MEMBERS_LIST_HEADER";  //$NON-NLS-1$

    /********************     Identification Page       ****************************************/
    public static final String ID_PAGE_TAB = "ID_PAGE_TAB";  //$NON-NLS-1$
    /**
     * Identification page keys, with the field label keys that follow.
     */
    public static final String ID_PAGE_MENU = "ID_PAGE_MENU";   //$NON-NLS-1$
    public static final String ID_PAGE_NAME = "ID_PAGE_NAME";  //$NON-NLS-1$
    public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";  //$NON-NLS-1$

    public static final String GIVEN_NAME = "GIVEN_NAME"; //$NON-NLS-1$
    public static final String FULL_NAME = "FULL_NAME"; //$NON-NLS-1$
    public static final String QUALIFIER = "QUALIFIER"; //$NON-NLS-1$
    public static final String MIDDLE_INITIAL = "MIDDLE_INITIAL"; //$NON-NLS-1$
    public static final String OTHER_NAME = "OTHER_NAME"; //$NON-NLS-1$
    public static final String TITLE = "TITLE"; //$NON-NLS-1$
    public static final String LOCATION = "LOCATION"; //$NON-NLS-1$
    public static final String DEPARTMENT = "DEPARTMENT"; //$NON-NLS-1$
    public static final String TELEPHONE = "TELEPHONE"; //$NON-NLS-1$
    public static final String FAX_NUMBER = "FAX_NUMBER"; //$NON-NLS-1$
    public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
    /**
     * These three keys share the string lookup path, so getString succeeds only if the bundle
     * stores their values as Strings. Any conversion to a number is up to the caller.
     */
    public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH"; //$NON-NLS-1$
    public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT"; //$NON-NLS-1$
    public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT"; //$NON-NLS-1$
    /**
     * Environment page keys. They sit in the identification group without their own banner, but
     * they are ordinary keys like the rest.
     */
    public static final String ENVIRONMENT_PAGE_TAB = "ENVIRONMENT_PAGE_TAB";  //$NON-NLS-1$
    public static final String ENVIRONMENT_PAGE_MENU = "ENVIRONMENT_PAGE_MENU";  //$NON-NLS-1$
    public static final String ENVIRONMENT_PAGE_NAME = "ENVIRONMENT_PAGE_NAME";  //$NON-NLS-1$
    public static final String ENVIRONMENT_PAGE_DESCRIPTION = "ENVIRONMENT_PAGE_DESCRIPTION";  //$NON-NLS-1$

    public static final String LANGUAGE = "LANGUAGE"; //$NON-NLS-1$
    public static final String NETWORK_ADDRESS = "NETWORK_ADDRESS"; //$NON-NLS-1$

    /**
     * Keys for the home directory fields: server, volume and path, plus the email address label.
     */
    public static final String DEFAULT_SERVER = "DEFAULT_SERVER"; //$NON-NLS-1$
    public static final String HOME_DIRECTORY = "HOME_DIRECTORY"; //$NON-NLS-1$
    public static final String VOLUME = "VOLUME"; //$NON-NLS-1$
    public static final String PATH = "PATH"; //$NON-NLS-1$
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS"; //$NON-NLS-1$

    /**
     * Validation message keys. The empty-volume case has its own key, separate from the
     * invalid-volume one.
     */
    public static final String INVALID_DEFAULT_SERVER = "INVALID_DEFAULT_SERVER"; //$NON-NLS-1$
    public static final String INVALID_VOLUME = "INVALID_VOLUME"; //$NON-NLS-1$
    public static final String INVALID_VOLUME_EMPTY = "INVALID_VOLUME_EMPTY"; //$NON-NLS-1$


    /********************     Password Restrictions Page       ****************************************/
    public static final String PASSWORD_RESTRICTIONS_PAGE_TAB = "PASSWORD_RESTRICTIONS_PAGE_TAB";  //$NON-NLS-1$
    /**
     * Password restrictions page keys. The banner above sits on an unnumbered line, so the group
     * starts here.
     */
    public static final String PASSWORD_RESTRICTIONS_PAGE_MENU = "PASSWORD_RESTRICTIONS_PAGE_MENU";  //$NON-NLS-1$
    public static final String PASSWORD_RESTRICTIONS_PAGE_NAME = "PASSWORD_RESTRICTIONS_PAGE_NAME";  //$NON-NLS-1$
    public static final String PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION = "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION";  //$NON-NLS-1$
    /**
     * Date or time validation message key, declared in the password group.
     */
    public static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME"; //$NON-NLS-1$

    /**
     * Keys for the password restriction option labels, including grace-login limits and remaining
     * counts.
     */
    public static final String ALLOW_CHANGE = "ALLOW_CHANGE"; //$NON-NLS-1$
    public static final String REQUIRE_PASSWORD = "REQUIRE_PASSWORD"; //$NON-NLS-1$
    public static final String MINIMUM_LENGTH = "MINIMUM_LENGTH"; //$NON-NLS-1$
    public static final String FORCE_PASSWORD_CHANGES = "FORCE_PASSWORD_CHANGES"; //$NON-NLS-1$
    public static final String DAYS_BETWEEN_PASSWORD_CHANGES = "DAYS_BETWEEN_PASSWORD_CHANGES"; //$NON-NLS-1$
    public static final String DATE_PASSWORD_EXPIRES = "DATE_PASSWORD_EXPIRES"; //$NON-NLS-1$
    public static final String REQUIRE_UNIQUE_PASSWORD = "REQUIRE_UNIQUE_PASSWORD"; //$NON-NLS-1$
    public static final String LIMIT_GRACE_LOGINS = "LIMIT_GRACE_LOGINS"; //$NON-NLS-1$
    public static final String GRACE_LOGINS_ALLOWED = "GRACE_LOGINS_ALLOWED"; //$NON-NLS-1$
    public static final String REMAINING_GRACE_LOGINS = "REMAINING_GRACE_LOGINS"; //$NON-NLS-1$

    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD"; //$NON-NLS-1$
    /**
     * Key for the set-password-after-create option, with the change-password failure message key
     * after it.
     */
    public static final String SET_PASSWORD_AFTER_CREATE = "SET_PASSWORD_AFTER_CREATE"; //$NON-NLS-1$

    public static final String CHANGE_PASSWORD_FAILED = "CHANGE_PASSWORD_FAILED"; //$NON-NLS-1$

    /**
     * Trustees page keys, declared alongside the key for trustees of the new object.
     */
    public static final String TRUSTEES_OF_NEW_OBJECT = "TRUSTEES_OF_NEW_OBJECT"; //$NON-NLS-1$
    public static final String TRUSTEES_PAGE_TAB = "TRUSTEES_PAGE_TAB"; //$NON-NLS-1$
    public static final String TRUSTEES_PAGE_MENU = "TRUSTEES_PAGE_MENU"; //$NON-NLS-1$
    public static final String TRUSTEES_PAGE_NAME = "TRUSTEES_PAGE_NAME"; //$NON-NLS-1$
    public static final String TRUSTEES_PAGE_DESCRIPTION = "TRUSTEES_PAGE_DESCRIPTION"; //$NON-NLS-1$

    /**
     * The field name and its value differ. The bundle is searched for RIGHTS_ON_NEW_OBJECT_LABEL,
     * so an entry named after the field would not be found and the helpers would throw AdminError.
     */
    public static final String RIGHTS_ON_OBJECT_LABEL = "RIGHTS_ON_NEW_OBJECT_LABEL"; //$NON-NLS-1$
    public static final String SHOW_ONLY_USER_PROPERTIES_LABEL = "SHOW_ONLY_USER_PROPERTIES_LABEL"; //$NON-NLS-1$
    /**
     * Keys for the rights-to-other-objects page, followed by its list and button labels.
     */
    public static final String RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB = "RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB"; //$NON-NLS-1$
    public static final String RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU = "RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU"; //$NON-NLS-1$
    public static final String RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME = "RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME"; //$NON-NLS-1$
    public static final String RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION = "RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION"; //$NON-NLS-1$

    public static final String NDS_OBJECTS_LABEL = "NDS_OBJECTS_LABEL"; //$NON-NLS-1$
    public static final String ADD_OBJECT_BUTTON = "ADD_OBJECT_BUTTON"; //$NON-NLS-1$
    public static final String DELETE_OBJECT_BUTTON = "DELETE_OBJECT_BUTTON"; //$NON-NLS-1$
    public static final String NEW_OBJECT_NAME = "NEW_OBJECT_NAME"; //$NON-NLS-1$
    public static final String RIGHTS_ASSIGNED_TO_OBJECTS = "RIGHTS_ASSIGNED_TO_OBJECTS"; //$NON-NLS-1$
    public static final String SELECTED_OBJECTS = "SELECTED_OBJECTS"; //$NON-NLS-1$

    /**
     * Inherited rights page keys, with the orphaning option and its message key after them.
     */
    public static final String INHERITED_RIGHTS_PAGE_TAB = "INHERITED_RIGHTS_PAGE_TAB";  //$NON-NLS-1$
    public static final String INHERITED_RIGHTS_PAGE_MENU = "INHERITED_RIGHTS_PAGE_MENU";  //$NON-NLS-1$
    public static final String INHERITED_RIGHTS_PAGE_NAME = "INHERITED_RIGHTS_PAGE_NAME";  //$NON-NLS-1$
    public static final String INHERITED_RIGHTS_PAGE_DESCRIPTION = "INHERITED_RIGHTS_PAGE_DESCRIPTION";  //$NON-NLS-1$

    public static final String PREVENT_ORPHANING = "PREVENT_ORPHANING"; //$NON-NLS-1$
    public static final String PREVENT_ORPHANING_MSG = "PREVENT_ORPHANING_MSG"; //$NON-NLS-1$

    /**
     * File system rights keys. The add, modify and delete error messages come first, then the
     * page, table column, button, dialog title and delete-confirmation keys.
     */
    public static final String FS_RIGHTS_ADD_ERROR = "FS_RIGHTS_ADD_ERROR"; //$NON-NLS-1$
    public static final String FS_RIGHTS_MODIFY_ERROR = "FS_RIGHTS_MODIFY_ERROR"; //$NON-NLS-1$
    public static final String FS_RIGHTS_DELETE_ERROR = "FS_RIGHTS_DELETE_ERROR"; //$NON-NLS-1$
    public static final String FS_RIGHTS_PAGE_TAB = "FS_RIGHTS_PAGE_TAB";  //$NON-NLS-1$
    public static final String FS_RIGHTS_PAGE_MENU = "FS_RIGHTS_PAGE_MENU";  //$NON-NLS-1$
    public static final String FS_RIGHTS_PAGE_NAME = "FS_RIGHTS_PAGE_NAME";  //$NON-NLS-1$
    public static final String FS_RIGHTS_PAGE_DESCRIPTION = "FS_RIGHTS_PAGE_DESCRIPTION";  //$NON-NLS-1$
    public static final String FS_RIGHTS_TABLE_TYPE = "FS_RIGHTS_TABLE_TYPE"; //$NON-NLS-1$
    public static final String FS_RIGHTS_TABLE_VOLUME = "FS_RIGHTS_TABLE_VOLUME"; //$NON-NLS-1$
    public static final String FS_RIGHTS_TABLE_PATH = "FS_RIGHTS_TABLE_PATH"; //$NON-NLS-1$
    public static final String FS_RIGHTS_BUTTON_FIND = "FS_RIGHTS_BUTTON_FIND"; //$NON-NLS-1$
    public static final String FS_RIGHTS_BUTTON_SHOW = "FS_RIGHTS_BUTTON_SHOW"; //$NON-NLS-1$
    public static final String FS_RIGHTS_BUTTON_HIDE = "FS_RIGHTS_BUTTON_HIDE"; //$NON-NLS-1$
    public static final String FS_RIGHTS_BUTTON_ADD = "FS_RIGHTS_BUTTON_ADD"; //$NON-NLS-1$
    public static final String FS_RIGHTS_BUTTON_DELETE = "FS_RIGHTS_BUTTON_DELETE"; //$NON-NLS-1$
    public static final String FS_RIGHTS_BUTTON_PATH = "FS_RIGHTS_BUTTON_PATH"; //$NON-NLS-1$
    public static final String FS_RIGHTS_FILE_TITLE = "FS_RIGHTS_FILE_TITLE"; //$NON-NLS-1$
    public static final String FS_RIGHTS_RIGHTS_TITLE = "FS_RIGHTS_RIGHTS_TITLE"; //$NON-NLS-1$
    public static final String FS_RIGHTS_PATH_TITLE = "FS_RIGHTS_PATH_TITLE"; //$NON-NLS-1$
    public static final String FS_RIGHTS_TITLE = "FS_RIGHTS_TITLE"; //$NON-NLS-1$
    public static final String FS_RIGHTS_DELETE_MSG = "FS_RIGHTS_DELETE_MSG"; //$NON-NLS-1$


    /**
     * Volume space restriction keys, grouped like the file system rights keys with separate add,
     * modify and delete error messages.
     */
    public static final String VOL_SPACE_RES_ADD_ERROR = "VOL_SPACE_RES_ADD_ERROR"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_MODIFY_ERROR = "VOL_SPACE_RES_MODIFY_ERROR"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_DELETE_ERROR = "VOL_SPACE_RES_DELETE_ERROR"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_PAGE_TAB = "VOL_SPACE_RES_PAGE_TAB";  //$NON-NLS-1$
    public static final String VOL_SPACE_RES_PAGE_MENU = "VOL_SPACE_RES_PAGE_MENU";  //$NON-NLS-1$
    public static final String VOL_SPACE_RES_PAGE_NAME = "VOL_SPACE_RES_PAGE_NAME";  //$NON-NLS-1$
    public static final String VOL_SPACE_RES_PAGE_DESCRIPTION = "VOL_SPACE_RES_PAGE_DESCRIPTION";  //$NON-NLS-1$
    public static final String VOL_SPACE_RES_TABLE_NDS_NAME = "VOL_SPACE_RES_TABLE_NDS_NAME"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_TABLE_FS_NAME = "VOL_SPACE_RES_TABLE_FS_NAME"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_TABLE_LIMIT = "VOL_SPACE_RES_TABLE_LIMIT"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_BUTTON_ADD = "VOL_SPACE_RES_BUTTON_ADD"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_BUTTON_MODIFY = "VOL_SPACE_RES_BUTTON_MODIFY"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_BUTTON_DELETE = "VOL_SPACE_RES_BUTTON_DELETE"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_TITLE = "VOL_SPACE_RES_TITLE"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_DELETE_MSG = "VOL_SPACE_RES_DELETE_MSG"; //$NON-NLS-1$
    public static final String VOL_SPACE_RES_LIMIT_LABEL = "VOL_SPACE_RES_LIMIT_LABEL"; //$NON-NLS-1$
    /**
     * Key for the message shown for a duplicate restriction, alongside the limit label and
     * delete-confirmation keys.
     */
    public static final String VOL_SPACE_RES_DUPLICATE_MSG = "VOL_SPACE_RES_DUPLICATE_MSG"; //$NON-NLS-1$
    /**
     * Last key in the class, looked up like the others through getString or getObject.
     */
    public static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING"; //$NON-NLS-1$
}
