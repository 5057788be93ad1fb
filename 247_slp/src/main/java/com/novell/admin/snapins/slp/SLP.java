/*
 * Holds the SLP snap-in's constant strings and its access to the resource bundle. The constants
 * fall into directory class and attribute names, keys looked up in the bundle through getString,
 * and DA parameter names. The key constants carry no display text themselves, so all shown wording
 * comes from the bundle loaded into res. getString and getObject turn a missing key into an
 * AdminError. The displayErrorMsg overloads build a message, fetch the title through getString and
 * show it in an NMsgBox, so every error dialog depends on the bundle holding the ERROR key.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Every member is static, so the class serves as a namespace and holds no per-instance state.
 */
public class SLP
{
    /**
     * Loaded once when the class is initialized, using the default locale. If the bundle cannot be
     * found, getBundle throws MissingResourceException inside the static initializer, so the class
     * fails to load rather than failing at the first lookup. Every getString and getObject call
     * reads from this one shared bundle.
     */
    final static ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.snapins.slp.SLPResourceBundle"));
    
    //  class names
    public static final String DA_CLASS_NAME = "SLP Directory Agent";
    /**
     * Object class names used verbatim as directory values rather than as bundle keys, so their
     * text, spaces included, must stay exactly as written.
     */
    public static final String SCOPE_UNIT_CLASS_NAME = "SLP Scope Unit";
    public static final String SERVICE_CLASS_NAME = "SLP Service";
    public static final String SERVER_CLASS_NAME = "NCP Server";

    //  attribute names
    public static final String SLP_ATTRIBUTE_ATTR = "SLP Attribute";
    /**
     * Attribute names come in two spellings, spaced names and camel-case names, and each value is
     * used as written. The constant names can change freely, but the strings must match the stored
     * attribute names.
     */
    public static final String SLP_DA_BACK_LINK_ATTR = "SLP DA Back Link";
    public static final String SLP_DA_PARAMETER_LIST_ATTR = "slpDAParameterList";
    public static final String SLP_DA_DN_ATTR = "SLP Directory Agent DN";
    public static final String SLP_DIRECTORY_FILTER_ATTR = "slpDirectoryFilters";
    public static final String SLP_LANGUAGE_ATTR = "SLP Language";
	public static final String SLP_LIFETIME_ATTR = "SLP Lifetime";
	public static final String SLP_REGISTRATION_FILTER_ATTR = "slpRegistrationFilters";
	public static final String SLP_RESPONSE_FILTER_ATTR = "slpResponseFilters";
	public static final String SLP_SCOPE_FLAGS_ATTR = "slpScopeFlags";
	public static final String SLP_SCOPE_NAME_ATTR = "SLP Scope Name";
	public static final String SLP_SCOPE_PROXY_ATTR = "slpScopeProxy";
	public static final String SLP_SCOPE_REFRESH_ATTR = "slpScopeRefresh";
    public static final String SLP_SCOPE_UNIT_DN_ATTR = "SLP Scope Unit DN";
	public static final String SLP_START_PURGE_HOUR_ATTR = "SLP Start Purge Hour";
	public static final String SLP_STATUS_ATTR = "SLP Status";
	public static final String SLP_SU_BACK_LINK_ATTR = "SLP SU Back Link";
	public static final String SLP_SU_TYPE_ATTR = "SLP SU Type";
	public static final String SLP_TYPE_ATTR = "SLP Type";  
	public static final String SLP_URL_ATTR = "SLP URL"; 
    public static final String SLP_VERSIONS_SUPPORTED_ATTR = "slpVersionsSupported"; 
    public static final String SLP_BROWSEBUTTON = "SLP BROWSEBUTTON";
    public static final String SLP_HOURUP = "SLP Hour Up";
    public static final String SLP_HOURDOWN = "SLP Hour Down";
    public static final String SLP_SU_ATTR = "SU";
    
    // References into the Resource Bundle
    public static final String SLP_DELETE_SERVER_RUSURE = "SLP DeleteServerResure";
    /**
     * Keys for the server-delete prompt and its title, read through getString like the other keys.
     */
    public static final String SLP_DELETE_SERVER_TITLE = "SLP DeleteServerTitle";
    /**
     * Bit flags: WRITE_RIGHTS is 1 << 2 = 4 and SUPERVISOR_RIGHTS is 1 << 4 = 16. A rights value
     * can therefore be tested with a mask, for example (rights & WRITE_RIGHTS) != 0 is true for 4,
     * 20 or 6 and false for 16.
     */
    static final int WRITE_RIGHTS = 1 << 2;
    static final int SUPERVISOR_RIGHTS = 1 << 4;
    static final String NDS_ENTRY_RIGHTS_STRING = "[Entry Rights]";
    
