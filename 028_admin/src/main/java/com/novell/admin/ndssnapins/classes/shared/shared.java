/*
 * Provides one static place to look up localized text and other resources for the shared admin
 * pages. The public constants are lookup keys, and the bundle is loaded once when the class is
 * initialized. getString and getObject read values from that bundle and turn a missing key into an
 * AdminError. Because the bundle is fetched in a static initializer, a missing bundle fails class
 * initialization before either accessor can run. Callers never create an instance. They pass one
 * of the key constants to an accessor, so shared.getString(shared.ADD) looks up "ADD".
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Every member is static, so the implicit constructor is never needed. Keys and accessors are
 * reached through the class name.
 */
public class shared {
    // component path name
    public final static String NAME = new String("com.novell.admin.ndssnapins.classes.shared");

    // resource bundle
    final static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.shared.SharedResourceBundle");

    /**
     * The only error code this class raises. Both accessors pass it with the class name, not the
     * key that was missing, so a failed key has to be found from the caller's stack.
     */
    private final static int MISSING_RESOURCE = 1;

    // resource keys

    public final static String ADD = "ADD";
    /**
     * Each key's value is spelled exactly like its constant name. Renaming a constant's value
     * means renaming the matching entry in SharedResourceBundle, or lookups start failing with
     * MISSING_RESOURCE.
     */
    public final static String DELETE = "DELETE";
    public final static String DELETETITLE = "DELETETITLE";
    public final static String ERROR = "ERROR";
    public final static String WARNING = "WARNING";
    public final static String INFORMATION = "INFORMATION";

    /**
     * Most page groups follow a four-key pattern: _PAGE_TAB, _PAGE_MENU, _PAGE_NAME and
     * _PAGE_DESCRIPTION, followed by keys for that page's own fields.
     */
    public final static String ACCOUNT_BALANCE_PAGE_TAB = "ACCOUNT_BALANCE_PAGE_TAB";
    public final static String ACCOUNT_BALANCE_PAGE_MENU = "ACCOUNT_BALANCE_PAGE_MENU";
    public final static String ACCOUNT_BALANCE_PAGE_NAME = "ACCOUNT_BALANCE_PAGE_NAME";
    public final static String ACCOUNT_BALANCE_PAGE_DESCRIPTION = "ACCOUNT_BALANCE_PAGE_DESCRIPTION";
    public final static String ACCOUNT_BALANCE = "ACCOUNT_BALANCE";
    public final static String ALLOW_UNLIMITED_CREDIT = "ALLOW_UNLIMITED_CREDIT";
    public final static String LOW_BALANCE_LIMIT = "LOW_BALANCE_LIMIT";

    /**
     * The tab key here is MEMBERSHIP_PAGE_TAB, while the menu, name and description keys carry a
     * GROUP_ prefix. Use the names exactly as declared.
     */
    public final static String MEMBERSHIP_PAGE_TAB = "MEMBERSHIP_PAGE_TAB";
    public final static String GROUP_MEMBERSHIP_PAGE_MENU = "GROUP_MEMBERSHIP_PAGE_MENU";
    public final static String GROUP_MEMBERSHIP_PAGE_NAME = "GROUP_MEMBERSHIP_PAGE_NAME";
    public final static String GROUP_MEMBERSHIP_PAGE_DESCRIPTION = "GROUP_MEMBERSHIP_PAGE_DESCRIPTION";
    public final static String MEMBERSHIPS = "MEMBERSHIPS";

    public final static String LOGIN_SCRIPT_PAGE_TAB = "LOGIN_SCRIPT_PAGE_TAB";
    public final static String LOGIN_SCRIPT_PAGE_MENU = "LOGIN_SCRIPT_PAGE_MENU";
    public final static String LOGIN_SCRIPT_PAGE_NAME = "LOGIN_SCRIPT_PAGE_NAME";
    public final static String LOGIN_SCRIPT_PAGE_DESCRIPTION = "LOGIN_SCRIPT_PAGE_DESCRIPTION";
    public final static String PROFILE = "PROFILE";
    public final static String LOGIN_SCRIPT = "LOGIN_SCRIPT";
    public final static String ERROR_READING_LOGIN_SCRIPT = "ERROR_READING_LOGIN_SCRIPT";
    public final static String ERROR_WRITING_LOGIN_SCRIPT = "ERROR_WRITING_LOGIN_SCRIPT";

