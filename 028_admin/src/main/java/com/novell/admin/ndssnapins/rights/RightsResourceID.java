/*
 * Defines only public static final String constants, with no methods and no instance state, so
 * other code uses it purely by reading its fields. Each value is a compile-time constant, which
 * Java copies into every class that reads it. After changing a value, recompile those classes as
 * well, or they keep the old text.
 */
package com.novell.admin.ndssnapins.rights;

/**
 * The format of the key names stored in the resource bundle.
 */
public class RightsResourceID
{
	/**
	 * Keys for the common dialog buttons and the help and context controls. Each value is the
	 * exact bundle key, and matching is by exact text, case included.
	 */
	public static final String KEY_OK = "okKey";
	public static final String KEY_CANCEL = "cancelKey";
	public static final String KEY_CLOSE = "closeKey";
	public static final String KEY_CONTEXT = "contextKey";
	public static final String KEY_HELP = "helpKey";

	/**
	 * Renaming a value here needs the same rename in the bundle entry. Otherwise a lookup by this
	 * key no longer finds its text.
	 */
	public static final String KEY_FILE_MENU = "fileMenuKey";
	public static final String KEY_MASTER_TAB_NAME = "masterTabNameKey";
	public static final String KEY_TRUSTEES_MENU = "trusteesMenuKey";
	public static final String KEY_TRUSTEES_MENU_MNEMONIC =
									"trusteesMenuSnapinMnemonicKey";
	public static final String KEY_RIGHTS_TO_MENU = "rightsToMenuKey";

	/**
	 * Tab and menu keys come in pairs for the same page, so a change to one page's wording may
	 * need both entries.
	 */
	public static final String KEY_EFFECTIVE_RIGHTS_TAB =
									"effectiveRightsTabKey";
	public static final String KEY_EFFECTIVE_RIGHTS_MENU =
									"effectiveRightsMenuKey";
	public static final String KEY_INHERITED_RIGHTS_TAB =
									"inheritedRightsTabKey";
	public static final String KEY_INHERITED_RIGHTS_MENU =
									"inheritedRightsMenuKey";

	// Search & Context-sensitive help descriptors
	public static final String KEY_TRUSTEES_MENU_SNAPIN_NAME =
									"trusteesMenuSanpinNameKey";
	/**
	 * From here the search and help descriptors pair up as a NAME key and a DESC key for each
	 * snap-in. Keep both entries of a pair present in the bundle.
	 */
	public static final String KEY_TRUSTEES_MENU_SNAPIN_DESC =
									"trusteesMenuSnapinDescKey";
	public static final String KEY_TRUSTEES_PAGE_SNAPIN_NAME =
									"trusteesPageSnapinNameKey";
	public static final String KEY_TRUSTEES_PAGE_SNAPIN_DESC =
									"trusteesPageSnapinDescKey";
	public static final String KEY_EFFECTIVE_RIGHTS_PAGE_SNAPIN_NAME =
									"effectiveRightsPageSnapinNameKey";
	public static final String KEY_EFFECTIVE_RIGHTS_PAGE_SNAPIN_DESC =
									"effectiveRightsPageSnapinDescKey";
	public static final String KEY_INHERITED_RIGHTS_PAGE_SNAPIN_NAME =
									"inheritedRightsPageSnapinNameKey";
	public static final String KEY_INHERITED_RIGHTS_PAGE_SNAPIN_DESC =
									"inheritedRightsPageSnapinDescKey";
	public static final String KEY_RIGHTS_TO_PAGE_SNAPIN_NAME =
									"rightsToPageSnapinNameKey";
	public static final String KEY_RIGHTS_TO_PAGE_SNAPIN_DESC =
									"rightsToPageSnapinDescKey";
	public static final String KEY_RIGHTS_TO_MENU_SNAPIN_NAME =
                  "rightsToMenuSnapinNameKey";
	public static final String KEY_RIGHTS_TO_MENU_SNAPIN_DESC =
                  "rightsToMenuSnapinDescKey";

	/**
	 * Keys for the labels of individual rights, such as supervisor, browse, read, write and
	 * inheritable. Indentation differs below, but all are plain constants of the same kind.
	 */
	public static final String KEY_ADD = "addKey";
	public static final String KEY_CLEAR = "clearKey";
	public static final String KEY_SUPERVISOR = "supervisorKey";
	public static final String KEY_DELETE = "deleteKey";
	public static final String KEY_BROWSE = "browseKey";
	public static final String KEY_RENAME = "renameKey";
	public static final String KEY_CREATE = "createKey";
    public static final String KEY_RIGHTS_TO = "rightsToKey";
    public static final String KEY_COMPARE = "compareKey";
    public static final String KEY_READ = "readKey";
    public static final String KEY_WRITE = "writeKey";
    public static final String KEY_ADD_SELF = "addSelfKey";
    public static final String KEY_INHERITABLE = "inheritableKey";
    public static final String KEY_ON_OBJECT = "onObjectKey";

	/**
	 * Button keys for the trustee page actions.
	 */
	public static final String KEY_ASSIGNED_RIGHTS_BUTTON = "assignedRightsButtonKey";
	public static final String KEY_EFFECTIVE_RIGHTS_BUTTON = "effectiveRightsButtonKey";
	public static final String KEY_DELETE_TRUSTEE_BUTTON = "deleteTrusteeButtonKey";
	public static final String KEY_ADD_TRUSTEE_BUTTON = "addTrusteeButtonKey";
	public static final String KEY_EFFECTIVE_RIGHTS_TO = "effectiveRightsToKey";