    // DA creator platform types
    public static final String DA_CREATOR_NT_TYPE = "DA:NT";
    public static final String DA_CREATOR_NW_TYPE = "DA:Netware";
        
    // disable Netware DA GUI
    public static final boolean disableNWDAGUI = true;
    
    // common strings
    public static final String OK = "OK";
    /**
     * These values are bundle keys, not display text: they name the entries under which the bundle
     * stores the localized strings. getString(ERROR) supplies the default error-dialog title used
     * by displayErrorMsg.
     */
    public static final String CANCEL = "CANCEL";
    public static final String ERROR = "ERROR";
    public static final String ADDBUTTON = "ADDBUTTON";
    public static final String DELETEBUTTON = "DELETEBUTTON";
    public static final String EDITBUTTON = "EDITBUTTON";
    public static final String CLEARBUTTON = "CLEARBUTTON";
    public static final String PROPERTIESBUTTON = "PROPERTIESBUTTON";

    // resource keys for config page strings
    public static final String CONFIG_PAGE_TAB = "CONFIG_PAGE_TAB";
    /**
     * Each key used here must exist in the bundle, because getString throws AdminError instead of
     * returning a fallback string.
     */
    public static final String CONFIG_PAGE_MENU = "CONFIG_PAGE_MENU";
    public static final String DA_PLATFORM = "DA_PLATFORM";
    public static final String DA_NT_PLATFORM = "DA_NT_PLATFORM";
    public static final String DA_NW_PLATFORM = "DA_NW_PLATFORM";
    public static final String DA_CREATION_ERROR = "DA_CREATION_ERROR";
    public static final String DA_CREATOR_SNAPIN_NAME = "DA_CREATOR_SNAPIN_NAME";

    // resource keys for SLP page strings
    public static final String SLP_PAGE_TAB = "SLP_PAGE_TAB";
    public static final String SLP_PAGE_MENU = "SLP_PAGE_MENU";
    public static final String SERVER_DA_SNAPIN_DESC = "SERVER_DA_SNAPIN_DESC";
    public static final String SLP_DIRECTORY_AGENT = "SLP_DIRECTORY_AGENT";
    public static final String DIRECTORY_AGENT = "DIRECTORY_AGENT";
    
    // resource keys for DA config page strings
    public static final String DA_CONFIG_SNAPIN_DESC = "DA_CONFIG_SNAPIN_DESC";
    public static final String DA_STATUS_DOWN = "DA_STATUS_DOWN";
    public static final String DA_STATUS_UP = "DA_STATUS_UP";
    public static final String DA_STATUS_RESET = "DA_STATUS_RESET";
    public static final String CONFIG_VERSION_LABEL = "CONFIG_VERSION_LABEL";
    public static final String DA_SERVER = "DA_SERVER";
    public static final String DA_CACHE_PARAMS = "DA_CACHE_PARAMS";
    public static final String DA_CACHE_LIMIT = "DA_CACHE_LIMIT";
    public static final String DA_PURGE_HOUR = "DA_PURGE_HOUR";
    public static final String DA_PURGE_INTERVAL = "DA_PURGE_INTERVAL";
    public static final String DA_TIMERS = "DA_TIMERS";
    public static final String DA_LIFETIME = "DA_LIFETIME";
    public static final String DA_LIFETIME_PRE = "DA_LIFETIME_PRE";
    public static final String DA_LIFETIME_POST = "DA_LIFETIME_POST";
    public static final String DA_ADVERTISE = "DA_ADVERTISE";
    public static final String DA_ADVERTISE_PRE = "DA_ADVERTISE_PRE";
    public static final String DA_ADVERTISE_POST = "DA_ADVERTISE_POST";
    public static final String DA_PRIVATE_MODE = "DA_PRIVATE_MODE";
    public static final String DA_IDLECONNECT = "DA_IDLECONNECT";
    public static final String DA_IDLECONNECT_PRE = "DA_IDLECONNECT_PRE";
    public static final String DA_IDLECONNECT_POST = "DA_IDLECONNECT_POST";
    public static final String DA_USE_BROADCAST = "DA_USE_BROADCAST";
    public static final String DA_MAX_TRANSPORT = "DA_MAX_TRANSPORT";
    public static final String DA_MAX_TRANSPORT_PRE = "DA_MAX_TRANSPORT_PRE";
    public static final String DA_MAX_TRANSPORT_POST = "DA_MAX_TRANSPORT_POST";
    public static final String DA_MULTICAST_RADIUS = "DA_MULTICAST_RADIUS";
    public static final String DA_MORE_PARAMS = "DA_MORE_PARAMS";