    public final static String LOGIN_TIME_RESTRICTIONS_PAGE_TAB = "LOGIN_TIME_RESTRICTIONS_PAGE_TAB";
    public final static String LOGIN_TIME_RESTRICTIONS_PAGE_MENU = "LOGIN_TIME_RESTRICTIONS_PAGE_MENU";
    public final static String LOGIN_TIME_RESTRICTIONS_PAGE_NAME = "LOGIN_TIME_RESTRICTIONS_PAGE_NAME";
    public final static String LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION = "LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION";

    /**
     * These three keys sit between the login-time page group and the member page group and belong
     * to no page prefix. Any page may look them up.
     */
    public final static String RESET = "RESET";
    public final static String NOTE = "NOTE";
    public final static String NOTE_TEXT = "NOTE_TEXT";

    public final static String MEMBER_PAGE_TAB = "MEMBER_PAGE_TAB";
    public final static String MEMBER_PAGE_MENU = "MEMBER_PAGE_MENU";
    public final static String MEMBER_PAGE_NAME = "MEMBER_PAGE_NAME";
    public final static String MEMBER_PAGE_DESCRIPTION = "MEMBER_PAGE_DESCRIPTION";
    public final static String MEMBERS = "MEMBERS";

    public final static String OPERATOR_PAGE_TAB = "OPERATOR_PAGE_TAB";
    public final static String OPERATOR_PAGE_MENU = "OPERATOR_PAGE_MENU";
    public final static String OPERATOR_PAGE_NAME = "OPERATOR_PAGE_NAME";
    public final static String OPERATOR_PAGE_DESCRIPTION = "OPERATOR_PAGE_DESCRIPTION";
    public final static String OPERATOR = "OPERATOR";

    public final static String POSTAL_ADDRESS_PAGE_TAB = "POSTAL_ADDRESS_PAGE_TAB";
    public final static String POSTAL_ADDRESS_PAGE_MENU = "POSTAL_ADDRESS_PAGE_MENU";
    public final static String POSTAL_ADDRESS_PAGE_NAME = "POSTAL_ADDRESS_PAGE_NAME";
    public final static String POSTAL_ADDRESS_PAGE_DESCRIPTION = "POSTAL_ADDRESS_PAGE_DESCRIPTION";
    public final static String STREET = "STREET";
    public final static String PO_BOX = "PO_BOX";
    public final static String CITY = "CITY";
    public final static String STATE = "STATE";
    public final static String ZIP_CODE = "ZIP_CODE";
    public final static String MAILING_LABEL_INFO = "MAILING_LABEL_INFO";
    public final static String COPY = "COPY";

    public final static String PRINT_JOB_CONFIGURATION_PAGE_TAB = "PRINT_JOB_CONFIGURATION_PAGE_TAB";
    public final static String PRINT_JOB_CONFIGURATION_PAGE_MENU = "PRINT_JOB_CONFIGURATION_PAGE_MENU";
    public final static String PRINT_JOB_CONFIGURATION_PAGE_NAME = "PRINT_JOB_CONFIGURATION_PAGE_NAME";
    public final static String PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION = "PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION";
    public final static String NEW = "NEW";
    public final static String MODIFY = "MODIFY";
    public final static String DEFAULT = "DEFAULT";
    public final static String PRINT_JOB_CONFIGURATIONS = "PRINT_JOB_CONFIGURATIONS";

    /**
     * This group has menu, name and description keys but no _PAGE_TAB key, unlike the groups
     * around it. A lookup that builds a tab key from this prefix would find no constant to use.
     */
    public final static String SECURITY_EQUALS_PAGE_MENU = "SECURITY_EQUALS_PAGE_MENU";
    public final static String SECURITY_EQUALS_PAGE_NAME = "SECURITY_EQUALS_PAGE_NAME";
    public final static String SECURITY_EQUALS_PAGE_DESCRIPTION = "SECURITY_EQUALS_PAGE_DESCRIPTION";
    public final static String SECURITY_EQUAL_TO = "SECURITY_EQUAL_TO";

    public final static String SECURITY_EQUAL_TO_ME_PAGE_TAB = "SECURITY_EQUAL_TO_ME_PAGE_TAB";
    public final static String SECURITY_EQUAL_TO_ME_PAGE_MENU = "SECURITY_EQUAL_TO_ME_PAGE_MENU";
    public final static String SECURITY_EQUAL_TO_ME_PAGE_NAME = "SECURITY_EQUAL_TO_ME_PAGE_NAME";
    public final static String SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION = "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION";
    public final static String SECURITY_EQUAL_TO_ME = "SECURITY_EQUAL_TO_ME";

