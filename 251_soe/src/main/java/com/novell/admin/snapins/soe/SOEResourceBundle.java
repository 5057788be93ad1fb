/*
 * Supplies the snap-in's locale data as a Java resource bundle that maps string keys to values of
 * mixed types. Layout gaps, widths, sizes, colours and fonts sit beside the interface texts,
 * titles and message strings. ListResourceBundle calls getContents when a key is first looked up
 * and answers later lookups from what that call returned. Because the values are not all strings,
 * a caller reaching a non-String entry through getString fails with a ClassCastException and must
 * use getObject and cast instead.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Being final, the class cannot be subclassed to override entries. When it is loaded through
 * ResourceBundle.getBundle, locale-specific variants are found by adding a locale suffix to this
 * fully qualified class name, for example SOEResourceBundle_de. Any such variant falls back to
 * this bundle as its parent for keys it does not define. Lookups match keys exactly and are
 * case-sensitive, so "Next" and "NEXT" would be distinct keys.
 */
public final class SOEResourceBundle extends ListResourceBundle {
  /**
   * Returns the instance's own table rather than a copy, so every key and value pair the bundle
   * exposes comes from this one array. ListResourceBundle reads it when the first key is looked
   * up, after the constructor has run. By then the contents field initializer has already filled
   * the array, so the lookup never sees it empty.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its value. Integer rows hold plain sizes, for example BORDER_GAP
   * 5 and MIN_EDITOR_WIDTH 120. Dimension rows hold width then height, so SOE_FRAME_SIZE gives
   * width 600 and height 550, and a caller would cast getObject("SOE_FRAME_SIZE") to Dimension.
   * Color rows give red, green and blue components in the range 0 to 255. "Dialog" is a Java
   * logical font name that each platform maps to a real font. Lookups return these same object
   * instances, and Dimension has public mutable fields, so changing a returned Dimension alters it
   * for every later caller of this bundle instance.
   */
  private final Object[][] contents =
  {
    { "SOE_VGAP",                  new Integer(5) },
    { "READ_ONLY_COLOR",           new Color(125, 125, 125) },
    { "SELECTION_COLOR",           new Color(63, 133, 191) },
    { "NORMAL_TEXT_COLOR",         Color.black },
    { "MIN_EDITOR_WIDTH_STRING",   new String("WWWWWW") },
    { "TREE_FONT",                 new Font("Dialog", Font.PLAIN, 12) },
    { "LIST_PICKER_FONT",          new Font("Dialog", Font.PLAIN, 12) },
    { "MIN_EDITOR_WIDTH",          new Integer(120) },
    { "PREF_PAGE_WIDTH",           new Integer(500) },
    { "PREF_PAGE_HEIGHT",          new Integer(400) },
    { "PROPERTY_DLG_SIZE",         new Dimension(330, 200) },
    { "ADD_ATTR_DLG_SIZE",         new Dimension(400, 267) },
    { "SOE_FRAME_SIZE",            new Dimension(600, 550) },
    { "BORDER_GAP",                new Integer(5) },
    { "DLG_TEXTFIELD_BUTTON_GAP",  new Integer(10) },
    { "FIND_TEXTFIELD_CHARLENGTH", new Integer(25) },
    { "FIND_DLG_SIZE",             new Dimension(420, 185) },
    { "LIST_PICKER_SIZE",          new Dimension(300, 300) },

    { "NOT_FOUND_TITLE",       "Not Found" },
    { "SEARCH_FROM_TOP_QRY",   "The text was not found.\n\nSearch again from the top?" },
    { "INCLUDE_STREAMS",       "&Search into byte streams" },
    { "CHOOSE_ATTR_CAPTION",   "Choose an attribute to add values to: " },

    { "CHOOSE_SYNTAX_CAPTION", "Choose a syntax for the new value:" },
    { "DN_CAPTION",            "DN: " },
    { "UPDATE_FAILED",         "Update Failed" },
    { "TYPE_CAPTION",          "Type:  " },
    { "Next",                  "&Next" },
    { "Prev",                  "&Prev" },
    { "BAD_VALUE",             "Invalid Value" },
    { "BAD_VALUE_MSG",         "The value you entered for the current item, doesn't conform to the syntax and bounds.\n\nDo you want to cancel adding this value?" },

    { "MATCH_CASE",            "&Case sensitive" },
    { "SOE_PRO",               "Object Editor Professional" },
    { "MATCH_WHOLE",           "&Whole words only" },
    { "STATUS_CAPTION",        "Status: " },
    { "LOWER_BOUND_CAPTION",   "Lower bound: " },
    { "OBJECT_CAPTION",        "Object: " },
    { "FIND_LABEL",            "&Text to find:" },
    { "SYNTAX_CAPTION",        "Syntax:  " },
    { "DETAILS_LABEL",         "Details" },
    { "VALUE_CAPTION",         "Value: " },
    { "CONSTRAINTS_CAPTION",   "Contraints: " },
    { "UPPER_BOUND_CAPTION",   "Upper bound: " },
    { "ADD_RIGHTS",            "Add     " },
    { "CONTAINMENT_CAPTION",   "Containment:  " },
    { "UNVALUED_ATTRIBUTES",   "&Attributes:" },
    { "ADD_ATTR_FAILED",       "Adding Attribute Failed" },
    { "TITLE_LABEL",           "&Leftover attributes that are not handled by custom pages:" },
    { "NO_EDITOR",             "The attribute couldn't be added because an editor could not be found to support the attribute." },

    { "AUX_DLG_TITLE",         "Add Auxiliary Classes" },
    { "DELETE_AUX_DLG_TITLE",  "Delete Auxiliary Classes" },
    { "AUX_DLG_CAPTION",       "Select auxiliary classes to add:" },
    { "DELETE_AUX_DLG_CAPTION","Select auxiliary classes to delete:" },

    { "CANT_READ_SCHEMA",      "Unable to read the Schema." },
    { "ADD_ATTR_TITLE",        "Add Attribute" },

    { "ADD_VALUE",             "Add Value..." },
    { "CLASS_CAPTION",         "Class: " },
    { "CANCEL",                "Cancel" },
    { "CHANGE_SELECTION",      "Changing Selection" },
    { "CHOOSE_SYNTAX",         "Choose Syntax" },
    { "DELETE_ATTR",           "Delete Attribute" },
    { "ADD_STR",               "&Add" },
    { "ADD",                   "&Add..." },
    { "DELETE",                "&Delete" },
    { "MODIFY",                "&Modify" },
    { "VIEW",                  "&View..." },
    { "ADD_AUX",               "Add A&ux..." },
    { "DELETE_AUX",            "Delete Au&x..." },
    { "FIND",                  "&Find..." },
    { "RESET",                 "&Reset" },
    { "RESET_ALL",             "R&eset All" },
    { "FIND_TITLE",            "Find" },
    { "DELETE_RIGHTS",         "Delete     " },
    { "WRITE_RIGHTS",          "Write     " },
    { "PROPERTIES",            "Properties..." },
    { "APPLY",                 "Apply" },
    { "ADD_ATTR_DLG_TITLE",    "Select an attribute to add:" },
    { "ATTR_LABEL",            "Attribute" },
    { "SINGLE_VALUED",         "Single" },
    { "MULTI_VALUED",          "Multi" },
    { "OBJECT",                "Editing \"{0}\"" }, // Leave in {0}.
    { "OBJECT_TAB",            "Object" },
    { "DETAILS_TAB",           "Properties" },
    { "CONTRAINTS_TAB",        "Item Contraints" },
    { "DELETE_VALUE",          "Delete Value" },
    { "CONFIG_NAME",           "Simple Object Editor" },
    { "SNAPIN_DESCRIPTION",    "Simple Object Editor" },
    { "DELETE_VL",             "Delete Value List" },
    { "DETAILS",               "Details..." },
    { "MODIFIED",              "Changed" },
    { "UN_MODIFIED",           "Unchanged" },
    { "EDIT_TAB",              "Other" },
    { "EDIT_MENU",             "Edit" },
    { "ERROR",                 "Error" },
    { "UPDATE_FAILED_MSG",     "The value you enter was invalid. The update will has failed." },
    { "INVALID_VALUE_MSG",     "The value you enter was a duplicate or invalid.\n\nDo you want to cancel editing?" },
    { "INVALID_VALUE",         "Invalid Value" },
    { "DUPLICATE_VALUE",       "Duplicate Value" },
    { "DUPLICATE_VALUE_MSG",   "The value you enter already exists.\n\nDo you want to cancel editing?" },

    { "LIST",                  "List" },
    { "ADDABLE_REMOVABLE",     "Variable, Removable" },
    { "ADDABLE",               "Variable, Non-removable" },
    { "FIX_REMOVABLE",         "Fixed, Removable" },
    { "FIXED",                 "Fixed, Non-removable" },
    { "VALUE",                 "Value" },
    { "NON_REMOVABLE",         "Non-removable" },
    { "REMOVABLE",             "Removable" },
    { "HELP",                  "&Help" },
    { "OK",                    "OK" },
    { "CLOSE",                 "Close" },

    { "COLLECTION",            "Collection:  " },
    { "UPDATE",                "Update" },
    { "ROOT_TITLE",            "Attributes:" },
    { "PROPERTIES_TITLE",      "Properties" },
    { "NAMING_CAPTION",        "Naming" },
    { "RIGHTS_TITLE",          "Rights" },
    { "RIGHTS_CAPTION",        "Rights: " },
    { "ABER_CAPTION",          "Aberrant" },
    { "UPDATING",              "Updating Other Page" },
    { "UPDATING_MSG",          "The data in the \"Other\" page will be re-initialized because an attribute that this page handles was changed elsewhere." },
    { "MAND_CAPTION",          "Mandatory" },
    { "MOVING_FOCUS_MSG",      "Moving Focus" },
    { "READ_ONLY_MSG",         "Read Only" },
    { "MANDATORY_MSG",         "Mandatory" },
    { "READONLY_CAPTION",      "Read only" },
    { "MULTIVALUED_CAPTION",   "Multivalued" },
    { "ADDABLE_CAPTION",       "Addable" },
    { "REMOVEABLE_CAPTION",    "Removeable" },
    { "SHOW_READONLY",         "&Show read only" },
    { "SHOW_DETAILS",          "S&how details" },
    { "SHOW_MANDATORY",        "Show mandatory attributes" },
    { "CONSTRAINTS_DELIMETER", ", " },
    { "ALREADY_EDITING",       "Already Editing" },
    { "ALREADY_EDITING_SOE",   "You are already editing this object with \"Object Editor Professional\"." },
    { "ALREADY_EDITING_BOOK",  "You are already editing this object with the Property Book." },
    { "SAVE_CHANGES_MSG",      "Save current editing changes" },
    { "SNAPIN_DESC",           "Editor for any attribute and value in any AdminNamespace." },
    { "SNAPIN_NAME",           "SOE Snapin" },
    { "QUERY_DELETE_ATTR",     "Do you really want to delete this attribute?" },
    { "QUERY_DELETE_VALUE",    "Do you really want to delete this value?" },
    { "QUERY_DELETE_VL",       "Do you really want to delete this list of values?" },
    { "WANT_TO_SAVE",          "Do you want to keep changes made to current item?" },
    { "MESSAGE_BOX_EXCEPTION", "Exception" },

    { "COMPONENT_CREATION_EXCEPTION", "Editor has invalid data" },
    { "ATTR_ADD_ERR",          "Failed to add the attribute." },
    { "CANT_SAVE",             "Current value in editor is invalid.\n\nPlease enter a valid value or cancel out of the editor." },
    { "ATTR_CREATE_ERR",       "Failed to create the attribute." },
    { "ATTR_DELETE_ERR",       "Failed to delete the attribute." },
    { "ATTR_MODIFY_ERR",       "Failed to modify the attribute." },
    { "ATTR_READ_ERR",         "Failed to read the attributes of this object." },
    { "EDITOR_CREATION_ERR",   "Failed to create an editor for this item." },
    { "OBJECT_EDIT_ERR",       "Failed to edit the object." },
    { "OBJECT_UPDATE_ERR",     "Failed to update the object to the network because it was vetoed by another process." },
    { "PAGE_CREATION_ERR",    "Failed to create page" }
  };
}