	public static final String KEY_FOR_TRUSTEE_LABEL = "forTrusteeLabelKey";
	public static final String KEY_INHERITED_OBJECT_RIGHTS_LABEL = "inheritedObjectRightsLabelKey";
	public static final String KEY_OBJECT_TRUSTEES_ITEM = "objectTrusteesItemKey";
	public static final String KEY_TRUSTEES_PANEL_LABEL = "trusteesPanelLabelKey";
	public static final String KEY_MULTIPLE_OBJECTS_LABEL = "multipleObjectsLabelKey";
	public static final String KEY_DELETE_TRUSTEE = "deleteTrusteeKey";
	public static final String KEY_DELETE_TRUSTEE_ASSIGNMENT = "deleteTrusteeAssignmentKey";
	public static final String KEY_DELETE_TRUSTEE_ASSIGNMENTS = "deleteTrusteeAssignmentsKey";
	/**
	 * Several keys come in pairs, a plain key and one ending in MSG. Each pair is separate
	 * entries, so both must exist in the bundle.
	 */
	public static final String KEY_ACCESS_DENIED = "accessDeniedKey";
	public static final String KEY_ACCESS_DENIED_MSG = "accessDeniedMsgKey";
	public static final String KEY_UPDATE_RIGHTS = "updateRightsKey";
    public static final String KEY_UPDATE_RIGHTS_VETOED = "updateRightsVetoedKey";
	public static final String KEY_SET_ACL = "setACLKey";
	public static final String KEY_SET_ACL_FAILED = "setACLFailedKey";
	public static final String KEY_PREVENT_ORPHANING = "preventOrphaningKey";
	/**
	 * Here the value's text does not simply repeat the constant name. Search the bundle by the
	 * quoted value, not by the constant name.
	 */
	public static final String KEY_PREVENT_ORPHANING_MSG = "preventOrphaningFromMsgKey";

	// Keys for rights property pages
    public static final String KEY_PROPERTY_RIGHTS = "propertyRightsKey";
    /**
     * This value starts with "acl" although the constant name does not, so look it up in the
     * bundle by this exact text.
     */
    public static final String KEY_RIGHTS_TO_PROPERTY = "aclRightsToPropertyKey";
    public static final String KEY_ADD_PROPERTY = "addPropertyKey";
    public static final String KEY_DELETE_PROPERTY = "deletePropertyKey";
    /**
     * Unlike most values here, this one is a plain word without the "Key" suffix. Its bundle entry
     * must be named exactly "Delete".
     */
    public static final String KEY_DELETETITLE = "Delete";
    public static final String KEY_DELETE_PROPERTY_TITLE = "deletePropertyTitleKey";
    public static final String KEY_DELETE_PROPERTY_MSG = "deletePropertyMsgKey";
    public static final String KEY_ADD_PROPERTY_TITLE = "addPropertyTitleKey";
    public static final String KEY_DUPLICATE_PROPERTY_MSG = "duplicatePropertyMsgKey";
    /**
     * The value places "INH" inside the text rather than at the front as the constant name does.
     * Keep the bundle entry matched to the value.
     */
    public static final String KEY_INH_DUPLICATE_PROPERTY_MSG = "duplicateINHPropertyMsgKey";
    public static final String KEY_DUPLICATE_PROPERTY = "duplicatePropertyKey";
    public static final String KEY_INH_PROPERTY_RIGHTS = "aclINHPropertyRightsKey";
    public static final String KEY_ADD_FILTER = "addFilterKey";
    public static final String KEY_DELETE_FILTER = "deleteFilterKey";
    public static final String KEY_DUPLICATE_TRUSTEE_MSG = "duplicateTrusteeMsgKey";
    public static final String KEY_DUPLICATE_TRUSTEE = "duplicateTrusteeKey";
    public static final String KEY_ASSIGNED_RIGHTS_TO_MULTIPLE_TRUSTEES
        = "rightsAssignedToMultipleTrusteeKey";
    public static final String KEY_ASSIGNED_RIGHTS_TO_TRUSTEE = "rightsAssignedToTrusteeKey";

    public static final String KEY_SHOW_ONLY_SPECIFIC_PROPERTIES
        = "showOnlySpecificPropertiesKey";
    public static final String KEY_PROPERTY = "propertyKey";
    public static final String KEY_RIGHTS = "rightsKey";
    /**
     * These two values start with an upper-case letter. Because matching is case-sensitive, a
     * bundle entry spelled with a lower-case first letter would not match.
     */
    public static final String KEY_EFFECTIVE_RIGHTS = "EffectiveRightsKey";
    public static final String KEY_EFFECTIVE_RIGHTS_PROPERTY
                                                = "EffectiveRightsPropertyKey";
    /**
     * From here each value is spelled the same as its constant name. The bundle must use that
     * upper-case form.
     */
    public static final String KEY_MULTIPLE_OBJECTS = "KEY_MULTIPLE_OBJECTS";
    public static final String KEY_NEW_TRUSTEES = "KEY_NEW_TRUSTEES";

    /**
     * Three keys whose names end in DLG_SIZE, each with a value equal to its constant name.
     */
    public static final String KEY_ADD_PROP_DLG_SIZE  = "KEY_ADD_PROP_DLG_SIZE";
    public static final String KEY_EFF_RIGHTS_DLG_SIZE =  "KEY_EFF_RIGHTS_DLG_SIZE";
    public static final String KEY_ASSIGN_RIGHTS_DLG_SIZE =  "KEY_ASSIGN_RIGHTS_DLG_SIZE";
}