    public final static String SEE_ALSO_PAGE_TAB = "SEE_ALSO_PAGE_TAB";
    public final static String SEE_ALSO_PAGE_MENU = "SEE_ALSO_PAGE_MENU";
    public final static String SEE_ALSO_PAGE_NAME = "SEE_ALSO_PAGE_NAME";
    public final static String SEE_ALSO_PAGE_DESCRIPTION = "SEE_ALSO_PAGE_DESCRIPTION";
    public final static String SEE_ALSO = "SEE_ALSO";

    /**
     * OTHER_NAME through DESCRIPTION carry no page prefix, so other pages can reuse these field
     * labels too.
     */
    public final static String OOU_IDENTIFICATION_PAGE_TAB = "OOU_IDENTIFICATION_PAGE_TAB";
    public final static String OOU_IDENTIFICATION_PAGE_MENU = "OOU_IDENTIFICATION_PAGE_MENU";
    public final static String OOU_IDENTIFICATION_PAGE_NAME = "OOU_IDENTIFICATION_PAGE_NAME";
    public final static String OOU_IDENTIFICATION_PAGE_DESCRIPTION = "OOU_IDENTIFICATION_PAGE_DESCRIPTION";
    public final static String OTHER_NAME = "OTHER_NAME";
    public final static String LOCATION = "LOCATION";
    public final static String TELEPHONE = "TELEPHONE";
    public final static String FAX_NUMBER = "FAX_NUMBER";
    public final static String DESCRIPTION = "DESCRIPTION";

    public final static String INTRUDER_DETECTION_PAGE_TAB = "INTRUDER_DETECTION_PAGE_TAB";
    public final static String INTRUDER_DETECTION_PAGE_MENU = "INTRUDER_DETECTION_PAGE_MENU";
    public final static String INTRUDER_DETECTION_PAGE_NAME = "INTRUDER_DETECTION_PAGE_NAME";
    public final static String INTRUDER_DETECTION_PAGE_DESCRIPTION = "INTRUDER_DETECTION_PAGE_DESCRIPTION";
    public final static String DETECT_INTRUDERS = "DETECT_INTRUDERS";
    public final static String INTRUDER_DETECTION_LIMITS = "INTRUDER_DETECTION_LIMITS";
    public final static String INCORRECT_LOGIN_ATTEMPTS = "INCORRECT_LOGIN_ATTEMPTS";
    public final static String INTRUDER_ATTEMPT_RESET_INTERVAL = "INTRUDER_ATTEMPT_RESET_INTERVAL";
    public final static String INTRUDER_LOCKOUT_RESET_INTERVAL = "INTRUDER_LOCKOUT_RESET_INTERVAL";
    public final static String LOCK_ACCOUNT_AFTER_DETECTION = "LOCK_ACCOUNT_AFTER_DETECTION";
    public final static String INTRUDER_DAYS = "INTRUDER_DAYS";
    public final static String INTRUDER_HOURS = "INTRUDER_HOURS";
    public final static String INTRUDER_MINUTES = "INTRUDER_MINUTES";

    public final static String LOGIN_RESTRICTIONS_PAGE_TAB = "LOGIN_RESTRICTIONS_PAGE_TAB";
    public final static String LOGIN_RESTRICTIONS_PAGE_MENU = "LOGIN_RESTRICTIONS_PAGE_MENU";
    public final static String LOGIN_RESTRICTIONS_PAGE_NAME = "LOGIN_RESTRICTIONS_PAGE_NAME";
    public final static String LOGIN_RESTRICTIONS_PAGE_DESCRIPTION = "LOGIN_RESTRICTIONS_PAGE_DESCRIPTION";
    public final static String ACCOUNT_DISABLED = "ACCOUNT_DISABLED";
    public final static String ACCOUNT_HAS_EXPIRATION = "ACCOUNT_HAS_EXPIRATION";
    public final static String EXPIRATION_TIME = "EXPIRATION_TIME";
    public final static String LIMIT_CONNECTIONS = "LIMIT_CONNECTIONS";
    public final static String MAX_CONNECTIONS = "MAX_CONNECTIONS";
    public final static String LAST_LOGIN = "LAST_LOGIN";

