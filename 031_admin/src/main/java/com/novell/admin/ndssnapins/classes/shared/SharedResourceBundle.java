/*
 * Supplies the English text and a few layout numbers for the directory property pages in this
 * package, as one key-to-value table that Java's ResourceBundle lookup reads by key. The class
 * only hands the table to ListResourceBundle, which builds its own key map from it on first lookup
 * and answers getString or getObject calls from that map. Captions, tab names, menu names, page
 * descriptions, error messages and pixel sizes all live in the same array, grouped by page under
 * the comments in the table.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means lookups go through the standard ResourceBundle methods
 * rather than anything declared here. A missing key ends in MissingResourceException once any
 * parent bundles have also been searched. If this bundle is loaded through
 * ResourceBundle.getBundle with this class's full name, a locale subclass named with a suffix such
 * as _de would be chosen first and fall back to this class for keys it lacks.
 */
public class SharedResourceBundle extends ListResourceBundle
{
   /**
    * Returns the static array itself rather than a copy, so every instance of this bundle sees the
    * same rows. ListResourceBundle calls this method when it first needs a value and copies each
    * pair into a hash map keyed by the first element. If two rows ever shared a key, the later row
    * would overwrite the earlier one in that map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row must have exactly two elements: a String key first, then a non-null value. A null
    * key or value makes ListResourceBundle throw NullPointerException when it builds its map,
    * which breaks every lookup in the bundle, not just that row. Most values are Strings and can
    * be read with getString, so getString("ADD") yields "A&dd...". The '&' stays in the returned
    * text, and the code that builds the UI has to deal with it. Messages containing \n come back
    * with real line breaks in them. CANT_ADD_MEMBERS and CANT_DELETE_MEMBERS contain a {0}
    * placeholder in java.text.MessageFormat syntax, so they must be formatted with one argument
    * before being shown. The last seven rows hold Integer objects instead of Strings. Calling
    * getString on them throws ClassCastException, so they have to be read with getObject and cast.
    * For example, getObject("BUTTON_WIDTH") returns an Integer whose intValue is 84, and the
    * BUTTON_WIDTH and BUTTON_HEIGHT pair gives an 84 by 24 size.
    */
   private static final Object[][] contents = {

   // Common Strings
      {"ADD", "A&dd..."},
      {"DELETE", "D&elete"},
      {"DELETETITLE", "Delete"},
      {"ERROR", "Error"},
      {"WARNING", "Warning"},
      {"INFORMATION", "Information"},

   // AccountBalance Property Page      
      {"ACCOUNT_BALANCE_PAGE_TAB", "Restrictions"},
      {"ACCOUNT_BALANCE_PAGE_MENU", "Account Balance"},
      {"ACCOUNT_BALANCE_PAGE_NAME", "Account Balance"},
      {"ACCOUNT_BALANCE_PAGE_DESCRIPTION", "Account Balance Page for User Object"},
      {"ACCOUNT_BALANCE", "Account &balance:"},
      {"ALLOW_UNLIMITED_CREDIT", "Allow &unlimited credit"},
      {"LOW_BALANCE_LIMIT", "&Low balance limit:"},
      
   // GroupMembership Property Page      
      {"MEMBERSHIP_PAGE_TAB", "Memberships"},      
      {"GROUP_MEMBERSHIP_PAGE_MENU", "Group Membership"},
      {"GROUP_MEMBERSHIP_PAGE_NAME", "Group Membership"},
      {"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Shows groups that a user or template belong to"}, 
      {"MEMBERSHIPS", "&Memberships:"},
     
   // LoginScript Property Page      
      {"LOGIN_SCRIPT_PAGE_TAB", "Login Script"},
      {"LOGIN_SCRIPT_PAGE_MENU", "Login Script"},
      {"LOGIN_SCRIPT_PAGE_NAME", "Login Script"},
      {"LOGIN_SCRIPT_PAGE_DESCRIPTION", "Login Script Page for User Object"},
      {"PROFILE", "P&rofile:"},
      {"LOGIN_SCRIPT", "&Login Script:"},    
      {"ERROR_READING_LOGIN_SCRIPT", "An error occurred while reading the login script.\nThe login script may contain incorrect or partial data."},
      {"ERROR_WRITING_LOGIN_SCRIPT", "An error occurred while writing the login script.\nSome data may have not been saved."},
      
   // LoginTimeRestrictions Property Page      
      {"LOGIN_TIME_RESTRICTIONS_PAGE_TAB", "Restrictions"},
      {"LOGIN_TIME_RESTRICTIONS_PAGE_MENU", "Time Restrictions"},
      {"LOGIN_TIME_RESTRICTIONS_PAGE_NAME", "Login Time Restrictions"},
      {"LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION", "Login Time Restrictions Page for User Object"},
      {"RESET", "&Reset"},
      {"NOTE", "Note"},    
      {"NOTE_TEXT", "Time restrictions do not adjust to changes in time zones.  Refer to help for additional information."},
            
   // Members Page
      {"MEMBER_PAGE_TAB", "Members"},
      {"MEMBER_PAGE_MENU", "Members"},
      {"MEMBER_PAGE_NAME", "Members Page"},
      {"MEMBER_PAGE_DESCRIPTION", "Shows the members of a group, list, or template."},
      {"MEMBERS", "&Members:"},
      
   // Operator Page
      {"OPERATOR_PAGE_TAB", "Operator"},
      {"OPERATOR_PAGE_MENU", "Operator"},
      {"OPERATOR_PAGE_NAME", "Operator Page"},
      {"OPERATOR_PAGE_DESCRIPTION", "Shows operator objects for an object"},
      {"OPERATOR", "&Operators:"},

   // PostalAddress Property Page      
      {"POSTAL_ADDRESS_PAGE_TAB", "General"},
      {"POSTAL_ADDRESS_PAGE_MENU", "Postal Address"},
      {"POSTAL_ADDRESS_PAGE_NAME", "Postal Address"},
      {"POSTAL_ADDRESS_PAGE_DESCRIPTION", "Postal Address Page for User Object"},
      {"STREET", "&Street:"},
      {"PO_BOX", "Post Office &Box:"},
      {"CITY", "C&ity:"},
      {"STATE", "S&tate:"},
      {"ZIP_CODE", "&Zip Code:"},
      {"MAILING_LABEL_INFO", "Mailing label Information"},
      {"COPY", "Cop&y to Label"},
      
   // PrintJobConfiguration Property Page      
      {"PRINT_JOB_CONFIGURATION_PAGE_TAB", "Print"},
      {"PRINT_JOB_CONFIGURATION_PAGE_MENU", "Print"},
      {"PRINT_JOB_CONFIGURATION_PAGE_NAME", "Print Job Configuration"},
      {"PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION", "Print Job Configuration Page for User Object"},  
      {"NEW", "New"},
      {"MODIFY", "Modify"},
      {"DEFAULT", "Default"},
      {"PRINT_JOB_CONFIGURATIONS", "Print job configurations:"},
      
   // Security Equals Page
      {"SECURITY_EQUALS_PAGE_MENU", "Security Equal To"},
      {"SECURITY_EQUALS_PAGE_NAME", "Security Equal To Page"},
      {"SECURITY_EQUALS_PAGE_DESCRIPTION", "Shows security equivalents for User, Server and Template Objects"},
      {"SECURITY_EQUAL_TO", "&Security Equal To:"},
      
   // Security Equal To Me Page
      {"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Security Equal To Me"},
      {"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Security Equal To Me"},
      {"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Security Equal To Me Page"},
      {"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Shows all DNs that have the same security as me."},
      {"SECURITY_EQUAL_TO_ME", "&Security Equal To Me:"},

   // See Also Page
      {"SEE_ALSO_PAGE_TAB", "General"},
      {"SEE_ALSO_PAGE_MENU", "See Also"},
      {"SEE_ALSO_PAGE_NAME", "See Also Page"},
      {"SEE_ALSO_PAGE_DESCRIPTION", "Shows related objects for and object"},
      {"SEE_ALSO", "&See Also:"},
           
   // OOU Identification Page
      {"OOU_IDENTIFICATION_PAGE_TAB", "General"},
      {"OOU_IDENTIFICATION_PAGE_MENU", "Identification"},
      {"OOU_IDENTIFICATION_PAGE_NAME", "Identification"},
      {"OOU_IDENTIFICATION_PAGE_DESCRIPTION", "Identification Page for Organization and Organizational Unit Objects"},
      {"OTHER_NAME", "Other &name:"},
      {"LOCATION", "&Location:"},
      {"TELEPHONE", "&Telephone:"},
      {"FAX_NUMBER", "&Fax Number:"},
      {"DESCRIPTION", "&Description:"},
      {"DESCRIPTION_PROTOTYPE_STRING", "Description prototype string value"},      

   // OuIntruderDetection Page
      {"INTRUDER_DETECTION_PAGE_TAB", "General"},
      {"INTRUDER_DETECTION_PAGE_MENU", "Intruder Detection"},
      {"INTRUDER_DETECTION_PAGE_NAME", "Intruder Detection"},
      {"INTRUDER_DETECTION_PAGE_DESCRIPTION", "Intruder Detection Page for Organization and Organizational Unit Objects"},
      {"DETECT_INTRUDERS", "&Detect Intruders"},
      {"INTRUDER_DETECTION_LIMITS", "Intruder detection limits"},
      {"INCORRECT_LOGIN_ATTEMPTS", "Incorrec&t login attempts:"}, 
      {"INTRUDER_ATTEMPT_RESET_INTERVAL", "I&ntruder attempt reset interval:"},
      {"INTRUDER_LOCKOUT_RESET_INTERVAL", "In&truder lockout reset interval"},
      {"LOCK_ACCOUNT_AFTER_DETECTION", "&Lock account after detection"},
      {"INTRUDER_DAYS", "Days:"},
      {"INTRUDER_HOURS", "Hours:"},
      {"INTRUDER_MINUTES", "Minutes:"},
      
   // OORestrictions Property Page      
      {"LOGIN_RESTRICTIONS_PAGE_TAB", "Restrictions"},
      {"LOGIN_RESTRICTIONS_PAGE_MENU", "Login Restrictions"},
      {"LOGIN_RESTRICTIONS_PAGE_NAME", "Login Restrictions"},
      {"LOGIN_RESTRICTIONS_PAGE_DESCRIPTION", "Login Restrictions Page for User Object"},
      {"ACCOUNT_DISABLED", "Account &disabled"},
      {"ACCOUNT_HAS_EXPIRATION", "A&ccount has expiration date"},
      {"EXPIRATION_TIME", "&Expiration date and time:"},
      {"LIMIT_CONNECTIONS", "&Limit concurrent connections"},        
      {"MAX_CONNECTIONS", "&Maximum connections:"},        
      {"LAST_LOGIN", "Last login:"},      
      
   // NetworkAddressRestrictions Property Page      
      {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB", "Restrictions"},
      {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU", "Address Restrictions"},
      {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME", "Network Address Restrictions"},
      {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION", "Network Address Restrictions Page for User Object"},
      {"NETWORK_ADDRESS_RESTRICTIONS", "Network address &restrictions:"},
      {"NETWORK_ADDRESS", "&Network address:"},      
      
   // NetworkAddress Property Page
     {"NETWORK_ADDRESS_PAGE_TAB", "Address"},
     {"NETWORK_ADDRESS_PAGE_MENU", "Network Address"},
     {"NETWORK_ADDRESS_PAGE_NAME", "Network Address"},
     {"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Network Address Page for the Computer Object"},
     
   // Messages
      {"INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."},
      {"CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?"},
      {"SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list."},      
      {"ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully."},
      {"SOME_NOT_ADDED", "Some items may not have been added to the list."},      
      {"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
      {"DELETE_PROPERTY_MSG", "Are you sure you want to delete this?"},
      {"CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object."},      
      {"PROFILE_NOT_ADDED", "The profile was not added."}, 
      {"INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object."},
      {"INVALID_DATE_OR_TIME", "The time or date entered is not valid."},    
      {"OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
      {"RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},    
      {"READ_RIGHTS_PROFILE_SCRIPT", "The user does not have Read rights to the Profile's login script. You have to grant the user Read rights to execute the Profile's login script. Do you want to save the Profile assignment?"},
      {"CANT_GET_OBJECTENTRY", "Unable to get the data for the selected object."},
      {"CANT_ADD_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}"},
      {"CANT_DELETE_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}"},
      
      {"RIGHT_PANEL_WIDTH",new Integer(350)},
      {"RIGHT_PANEL_HEIGHT",new Integer(20)},
      {"DESCRIPTION_HEIGHT",new Integer(50)},      
      
     // Button sizes
      {"BUTTON_WIDTH",new Integer(84)},
      {"BUTTON_HEIGHT",new Integer(24)},     
      {"NOTE_PANEL_WIDTH",new Integer(450)},
      {"NOTE_PANEL_HEIGHT",new Integer(70)},
   };
}
