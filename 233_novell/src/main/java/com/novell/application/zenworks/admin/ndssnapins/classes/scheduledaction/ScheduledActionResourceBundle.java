package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This is the resource bundle for the Scheduled Action Snapin.
 *
 * Base = en = "US"
 */
public class ScheduledActionResourceBundle extends ListResourceBundle {
   /**
    * Returns <code>contents</code>, the array that holds the strings to be localized.
    */
   public Object[][] getContents() { return contents;}

   /**
    * Each row is a key followed by its value. ListResourceBundle rejects a null key or value with
    * a NullPointerException, and a repeated key keeps its last value. Most values are Strings read
    * with getString, but DIALOG_FONT is a java.awt.Font built once when the class is initialized,
    * so it must be read with getObject and cast, since getString would throw ClassCastException.
    * An ampersand in a label, as in "&Add...", sits just before one letter of the text. SPACE,
    * STAR, DOT, PERIOD and the parentheses are single-character pieces stored under their own keys
    * like any other text.
    */
   private static final Object[][] contents = new Object[][] {
      {"ERROR", "Error"},
      {"WARNING",  "Warning"},
      {"INFORMATION",  "Information"},
      {"CLOSE", "Close"},
      {"SCHEDULED_ACTIONS", "Actions"},

      {"SCHEDULED_ACTIONS_PAGE_TAB", "Actions"},
      {"SCHEDULED_ACTIONS_PAGE_MENU", "Actions"},
      {"SCHEDULED_ACTIONS_PAGE_NAME", "Actions"},
      {"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Actions Page for Scheduled Actions"},

      {"OK", "OK"},
      {"CANCEL", "Cancel"},

      {"ADD", "&Add..."},
      {"REMOVE", "&Remove"},
      {"PROPERITIES", "&Properties..."},
      {"DISABLE", "&Disable"},
      {"ENABLE", "&Enable"},
      {"DISABLE_STRING", "Disable"},
      {"ENABLE_STRING", "Enable"},
      {"MOVE_UP", "Move &Up"},
      {"MOVE_DOWN", "&Move Down"},
      {"BROWSE", "&Browse..."},

      // table column headers
      {"ACTION_NAME", "Name"},
      {"ACTION_WORKING_DIRECTORY", "Working Directory"},
      {"ACTION_PARAMETERS", "Parameters"},
      {"ACTION_PRIORITY", "Priority"},
      {"ACTION_TERMINATE_TIME", "Terminate Time"},

      {"TABLE_TITLE", "Actions"},
      {"RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "Run items in &order listed"},

      {"PROPERTY_DLG_TITLE", "Item Properties"},

      {"NAME_LABEL", "&Name:"},
      {"WORKING_DIRECTORY_LABEL", "&Working Directory:"},
      {"PARAMETERS_LABEL", "Para&meters:"},
      {"PRIORITY_LABEL", "&Priority:"},
      {"TERMINATE_CHECKBOX_LABEL", "&Terminate item if still running after "},
      {"SPACE", " "},
      {"MINUTES_SPINNER_LABEL", "minute(s)"},

      {"PRIORITY_NONE", "Action Default"},
      {"PRIORITY_ABOVE_NORMAL", "Above Normal"},
      {"PRIORITY_NORMAL", "Normal"},
      {"PRIORITY_BELOW_NORMAL", "Below Normal"},

      {"REMOVE_ITEM_TITLE" , "Remove Item"},
      {"REMOVE_ITEM_MESSAGE_FRONT" , "Are you sure you want to remove "},
      {"REMOVE_ITEM_MESSAGE_END" , " from the action?"},

      {"OPEN", "Open"},
      {"EXECUTABLE_FILES", "Executable Files "},
      {"STAR", "*"},
      {"DOT", "."},
      {"PERIOD", ","},
      {"LEFT_PAREN", "("},
      {"RIGHT_PAREN", ")"},
      {"FILES", "Files "},

      // error messages
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID","Some data on the page may not be valid."},
      {"INVALID_ENTRY_ERROR","An invalid entry has been encountered.  The data displayed may be incomplete."},
      {"CAN_ONLY_ADD_SELF","You only have rights to add your own user object.  Would you like to add your user object to the list?"},
      {"SELF_EXISTS","You only have rights to add your own user object.  Your user object already exists in the list."},
      {"ADD_FAILED","An unexpected error has occured.\nSome items may not have been added successfully."},
      {"SOME_NOT_ADDED","Some items may not have been added to the list."},
      {"DATA_NOT_SAVED","Some data may not have been saved correctly."},
      {"CAN_ONLY_DELETE_SELF","You only have rights to delete your own user object."},
      {"PROFILE_NOT_ADDED","The profile was not added."},
      {"INVALID_PROFILE","The Profile object entered is not valid.\nPlease enter in a valid Profile object."},
      {"INVALID_DATE_OR_TIME","The time or date entered is not valid."},
      {"OPERATION_VETOED","Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
      {"RELATIONS_NOT_CORRECT","Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},

      {"IO_EXCEPTION_ERROR","IO Exception Error"},

      {"DIALOG_FONT", new java.awt.Font("Dialog", Font.BOLD, 12)}
   };
}