    /**
     * The restrictions page and the plain network address page below use separate prefixes.
     * NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB and NETWORK_ADDRESS_PAGE_TAB are different keys and
     * must not be swapped.
     */
    public final static String NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB = "NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB";
    public final static String NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU = "NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU";
    public final static String NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME = "NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME";
    public final static String NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION = "NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION";
    public final static String NETWORK_ADDRESS_RESTRICTIONS = "NETWORK_ADDRESS_RESTRICTIONS";
    public final static String NETWORK_ADDRESS = "NETWORK_ADDRESS";

    public final static String NETWORK_ADDRESS_PAGE_TAB = "NETWORK_ADDRESS_PAGE_TAB";
    public final static String NETWORK_ADDRESS_PAGE_MENU = "NETWORK_ADDRESS_PAGE_MENU";
    public final static String NETWORK_ADDRESS_PAGE_NAME = "NETWORK_ADDRESS_PAGE_NAME";
    public final static String NETWORK_ADDRESS_PAGE_DESCRIPTION = "NETWORK_ADDRESS_PAGE_DESCRIPTION";

    /**
     * Message keys for errors and confirmations that are not tied to one page prefix.
     */
    public final static String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
    public final static String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";
    public final static String SELF_EXISTS = "SELF_EXISTS";
    public final static String ADD_FAILED = "ADD_FAILED";
    public final static String SOME_NOT_ADDED = "SOME_NOT_ADDED";
    public final static String DATA_NOT_SAVED = "DATA_NOT_SAVED";
    public final static String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";
    public final static String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";
    public final static String INVALID_PROFILE = "INVALID_PROFILE";
    public final static String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
    public final static String OPERATION_VETOED = "OPERATION_VETOED";
    public final static String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";
    public final static String READ_RIGHTS_PROFILE_SCRIPT = "READ_RIGHTS_PROFILE_SCRIPT";
    public final static String DELETE_PROPERTY_MSG = "DELETE_PROPERTY_MSG";

    /**
     * Layout keys read through the same accessors as the text keys. This class applies no
     * conversion, so a caller gets exactly the String from getString or the Object from getObject
     * and must turn it into a size itself.
     */
    public final static String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
    public final static String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
    public final static String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
    public final static String BUTTON_WIDTH = "BUTTON_WIDTH";
    public final static String BUTTON_HEIGHT = "BUTTON_HEIGHT";
    public final static String NOTE_PANEL_WIDTH = "NOTE_PANEL_WIDTH";
    public final static String NOTE_PANEL_HEIGHT = "NOTE_PANEL_HEIGHT";

    // description string prototype
    public final static String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";

    /**
     * Further message keys declared after the prototype key. They follow the same rule that the
     * value equals the constant name.
     */
    public final static String CANT_ADD_MEMBERS = "CANT_ADD_MEMBERS";
    public final static String CANT_DELETE_MEMBERS = "CANT_DELETE_MEMBERS";
    public final static String CANT_GET_OBJECTENTRY = "CANT_GET_OBJECTENTRY";

    /**
     * Delegates straight to ResourceBundle.getString. A key present in the bundle but mapped to a
     * non-String value makes ResourceBundle throw ClassCastException, which is not caught here. A
     * null key makes it throw NullPointerException, also not caught.
     */
    public static String getString(String key)
    {
        try
        {
            // For example, getString(shared.ERROR) returns the bundle's entry for "ERROR". The
            // lookup searches the bundle and then its parent chain before it reports the key as
            // missing.
            return res.getString(key);
        }
        catch(MissingResourceException e)
        {
            // The MissingResourceException is replaced rather than wrapped, so its key and class
            // details are not carried into the AdminError. Only MISSING_RESOURCE and this class's
            // name reach the handler.
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.shared.shared");
        }
    }

    /**
     * Used for entries that need not be Strings. The value is returned uncast, so the caller
     * chooses the type. A wrong cast then fails at the caller as a ClassCastException, not inside
     * this method.
     */
    public static Object getObject(String key)
    {
        try
        {
            // ResourceBundle.getObject also searches the parent chain and throws
            // MissingResourceException only after no bundle in the chain holds the key.
            return res.getObject(key);
        }
        catch (MissingResourceException e)
        {
            // Handled exactly like getString's failure: the same code and class name, with the
            // missing key dropped, so the two accessors' failures look alike to a handler.
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.shared.shared");
        }
    }
}
