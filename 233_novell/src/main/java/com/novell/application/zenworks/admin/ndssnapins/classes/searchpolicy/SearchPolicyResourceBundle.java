/*
 * Supplies the English text for the search policy pages through the standard ListResourceBundle
 * lookup. The keys cover the search order page used by SearchOrderPanel and SearchOrderSnapin,
 * text for search level and refresh interval pages, and shared error and confirmation messages.
 * Every value is a String except DIALOG_FONT, which is a Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookup by key and fallback to a parent bundle are handled by
 * the base class; this class only supplies the table.
 */
public class SearchPolicyResourceBundle extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this to build its key table and caches the result. The shared static
    * array itself is returned, not a copy, so callers must not change it.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key followed by its value. SearchOrderPanel builds ALL_SEARCH_OPTIONS from
    * OBJECT, GROUP and CONTAINER, so those three texts are what the order list shows and what
    * searchOrderValue matches when saving. Changing one changes the text every such row must
    * match. Keys must stay unique, since a repeated key makes a later row replace an earlier one
    * in the lookup table. DIALOG_FONT must be fetched with getObject rather than getString,
    * because getString casts the value to String.
    */
   static final private Object[][] contents = new Object[][]
   {
      {"ADD",                             "&Add"},
      {"DELETE",                          "Delete"},
      {"ERROR",                           "Error"},
      {"WARNING",                         "Warning"},
      {"INFORMATION",                     "Information"},
      {"REMOVE",                          "&Remove"},
      {"CANCEL",                          "Cancel"},
      {"CLOSE",                           "Close"},
      {"HELP",                            "&Help"},
      {"OK",                              "OK"},
      {"SEARCH_ORDER",                    "Search Order"},
      {"SEARCH_ORDER_PAGE_TAB",           "Search Order"},
      {"SEARCH_ORDER_PAGE_MENU",          "Search Order"},
      {"SEARCH_ORDER_PAGE_NAME",          "Search Order"},
      {"SEARCH_ORDER_PAGE_DESCRIPTION",   "Search Order for Search Policy Object"},
      {"POLICY_SEARCH_ORDER",             "&Policy Search Order"},
      {"OBJECT",                          "Object"},
      {"GROUP",                           "Group"},
      {"CONTAINER",                       "Container"},
      {"SEARCH_FIELD_LABEL",              "&Search Fields:"},
      {"ADD_SEARCH_FIELD_TITLE",          "Add Search Field"},
      {"SEARCH_LEVEL_PAGE_TAB",           "Search Level"},
      {"SEARCH_LEVEL_PAGE_MENU",          "Search Level"},
      {"SEARCH_LEVEL_PAGE_NAME",          "Search Level"},
      {"SEARCH_LEVEL_PAGE_DESCRIPTION",   "Search Level for Search Policy Object"},
      {"ROOT",                            "[Root]"},
      {"OBJECTCONTAINER",                 "Object Container"},
      {"PARTITION",                       "Partition"},
      {"SELECTEDCONTAINER",               "Selected Container"},
      {"SEARCH_UP_TO_LABEL",              "&Search for policies up to:"},
      {"SELECTED_CONTAINER_LABEL",        "Selected container:"},
      {"SEARCH_LEVEL_LABEL",              "Search &level:"},
      {"SEARCH_LEVEL_DESCRIPTION_LABEL",  "(0 is current level, 1 is up one level, -1 is down one level.  The level is between -25 and 25)"},
      {"REFRESH_SECONDS_PAGE_TAB",        "Refresh Interval"},
      {"REFRESH_SECONDS_PAGE_MENU",       "Refresh Interval"},
      {"REFRESH_SECONDS_PAGE_NAME",       "Refresh Interval"},
      {"REFRESH_SECONDS_PAGE_DESCRIPTION","Refresh Interval for Search Policy Object"},
      {"REFRESH_CHECKBOX_LABEL",          "Policy Manager will &refresh policies from NDS"},
      {"STRING_DAYS",                     "&day(s) "},
      {"STRING_HOURS",                    "&hour(s) "},
      {"STRING_MINUTES",                  "&minute(s) "},
      {"STRING_SECONDS",                  "&second(s) "},
      {"DESCRIPTION",                     "Description"},
      {"REFRESH_DES_LABEL",               "Refresh interval setting tells policy managers how often to refresh policies" +
      						  " from NDS.  (All settings = 0 means the policy managers won't refresh policies" +
                                            		  " from NDS)"},
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID",   "Some data on the page may not be valid."},
      {"INVALID_ENTRY_ERROR",             "An invalid entry has been encountered.  The data displayed may be incomplete."},
      {"CAN_ONLY_ADD_SELF",               "You only have rights to add your own user object.  Would you like to add your" +
                                            		  " user object to the list?"},
      {"SELF_EXISTS",                     "You only have rights to add your own user object.  Your user object already " +
                                            		  "exists in the list."},
      {"ADD_FAILED",                      "An unexpected error has occured.\nSome items may not have been added successfully."},
      {"SOME_NOT_ADDED",                  "Some items may not have been added to the list."},
      {"DATA_NOT_SAVED",                  "Some data may not have been saved correctly."},
      {"CAN_ONLY_DELETE_SELF",            "You only have rights to delete your own user object."},
      {"PROFILE_NOT_ADDED",               "The profile was not added."},
      {"INVALID_PROFILE",                 "The Profile object entered is not valid.\nPlease enter in a valid Profile object."},
      {"INVALID_DATE_OR_TIME",            "The time or date entered is not valid."},
      {"OPERATION_VETOED",                "Another snapin has vetoed this operation.\nSome relationships may not have been " +
                                            		  "set up correctly."},
      {"RELATIONS_NOT_CORRECT",           "Some relationships between the added or deleted objects and this object" +
                                            		  "\nmay not have been set up correctly and will have to be done manually."},
      //
      // if possible, please do not change the names and properties of fonts
      //
      {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
   };
}
