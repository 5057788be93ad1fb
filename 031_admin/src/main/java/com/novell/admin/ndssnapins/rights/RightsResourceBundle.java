/*
 * Holds the text and dialog sizes used by the rights snap-ins as a list resource bundle: trustee
 * lists, effective rights, inherited rights filters and the rights-to-other-objects search.
 * ResourceBundle loads it by its class name and calls getContents once to build a key lookup.
 * Every later getString or getObject is answered from that table.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Locale variants that getBundle finds through the usual suffixed class names fall back to these
 * entries for any key they lack.
 */
public class RightsResourceBundle extends ListResourceBundle  
{ 
    /**
     * Hands back the private static table itself. The array is final and nothing in this class
     * changes its rows, so each call yields the same pairs.
     */
    public Object[][] getContents() 
    {  
        // When the base class loads these rows it throws NullPointerException if any key or value
        // is null. Every row here has both a key and a value, so loading succeeds.
        return contents; 
    } 
/**
 * Keys are case-sensitive and must be asked for exactly as spelled here, including
 * EffectiveRightsKey and trusteesMenuSanpinNameKey. snapinNameKey appears twice with the same
 * text; the later row replaces the earlier one in the lookup map, so the result is unchanged.
 * Texts holding {0} or {1}, such as trusteesPanelLabelKey and rightsToObjectKey, are returned with
 * the markers as they are, so callers fill them in, for example with java.text.MessageFormat. The
 * three KEY_..._DLG_SIZE values are Dimension objects that need getObject. The same instance goes
 * to every caller and Dimension is mutable, so resizing one changes what later lookups return.
 */
static private final Object[][] contents =
{  
{"okKey","OK"},
{"cancelKey","Cancel"},
{"closeKey","Close"},
{"contextKey", "Context:" },
{"helpKey","&Help"},
{"fileMenuKey","File"},
{"trusteesMenuSanpinNameKey","Trustees Menu Snapin"},
{"trusteesMenuSnapinDescKey","Trustees Menu Snapin"},
{"trusteesPageSnapinNameKey","Trustees Page Snapin"},
{"trusteesPageSnapinDescKey","Trustees Page Snapin"},
{"effectiveRightsPageSnapinNameKey","Effective Rights Page Snapin"},
{"effectiveRightsPageSnapinDescKey","Effective Rights Page Snapin"},
{"inheritedRightsPageSnapinNameKey","Inherited Rights Page Snapin"},
{"inheritedRightsPageSnapinDescKey","Inherited Rights Page Snapin"},
{"rightsToPageSnapinNameKey","Rights To Page Snapin"},
{"rightsToPageSnapinDescKey","Rights To Page Snapin"},
{"rightsToMenuSnapinNameKey","Rights To Menu Snapin"},
{"rightsToMenuSnapinDescKey","Rights To Menu Snapin"},
{"addKey","Add"},
{"clearKey","Clear"},
{"supervisorKey","Supervisor"},
{"deleteKey","Delete"},
{"browseKey","Browse"},
{"renameKey","Rename"},
{"createKey","Create"},
{"rightsToKey","Rights:"},
{"compareKey","Compare"},
{"readKey","Read"},
{"writeKey","Write"},
{"addSelfKey","Add Self"},
{"inheritableKey","In&heritable"},
{"onObjectKey", "On object: " },
{"masterTabNameKey","NDS Rights"},
{"trusteesMenuKey","Trustees of this Object"},
{"trusteesMenuSnapinMnemonicKey","T"},
{"rightsToMenuKey","Trustee Assignments"},
{"effectiveRightsTabKey","Effective Rights"},
{"effectiveRightsMenuKey","Effective Rights"},
{"inheritedRightsTabKey","Inherited Rights Filters"},
{"inheritedRightsMenuKey","Inherited Rights Filters"},
{"assignedRightsButtonKey","A&ssigned Rights..."},
{"effectiveRightsButtonKey","&Effective Rights..."},
{"addTrusteeButtonKey","A&dd Trustee..."},
{"deleteTrusteeButtonKey","Delete T&rustee..."},
{"effectiveRightsToKey","Effective Rights To: "},
{"forTrusteeLabelKey","For &Trustee: "},
{"inheritedObjectRightsLabelKey","Inherited Rights for object: "},
{"objectTrusteesItemKey","Trustees of this Object..."},
{"deleteTrusteeKey","Delete Trustee"},
{"deleteTrusteeAssignmentKey","Delete trustee assignment:"},
{"deleteTrusteeAssignmentsKey","Delete the selected trustee assignment(s)?"},
{"accessDeniedKey","Access Denied"},
{"accessDeniedMsgKey","You do not have rights to read this object's Trustee List."},
{"updateRightsKey","Update Rights"},
{"updateRightsVetoedKey","Your attempt to update rights has been vetoed by another snapin."},
{"setACLKey","Set ACL"},
{"setACLFailedKey","Your attempt to set an ACL has failed because of an unexpected error."},
{"preventOrphaningKey","Prevent Orphaning"},
{"preventOrphaningFromMsgKey","You can not perform this operation because no one will have supervisor object rights to this object."},
{"trusteesPanelLabelKey","The following are assigned &trustees of: {0}"},
{"multipleObjectsLabelKey","Assign the following &trustees to multiple objects:"},
{"propertyRightsKey","Rights are assigned to the following &properties:"},
{"aclRightsToPropertyKey","Rights to property"},
{"addPropertyKey","&Add Property..."},
{"deletePropertyKey","&Delete Property"},
{"deletePropertyTitleKey","Delete"},
{"deletePropertyMsgKey","Are you sure you want to delete this?"},
{"addPropertyTitleKey","Add Property"},
{"duplicatePropertyMsgKey","There are inheritable and non-inheritable properties of this type already in the list"},
{"duplicateINHPropertyMsgKey","There is a property of this type already in the list"},
{"duplicatePropertyKey","Duplicate Property"},
{"aclINHPropertyRightsKey","Rights are filtered on the following &properties:"},
{"addFilterKey","A&dd Filter"},
{"deleteFilterKey","Delete &Filter"},
{"duplicateTrusteeMsgKey","This object is already a trustee: "},
{"duplicateTrusteeKey","Duplicate trustee"},
{"rightsAssignedToMultipleTrusteeKey","Rights assigned to selected objects"},
{"rightsAssignedToTrusteeKey","Rights assigned to: "},
{"showOnlySpecificPropertiesKey","&Show all properties"},
{"propertyKey","P&roperty"},
{"KEY_NEW_TRUSTEES","New Trustees"},
{"rightsKey", "Rights"},
{"EffectiveRightsKey", "Rights:"},
{"EffectiveRightsPropertyKey","Propert&y:"},
{"KEY_ADD_PROP_DLG_SIZE",new java.awt.Dimension(400,400)},
{"KEY_EFF_RIGHTS_DLG_SIZE",new java.awt.Dimension(420,420)},
{"KEY_ASSIGN_RIGHTS_DLG_SIZE",new java.awt.Dimension(450,450)},
{"snapinLabelKey", "Rig&hts to Other Objects..."},
{"snapinNameKey", "Rights to Other Objects"},
{"snapinDescriptionKey", "Checks the objects that the selected objects has rights to."},
{"searchTitleNameKey", "Searching for Rights to Other Objects..."},
{"titleNameKey", "Rights to Other Objects"},
{"noBrowseRightsKey", "The user must have browse rights."},
{"snapinTabNameKey","NDS Rights"},
{"snapinNameKey","Rights to Other Objects"},
{"snapinDescKey","This is the Rights to Other Objects snapin."},
{"snapinMenuNameKey","Rights to Other Objects"},
{"objectsScanKey","Objects scanned:"},
{"objectsFoundKey","Objects found:"},
{"processCloseCancelKey","NDS is searching for objects that this object has rights to. To stop the search, click Close. To abort the search, click Cancel."},
{"okButtonKey", "OK"},
{"closeButtonKey", "Close" },
{"cancelButtonKey","Cancel"},
{"helpButtonKey","&Help"},
{"addObjectKey", "&Add Object..." },
{"deleteObjectKey","&Delete Object..."},
{"searchSubTreeKey","&Search entire subtree"},
{"selectedObjectKey","Selected &object:"},
{"searchDialogTitleKey","Rights to Other Objects Search"},
{"listNotCompleteKey","Due to an error during the search, the list may not be complete.  Would you like to continue?"},
{"rightsToObjectKey","{0}: {1} is a trustee of the following:"},
{"beginSearchKey","&Begin search in context:"},
};

}
