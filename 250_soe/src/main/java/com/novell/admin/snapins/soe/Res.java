/*
 * Wraps the snap-in's resource bundle, loaded once when the class initializes, and gives typed
 * lookups for strings, sizes, fonts, colors and integers. The public constants hold key names, so
 * callers and the bundle must agree on each spelling. removeHotChar and getHotChar work on
 * menu-style labels in which an ampersand marks the mnemonic: the first strips the first marker,
 * and the second returns the character after it.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ResourceBundle;

final class Res {
	/**
	 * res is the resource bundle holding the snap-in's strings and settings.
	 */
	private static final ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.snapins.soe.SOEResourceBundle"));

	/**
	 * Each constant's value is the bundle key itself, usually identical to its name, so code may
	 * pass either the constant or the literal, as the panels here do with strings such as
	 * DETAILS_TAB.
	 */
	public static final String SOE_VGAP		= "SOE_VGAP";
	public static final String TITLE_LABEL		= "TITLE_LABEL";
	public static final String READ_ONLY_COLOR		= "READ_ONLY_COLOR";
	public static final String UPDATE_FAILED		= "UPDATE_FAILED";
	public static final String SELECTION_COLOR		= "SELECTION_COLOR";
	public static final String NORMAL_TEXT_COLOR		= "NORMAL_TEXT_COLOR";
	public static final String MIN_EDITOR_WIDTH_STRING		= "MIN_EDITOR_WIDTH_STRING";
	public static final String TREE_FONT		= "TREE_FONT";
	public static final String MIN_EDITOR_WIDTH		= "MIN_EDITOR_WIDTH";
	public static final String PREF_PAGE_WIDTH		= "PREF_PAGE_WIDTH";
	public static final String PREF_PAGE_HEIGHT		= "PREF_PAGE_HEIGHT";
	public static final String PROPERTY_DLG_SIZE		= "PROPERTY_DLG_SIZE";
	public static final String CHOOSE_ATTR_CAPTION		= "CHOOSE_ATTR_CAPTION";
	public static final String CHOOSE_SYNTAX_CAPTION		= "CHOOSE_SYNTAX_CAPTION";
	public static final String TYPE_CAPTION		= "TYPE_CAPTION";
	public static final String STATUS_CAPTION		= "STATUS_CAPTION";
	public static final String MODIFIED		= "MODIFIED";
	public static final String ATTR_LABEL		= "ATTR_LABEL";
	public static final String UN_MODIFIED		= "UN_MODIFIED";
	public static final String ALREADY_EDITING		= "ALREADY_EDITING";
	public static final String ALREADY_EDITING_BOOK		= "ALREADY_EDITING_BOOK";
	public static final String ALREADY_EDITING_SOE		= "ALREADY_EDITING_SOE";
	public static final String LIST		= "LIST";
	public static final String LOWER_BOUND_CAPTION		= "LOWER_BOUND_CAPTION";
	public static final String OBJECT_CAPTION		= "OBJECT_CAPTION";
	public static final String SYNTAX_CAPTION		= "SYNTAX_CAPTION";
	/**
	 * The value differs from the name here: the key looked up is VALUE_CAPTION.
	 */
	public static final String VALUED_CAPTION		= "VALUE_CAPTION";
	public static final String CONSTRAINTS_CAPTION		= "CONSTRAINTS_CAPTION";
	public static final String UPPER_BOUND_CAPTION		= "UPPER_BOUND_CAPTION";
	public static final String ADDABLE_REMOVABLE		= "ADDABLE_REMOVABLE";
	public static final String ADDABLE		= "ADDABLE";
	public static final String DUPLICATE_VALUE		= "DUPLICATE_VALUE";
	public static final String DUPLICATE_VALUE_MSG		= "DUPLICATE_VALUE_MSG";
	public static final String FIX_REMOVABLE		= "FIX_REMOVABLE";
	public static final String CANT_SAVE		= "CANT_SAVE";
	public static final String UNVALUED_ATTRIBUTES		= "UNVALUED_ATTRIBUTES";
	public static final String UPDATING		= "UPDATING";
	public static final String UPDATING_MSG		= "UPDATING_MSG";
	public static final String CONFIG_NAME		= "CONFIG_NAME";
	public static final String SNAPIN_DESC		= "SNAPIN_DESC";
	public static final String SNAPIN_DESCRIPTION		= "SNAPIN_DESCRIPTION";
	public static final String DETAILS		= "DETAILS";
	public static final String DETAILS_LABEL		= "DETAILS_LABEL";
	public static final String ADD_ATTR_DLG_SIZE		= "ADD_ATTR_DLG_SIZE";
	public static final String CANT_READ_SCHEMA		= "CANT_READ_SCHEMA";
	public static final String SOE_FRAME_SIZE		= "SOE_FRAME_SIZE";
	public static final String INVALID_VALUE		= "INVALID_VALUE";
	public static final String UPDATE_FAILED_MSG		= "UPDATE_FAILED_MSG";
	public static final String AUX_DLG_CAPTION		= "AUX_DLG_CAPTION";
	public static final String AUX_DLG_TITLE		= "AUX_DLG_TITLE";
	public static final String DELETE_AUX_DLG_TITLE		= "DELETE_AUX_DLG_TITLE";
	public static final String DELETE_AUX_DLG_CAPTION		= "DELETE_AUX_DLG_CAPTION";
	public static final String ADD_ATTR_DLG_TITLE		= "ADD_ATTR_DLG_TITLE";
	public static final String ADD_AUX		= "ADD_AUX";
	public static final String DELETE_AUX		= "DELETE_AUX";
	public static final String INVALID_VALUE_MSG		= "INVALID_VALUE_MSG";
	public static final String BAD_VALUE		= "BAD_VALUE";
	public static final String BAD_VALUE_MSG		= "BAD_VALUE_MSG";
	public static final String LIST_PICKER_FONT		= "LIST_PICKER_FONT";
	public static final String REMOVABLE		= "REMOVABLE";
	public static final String FIXED		= "FIXED";
	public static final String NON_REMOVABLE		= "NON_REMOVABLE";
	public static final String LIST_PICKER_SIZE		= "LIST_PICKER_SIZE";
	public static final String ADD_STR		= "ADD_STR";
	public static final String ADD		= "ADD";
	public static final String ADD_RIGHTS		= "ADD_RIGHTS";
	public static final String ADD_ELLIPSE		= "ADD_ELLIPSE";
	public static final String FIND_TITLE		= "FIND_TITLE";
	public static final String BORDER_GAP		= "BORDER_GAP";
	public static final String ADD_ATTR_TITLE		= "ADD_ATTR_TITLE";
	public static final String FIND_DLG_SIZE		= "FIND_DLG_SIZE";
	/**
	 * These two use the mixed-case keys Next and Prev, unlike the rest, and bundle keys are
	 * case-sensitive.
	 */
	public static final String NEXT		= "Next";
	public static final String PREV		= "Prev";
	public static final String ADD_ATTR_FAILED		= "ADD_ATTR_FAILED";
	public static final String NO_EDITOR		= "NO_EDITOR";
	public static final String ADD_VALUE		= "ADD_VALUE";
	public static final String CLASS_CAPTION		= "CLASS_CAPTION";
	public static final String DN_CAPTION		= "DN_CAPTION";
	public static final String CANCEL		= "CANCEL";
	public static final String INCLUDE_STREAMS		= "INCLUDE_STREAMS";
	public static final String NOT_FOUND_TITLE		= "NOT_FOUND_TITLE";
	public static final String SEARCH_FROM_TOP_QRY		= "SEARCH_FROM_TOP_QRY";
	public static final String MAND_CAPTION		= "MAND_CAPTION";
	public static final String CHANGE_SELECTION		= "CHANGE_SELECTION";
	public static final String FIND_LABEL		= "FIND_LABEL";
	public static final String SOE_PRO		= "SOE_PRO";
	public static final String MATCH_CASE		= "MATCH_CASE";
	public static final String MATCH_WHOLE		= "MATCH_WHOLE";
	public static final String NAMING_CAPTION		= "NAMING_CAPTION";
	public static final String ABER_CAPTION		= "ABER_CAPTION";
	public static final String OBJECT_TAB		= "OBJECT_TAB";
	public static final String DETAILS_TAB		= "DETAILS_TAB";
	public static final String READONLY_CAPTION		= "READONLY_CAPTION";
	/**
	 * The key string is CONTRAINTS_TAB, spelled as here, so the bundle entry must carry that exact
	 * spelling for the lookup to succeed.
	 */
	public static final String CONSTRAINTS_TAB		= "CONTRAINTS_TAB";
	public static final String FIND_TEXTFIELD_CHARLENGTH		= "FIND_TEXTFIELD_CHARLENGTH";
	public static final String CHOOSE_SYNTAX		= "CHOOSE_SYNTAX";
	public static final String MULTIVALUED_CAPTION		= "MULTIVALUED_CAPTION";
	public static final String ADDABLE_CAPTION		= "ADDABLE_CAPTION";
	public static final String REMOVEABLE_CAPTION		= "REMOVEABLE_CAPTION";
	public static final String DELETE_ATTR		= "DELETE_ATTR";
	public static final String DLG_TEXTFIELD_BUTTON_GAP		= "DLG_TEXTFIELD_BUTTON_GAP";
	public static final String DELETE		= "DELETE";
	public static final String DELETE_RIGHTS		= "DELETE_RIGHTS";
	public static final String CONTAINMENT_CAPTION		= "CONTAINMENT_CAPTION";
	public static final String PROPERTIES		= "PROPERTIES";
	public static final String FIND		= "FIND";
	public static final String SHOW_READONLY		= "SHOW_READONLY";
	public static final String SHOW_DETAILS		= "SHOW_DETAILS";
	public static final String SHOW_MANDATORY		= "SHOW_MANDATORY";
	public static final String APPLY		= "APPLY";
	public static final String OBJECT		= "OBJECT";
	public static final String DELETE_VALUE		= "DELETE_VALUE";
	public static final String DELETE_VL		= "DELETE_VL";
	public static final String WRITE_RIGHTS		= "WRITE_RIGHTS";
	public static final String EDIT_TAB		= "EDIT_TAB";
	public static final String EDIT_MENU		= "EDIT_MENU";
	public static final String ERROR		= "ERROR";
	public static final String HELP		= "HELP";
	public static final String MODIFY		= "MODIFY";
	public static final String VIEW		= "VIEW";
	public static final String OK		= "OK";
	public static final String CLOSE		= "CLOSE";
	public static final String UPDATE		= "UPDATE";
	public static final String COLLECTION		= "COLLECTION";
	public static final String ROOT_TITLE		= "ROOT_TITLE";
	public static final String PROPERTIES_TITLE		= "PROPERTIES_TITLE";
	public static final String RIGHTS_TITLE		= "RIGHTS_TITLE";
	public static final String RIGHTS_CAPTION		= "RIGHTS_CAPTION";
	public static final String MOVING_FOCUS_MSG		= "MOVING_FOCUS_MSG";
	public static final String READ_ONLY_MSG		= "READ_ONLY_MSG";
	public static final String MANDATORY_MSG		= "MANDATORY_MSG";
	public static final String CONSTRAINTS_DELIMETER		= "CONSTRAINTS_DELIMETER";
	public static final String SAVE_CHANGES_MSG		= "SAVE_CHANGES_MSG";
	public static final String SNAPIN_NAME		= "SNAPIN_NAME";
	public static final String QUERY_DELETE_ATTR		= "QUERY_DELETE_ATTR";
	public static final String QUERY_DELETE_VALUE		= "QUERY_DELETE_VALUE";
	public static final String QUERY_DELETE_VL		= "QUERY_DELETE_VL";
	public static final String WANT_TO_SAVE		= "WANT_TO_SAVE";
	public static final String ATTR_ADD_ERR		= "ATTR_ADD_ERR";
	public static final String ATTR_CREATE_ERR		= "ATTR_CREATE_ERR";
	public static final String ATTR_DELETE_ERR		= "ATTR_DELETE_ERR";
	public static final String ATTR_MODIFY_ERR		= "ATTR_MODIFY_ERR";
	public static final String ATTR_READ_ERR		= "ATTR_READ_ERR";
	public static final String EDITOR_CREATION_ERR		= "EDITOR_CREATION_ERR";
	public static final String OBJECT_EDIT_ERR		= "OBJECT_EDIT_ERR";
	public static final String OBJECT_UPDATE_ERR		= "OBJECT_UPDATE_ERR";
	public static final String PAGE_CREATION_ERR		= "PAGE_CREATION_ERR";
	public static final String MESSAGE_BOX_EXCEPTION		= "MESSAGE_BOX_EXCEPTION";
	public static final String COMPONENT_CREATION_EXCEPTION		= "COMPONENT_CREATION_EXCEPTION";
	public static final String RESET		= "RESET";
	public static final String SINGLE_VALUED		= "SINGLE_VALUED";
	public static final String MULTI_VALUED		= "MULTI_VALUED";
	public static final String RESET_ALL		= "RESET_ALL";
	public static final String VALUE_MODIFIED		= "VALUE_MODIFIED";
	public static final String VALUE		= "VALUE";

	/**
	 * Each getter asks the bundle directly. An absent key throws MissingResourceException, and the
	 * typed getters cast the stored object, so a value of the wrong type throws
	 * ClassCastException.
	 */
	static Object getObject(String key) {return res.getObject(key);}
	static String getString(String key) {return res.getString(key);}
	static Dimension getSize(String key) {return (Dimension)res.getObject(key);}
	static Font getFont(String key) {return (Font)res.getObject(key);}
	static Color getColor(String key) {return (Color)res.getObject(key);}
	/**
	 * Expects an Integer object in the bundle; a numeric String such as "5" fails the cast rather
	 * than being parsed.
	 */
	static int getInt(String key) {return ((Integer)res.getObject(key)).intValue();}

	/**
	 * This will remove the '&' mnemonic marker from a string
	 *
	 * @return the string with the marker removed
	 */
	static String removeHotChar(final String text) {
	    int index;
	    StringBuffer c;
	    String val = "";
		Object o = null;
	    // Null input yields an empty string rather than null, so callers can use the result
	    // directly.
	    if ((text == null)) {
	        return "";
	    }
	    // Only the first ampersand is removed: "Save &As" gives "Save As", and "A&&B" gives "A&B"
	    // because the second marker is left in place.
	    index = text.indexOf('&');
	    if ((index == -1)) {
	        val = text;
	    } else if ((index == 0)) {
	        val = text.substring(1, text.length());
	    } else {
	        // Joins the text before and after the marker. For "Ab&c", at index 2, that is "Ab"
	        // plus "c", and a trailing marker as in "abc&" yields "abc" with an empty tail.
	        c = new StringBuffer();
	        c.append(text.substring(0, index));
	        c.append(text.substring((index + 1), text.length()));
	        val = c.toString();
	    }
	    return val;
	}

	/**
	 * Returns the character right after the first ampersand, with its case preserved, or 0xFFFF
	 * when there is none to return.
	 */
	static char getHotChar(final String text) {
	    int index = 0;
	    // 0xFFFF is a Unicode noncharacter, so it serves as the no-mnemonic result that callers
	    // must check for.
	    char ret = 0xFFFF;
	    if ((text == null)) {
	        return ret;
	    }
	    index = text.indexOf('&');
	    // The length check stops a marker in the last position from reading past the end. In
	    // "abc&" the index is 3 and length minus one is 3, so the result stays 0xFFFF; in "Save
	    // &As" index 5 passes the check and 'A' is returned.
	    if ((index > -1) && (((text.length() - 1) > index))) {
	        ret = text.charAt((index + 1));
	    }
	    // For "&&x" the result is the second ampersand itself, since doubled markers get no
	    // special handling.
	    return ret;
	}

}
