/*
 * Supplies the English strings, string arrays and integers that the template and user-object
 * property pages look up by key, grouped under comments by the page that uses them. The Java
 * resource-bundle machinery calls getContents to get the key/value table and builds its key lookup
 * from it. Callers then read values through the inherited getString, getStringArray or getObject
 * methods. The class holds no state beyond the one static table, so every call sees the same data.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the subclass only has to supply the pair table; key lookup, key
 * enumeration and parent-bundle fallback come from the base class. If loaded through
 * ResourceBundle.getBundle under this class name, it acts as the default bundle when no
 * locale-suffixed sibling class is found.
 */
public class TemplateResourceBundle extends ListResourceBundle
{
    /**
     * Returns an Object[][] containing
     * all the resources in the bundle.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy, so a caller that edits it changes
        // what later callers receive. ListResourceBundle reads the table once, when it first
        // builds and caches its lookup. A change made after that point does not alter what
        // getString or getObject return.
        return contents;
    }
    
    /**
     * Each row is a {key, value} pair whose key must be a String and whose value must be non-null;
     * a null in either makes ListResourceBundle throw NullPointerException when it loads the
     * table. The stored type decides which accessor works. For example, "VOL_SPACE_RES_ADD_ERROR"
     * holds a two-element String[], so it must be read with getStringArray, and getString on it
     * throws ClassCastException. "RIGHT_PANEL_WIDTH" holds the Integer 350, read with getObject
     * and then cast. When a key repeats, as "ALLOW_CHANGE" does, the later row replaces the
     * earlier one in the lookup. Both rows carry identical text here, so the result is the same
     * either way.
     */
    private static final Object[][] contents =
        {
        	// Common strings
        	{"CANCEL", "Cancel"},
			{"CLOSE", "Close"},
            {"CREATE", "Create"},
            {"DEFINE_ADDITIONAL_P", "Define Additional Properties"},
            {"HELP", "Help"},
            {"OK", "OK"},
			{"ERROR", "Error"},
			{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
			{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."},
			{"LOGIN_FAILED", "Login Failed"},

            // Object Entered strings
			{"USE_TEMPLATE", "&Use template or user:"},
			{"MUST_BE_TEMPLATE_OR_USER", "Object Entered must either be a Template or User."},
			{"OBJECT_DOESNT_EXIST", "Object entered does not exist."},
			{"TEMPLATE_CREATOR_SNAPIN_NAME", "Template Creator Snapin Panel"},
			{"TEMPLATE_CREATOR_SNAPIN_DESCRIPTION", "Adds 'Use Template' to the Template Creator."},
			{"CREATE_TEMPLATE_TITLE", "Create Template"},
			{"USE_TEMPLATE_VETOED", "Unable to apply the selected template or user to the new object.\nAnother snapin has vetoed the change."},
			{"UNABLE_TO_USE_TEMPLATE_OR_USER", "Unable to use selected template or user for the newly created object."},
			
			// Identification Page strings
			{"ID_PAGE_TAB", "General"},
			{"ID_PAGE_MENU", "Identification"},
			{"ID_PAGE_NAME", "Identification"},
			{"ID_PAGE_DESCRIPTION", "Identification Page for User Object"},
			{"GIVEN_NAME", "Given name:"},
			{"LAST_NAME", "Last name:"},
			{"FULL_NAME", "Full name:"},
			{"QUALIFIER", "Qualifier:"},
			{"MIDDLE_INITIAL", "Middle Initial:"},
			{"OTHER_NAME", "Other &name:"},
			{"TITLE", "T&itle:"},
			{"LOCATION", "&Location:"},
			{"DEPARTMENT", "De&partment:"},
			{"TELEPHONE", "&Telephone:"},
			{"FAX_NUMBER", "&Fax Number:"},
			{"DESCRIPTION", "&Description:"},
			{"DESCRIPTION_PROTOTYPE_STRING", "Description prototype string value"},

            // Members Page strings
			{"MEMBERS_PAGE_MENU", "Members Of Template"},
			{"MEMBERS_PAGE_NAME", "Members Of Template Page"},
			{"MEMBERS_PAGE_DESCRIPTION", "Displays all the User objects created with a given template."},
			{"MEMBERS_LIST_HEADER", "&Members of Template:"},

			// Environment Page strings
			{"ENVIRONMENT_PAGE_TAB", "General"},
			{"ENVIRONMENT_PAGE_MENU", "Environment"},
			{"ENVIRONMENT_PAGE_NAME", "Environment"},
			{"ENVIRONMENT_PAGE_DESCRIPTION", "Environment Page for User Object"},
			{"LANGUAGE", "&Language:"},
			{"NETWORK_ADDRESS", "Network address:"},
			{"DEFAULT_SERVER", "&Default server:"},
			{"HOME_DIRECTORY", "Home Directory"},
			{"VOLUME", "&Volume:"},				
			{"PATH", "Pa&th:"},
			{"EMAIL_ADDRESS", "E-Mail Address:"},
			{"INVALID_DEFAULT_SERVER", "The default server is not valid.\nPlease re-enter or select a valid server object."},
			{"INVALID_VOLUME", "The volume entered is not valid.\nPlease re-enter or select a valid volume object."},
			{"INVALID_VOLUME_EMPTY", "The Volume field must be filled in."},

            // Password Restrictions Page strings.
			{"PASSWORD_RESTRICTIONS_PAGE_TAB", "Restrictions"},
			{"PASSWORD_RESTRICTIONS_PAGE_MENU", "Password Restrictions"},
			{"PASSWORD_RESTRICTIONS_PAGE_NAME", "Password Restrictions"},
			{"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "Password Restrictions Page for User Object"},
			{"ALLOW_CHANGE", "&Allow user to change password"},
			{"REQUIRE_PASSWORD", "&Require a password"},
			{"MINIMUM_LENGTH", "&Minimum password length"},
			{"FORCE_PASSWORD_CHANGES", "&Force periodic password changes"},
			{"DAYS_BETWEEN_PASSWORD_CHANGES", "&Days between forced changes:"},
			{"DATE_PASSWORD_EXPIRES", "Date and time password &expires:"},
			{"REQUIRE_UNIQUE_PASSWORD", "Require &unique passwords"},
			{"LIMIT_GRACE_LOGINS", "&Limit grace logins"},
			{"GRACE_LOGINS_ALLOWED", "&Grace logins allowed:"},
			{"REMAINING_GRACE_LOGINS", "Remaining grace logins:"},
			{"CHANGE_PASSWORD", "Change Password..."},
            {"SET_PASSWORD_AFTER_CREATE", "&Set password after create"},
            {"CHANGE_PASSWORD_FAILED", "An error occured while attempting to change the password."},
			{"INVALID_DATE_OR_TIME", "The time or date entered is not valid."},

            // New Object Trustees Page
			{"TRUSTEES_OF_NEW_OBJECT", "&Trustees Of New Object"},
			{"TRUSTEES_PAGE_TAB", "New Object NDS Rights"},
			{"TRUSTEES_PAGE_MENU", "Trustees Of New Object"},
			{"TRUSTEES_PAGE_NAME", "Trustees Of New Object"},
			{"TRUSTEES_PAGE_DESCRIPTION", "Displays trustees of new object"},
			
			{"RIGHTS_ON_NEW_OBJECT_LABEL",  "On Object: "},
			{"SHOW_ONLY_USER_PROPERTIES_LABEL",  "&Show only User class properties"},

            // Rights To Other Objects Page
			{"RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB", "New Object NDS Rights"},
			{"RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU", "Rights To Other Objects"},
			{"RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME", "Rights To Other Objects"},
			{"RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION", "Displays new objects NDS rights assignments"},
		    {"NDS_OBJECTS_LABEL", "&NDS Objects"},
			{"ADD_OBJECT_BUTTON", "Add O&bject"},						
			{"DELETE_OBJECT_BUTTON", "&Delete Object"},
			{"NEW_OBJECT_NAME", "<New Object>"},			
			{"RIGHTS_ASSIGNED_TO_OBJECTS", "Rights assigned to: "},
			{"SELECTED_OBJECTS", "On Selected Objects"},
			
			// Inherited Rights Page
			{"INHERITED_RIGHTS_PAGE_TAB", "New Object NDS Rights"},				
			{"INHERITED_RIGHTS_PAGE_MENU", "Inherited Rights Filters"},
			{"INHERITED_RIGHTS_PAGE_NAME", "Inherited Rights Filters"},
			{"INHERITED_RIGHTS_PAGE_DESCRIPTION", "Displays new objects inherited rights filters"},			

			// Prevent Orphaning
			{"PREVENT_ORPHANING", "Prevent Orphaning"},	
			{"PREVENT_ORPHANING_MSG", "You can not perform this operation because no one will have supervisor object rights to the new object"},

			// This is also defined in the Password Restrictions group above.
			{"ALLOW_CHANGE", "&Allow user to change password"},
			
			// Volume Space Restrictions Page strings.
			{"VOL_SPACE_RES_ADD_ERROR", new String[] {"Unable to add the restriction to the list",""}},
			{"VOL_SPACE_RES_MODIFY_ERROR", new String[] {"Unable to modify the restriction in the list",""}},
			{"VOL_SPACE_RES_DELETE_ERROR", new String[] {"Unable to delete the restriction from the list",""}},
			{"VOL_SPACE_RES_PAGE_TAB", "Volume Space Restrictions"},
			{"VOL_SPACE_RES_PAGE_MENU", "Volume Space Restrictions"},
			{"VOL_SPACE_RES_PAGE_NAME", "Volume Space Restrictions"},
			{"VOL_SPACE_RES_PAGE_DESCRIPTION", "Volume Space Restrictions"},
			{"VOL_SPACE_RES_TABLE_NDS_NAME", "Volume Name"},
			{"VOL_SPACE_RES_TABLE_FS_NAME", "Physical Name"},
			{"VOL_SPACE_RES_TABLE_LIMIT", "Limit"},
			{"VOL_SPACE_RES_BUTTON_ADD", "A&dd..."},
			{"VOL_SPACE_RES_BUTTON_MODIFY", "&Modify..."},
			{"VOL_SPACE_RES_BUTTON_DELETE", "De&lete"},
			{"VOL_SPACE_RES_DELETE_MSG", "Are you sure you want to delete this restriction?"},
			{"VOL_SPACE_RES_TITLE", "Volume Space Restrictions"},
			{"VOL_SPACE_RES_LIMIT_LABEL", "&Limit (in KB):"},
			{"VOL_SPACE_RES_DUPLICATE_MSG", "A limit for the selected physical volume already exists."},
			
			// FS Rights Page strings
			{"FS_RIGHTS_ADD_ERROR", new String[] {"Unable to add the file/folder to the list",""}},
			{"FS_RIGHTS_MODIFY_ERROR", new String[] {"Unable to modify the file/folder in the list",""}},
			{"FS_RIGHTS_DELETE_ERROR", new String[] {"Unable to delete the file/folder from the list",""}},
			{"FS_RIGHTS_PAGE_TAB", "New Object FS Rights"},
			{"FS_RIGHTS_PAGE_MENU", "New Object FS Rights"},
			{"FS_RIGHTS_PAGE_NAME", "New Object FS Rights"},
			{"FS_RIGHTS_PAGE_DESCRIPTION", "New Object FS Rights"},
			{"FS_RIGHTS_TABLE_TYPE", "Type"},
			{"FS_RIGHTS_TABLE_VOLUME", "Volume Name"},
			{"FS_RIGHTS_TABLE_PATH", "File or Folder Name"},
			{"FS_RIGHTS_BUTTON_ADD", "A&dd..."},
			{"FS_RIGHTS_BUTTON_DELETE", "De&lete"},
			{"FS_RIGHTS_BUTTON_PATH", "Pa&th..."},
			{"FS_RIGHTS_FILE_TITLE", "Fi&les and Folders:"},
			{"FS_RIGHTS_RIGHTS_TITLE", "&Rights"},
			{"FS_RIGHTS_PATH_TITLE", "Full Path"},
			{"FS_RIGHTS_TITLE", "New Object FS Rights"},
			{"FS_RIGHTS_DELETE_MSG", "Are you sure you want to delete this explicit right?"},
			
			// Common Right Panel strings
			{"RIGHT_PANEL_WIDTH", new Integer(350)}, 
			{"RIGHT_PANEL_HEIGHT", new Integer(20)},
			{"DESCRIPTION_HEIGHT", new Integer(50)} 
        };
}