    // resource keys for proxy page strings
    public static final String PROXY_PAGE_MENU = "PROXY_PAGE_MENU";
    public static final String SU_PROXY_SNAPIN_DESC = "SU_PROXY_SNAPIN_DESC";
    public static final String SU_PROXY_LABEL = "SU_PROXY_LABEL";
    public static final String SU_ADD_PROXY = "SU_ADD_PROXY";
    // resource keys for DA parameter strings
    public static final String DA_PARAMS_TITLE = "DA_PARAMS_TITLE";
    public static final String DA_PARAMS_LABEL = "DA_PARAMS_LABEL";
    public static final String DA_PARAM_NAME = "DA_PARAM_NAME";
    public static final String DA_PARAM_VALUE = "DA_PARAM_VALUE";
    public static final String ADD_PARAMS_DIALOG = "ADD_PARAMS_DIALOG";
    
    // resource keys for SU page strings
    public static final String SU_PAGE_TAB = "SU_PAGE_TAB";
    public static final String SU_PAGE_MENU = "SU_PAGE_MENU";
    public static final String DA_SU_SNAPIN_DESC = "DA_SU_SNAPIN_DESC";
    public static final String DA_SCOPE_UNITS = "DA_SCOPE_UNITS";    
    public static final String SU_CONFIG_SNAPIN_DESC = "SU_CONFIG_SNAPIN_DESC";
    public static final String SU_NAME = "SU_NAME";
    public static final String SU_UNSCOPED = "SU_UNSCOPED";
    public static final String SU_TYPES = "SU_TYPES";
    public static final String SU_SERVICED_BY = "SU_SERVICED_BY";
    public static final String FILTER_PAGE_TAB = "FILTER_PAGE_TAB";
    public static final String FILTER_PAGE_MENU = "FILTER_PAGE_MENU";
    public static final String SU_FILTER_SNAPIN_DESC = "SU_FILTER_SNAPIN_DESC";
    public static final String SU_REGISTRATION_FILTER = "SU_REGISTRATION_FILTER";
    public static final String SU_RESPONSE_FILTER = "SU_RESPONSE_FILTER";
    public static final String SU_DIRECTORY_FILTER = "SU_DIRECTORY_FILTER";
    public static final String SU_TYPE_LABEL = "SU_TYPE_LABEL";
    public static final String SU_ADDRESS_LABEL = "SU_ADDRESS_LABEL";
    public static final String SU_URL_LABEL = "SU_URL_LABEL";
    public static final String SU_LIFETIME_LABEL = "SU_LIFETIME_LABEL";
    public static final String SU_INCLUDEBUTTON = "SU_INCLUDEBUTTON";
    public static final String SU_EXCLUDEBUTTON = "SU_EXCLUDEBUTTON";

    // resource keys for version page strings
    public static final String VERSION_PAGE_MENU = "VERSION_PAGE_MENU";
    public static final String SU_VERSION_SNAPIN_DESC = "SU_VERSION_SNAPIN_DESC";
    public static final String SU_VERSION_LABEL = "SU_VERSION_LABEL";
    public static final String SU_ADD_VERSION = "SU_ADD_VERSION";

    // resource keys for service page strings
    public static final String SERVICE_CANT_CREATE = "SERVICE_CANT_CREATE";
    public static final String SERVICE_CREATOR_SNAPIN_NAME = "SERVICE_CREATOR_SNAPIN_NAME";
    public static final String SERVICE_CONFIG_SNAPIN_DESC = "SERVICE_CONFIG_SNAPIN_DESC";
    public static final String SERVICE_TYPE = "SERVICE_TYPE";
    public static final String SERVICE_LANGUAGE = "SERVICE_LANGUAGE";
    public static final String SERVICE_LIFETIME = "SERVICE_LIFETIME";
    public static final String SERVICE_STATIC = "SERVICE_STATIC"; 
    public static final String SERVICE_MINUTES = "SERVICE_MINUTES";
    public static final String SERVICE_URL = "SERVICE_URL";
    public static final String SERVICE_ATTRIBUTE = "SERVICE_ATTRIBUTE";
    public static final String SLP_VERSIONS = "SLP VERSIONS";
    
    // resource keys for text dimensions
    public static final String TEXT_WIDTH = "TEXT_WIDTH";
    /**
     * Looked up like the other keys, and getString returns the stored value as a String. A
     * non-String value under such a key would make ResourceBundle.getString throw
     * ClassCastException, which getString does not convert into AdminError.
     */
    public static final String TEXT_HEIGHT = "TEXT_HEIGHT";
    // DA parameter names
    public static final String CACHE_LIMIT_PARAM = "Cache_Use_Limit"; 
    /**
     * DA parameter names in underscore form, separate from the bundle keys above: DA_CACHE_LIMIT
     * is the key "DA_CACHE_LIMIT", while CACHE_LIMIT_PARAM is "Cache_Use_Limit". This class never
     * looks these names up in the bundle.
     */
    public static final String CACHE_REFRESH_INTERVAL_PARAM = "Cache_Refresh_Interval";
    public static final String MAX_TRANSPORT_UNIT_PARAM = "Max_Transport_Unit";
    public static final String MULTICAST_RADIUS_PARAM = "Multicast_Radius";
    public static final String LIFETIME_MIN_PARAM = "Lifetime_Min";
    public static final String DA_ADVERT_PARAM = "DA_Advert";
    public static final String IDLE_CONNECT_PARAM = "Idle_Connect";
    public static final String USE_BROADCAST_PARAM = "Use_Broadcast";

    /**
    *  displays a message box with the standard "ERROR" title
    */
    static void displayErrorMsg(Component owner, String msg)
    {
        // The title comes from the bundle under ERROR, so a missing ERROR key raises AdminError
        // before any dialog is created.
        displayErrorMsg(owner, getString(SLP.ERROR), msg);
    }
    
    /**
    *  displays a message box.
    */
    static void displayErrorMsg(Component owner, String title, String msg)
    {
        // The box is created for the given owner component, and title and msg are passed through
        // unchanged. This overload makes no bundle lookup, so callers supplying their own title
        // avoid the ERROR key entirely.
        NMsgBox msgBox = new NMsgBox(owner, title, msg, 3);
        msgBox.setVisible(true);
    }
    
    /**
    *  accepts a format string with elements for each of the arguments that follow
    */
    static void displayErrorMsg(Component owner, String messageToReplace, Object[] elementsToReplace)
    {
        // MessageFormat replaces {0}, {1} and so on with the array elements in order; for example,
        // "Cannot read {0}" with {"Scope1"} yields "Cannot read Scope1". Single quotes in the
        // pattern act as escape characters, so a literal apostrophe must be doubled, and a
        // malformed pattern throws IllegalArgumentException.
        String msg = new MessageFormat(messageToReplace).format(elementsToReplace);        
        // Delegates to the two-argument form, which adds the standard ERROR title from the bundle.
        displayErrorMsg(owner, msg);
    }   

    /**
    *  returns an object keyed out of the resource bundle
    */
    static Object getObject(String key)
    {
        // Returns whatever object the bundle stores under the key, with no type check, so the
        // caller must cast it to the expected type.
        Object result = null;
        try {
            result = res.getObject(key);
            return result; 
        }
        catch ( MissingResourceException m) {
            // A missing key becomes an AdminError carrying MISSING_RESOURCE and this class's name.
            // The MissingResourceException itself, with the key it names, is not attached.
            throw new AdminError(SLP.MISSING_RESOURCE, "com.novell.admin.snapins.slp.SLP");
        } 
    }

    /**
    *  returns a message keyed out of the resource bundle
    */
    public static String getString(String key)
    {
        // Same pattern as getObject, except that the value must be a String; a missing key ends in
        // AdminError, never in an empty result.
        String result = "";
        try {
            result = res.getString(key);
            return result; 
        }
        catch ( MissingResourceException m) {
            // Only MissingResourceException is converted here; a null key or a non-String value
            // propagates as the library's own exception.
            throw new AdminError(SLP.MISSING_RESOURCE, "com.novell.admin.snapins.slp.SLP");
        } 
    }

    /**
     * Error code that both lookup methods pass to AdminError when a key is missing. Because it is
     * a compile-time constant, it can be referenced above its declaration.
     */
    private static final int MISSING_RESOURCE = 1;
}
