/*
 * Supplies the English text and the layout values for the object-creation snap-ins as a list-based
 * resource bundle, looked up by string key through the standard ResourceBundle methods. Most
 * entries are labels, captions and messages. Several carry {0} or {1} placeholders that a caller
 * fills with java.text.MessageFormat. For example, ANOTHER_OBJECT_FORMAT with the argument "User"
 * becomes "&Create another User". The last entries hold Dimension, Integer and Font objects, so
 * those keys must be read with getObject and cast, because getString on them throws
 * ClassCastException.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can load this class by its fully qualified name as the base bundle.
 * Locale-specific variants would be classes with the same name plus a locale suffix, and any key
 * they omit falls back to this one.
 */
public class CreatorResourceBundle extends ListResourceBundle {
	/**
	 * Each row is a two-element pair of key and value. ListResourceBundle builds its lookup map
	 * from these rows on first access, and a null key or a null value there raises
	 * NullPointerException. The Dimension and Font objects are built once, when the class
	 * initializes, and every lookup hands out those same instances.
	 */
	private static final Object[][] contents = {
		 {"AUX","Aux Class..."},
		 {"ADDITIONAL_PROPERITES","&Define additional properties"},
		 {"ANOTHER_OBJECT_FORMAT","&Create another {0}"},
		 {"RUN_AFTER_PROCESS","Run after-creation process"},
		 {"LOADING","Loading classes..."},
		 {"CLASS","&Class:"},
		 {"OK","OK"},
		 {"CANCEL","Cancel"},
		 {"HELP","&Help"},
		 {"CANT_CREATE","Cannot Create"},			
		 {"CANT_CREATE_MSG", "No objects can be created at this location."},
		 {"NEW_OBJECT_CAPTION","New Object"},
		 {"CREATE_DLG_CAPTION_FORMAT","New {0}"},
		 {"NEW_OBJECT","&Object..."},		
		 {"INVALID_NAME","Invalid Name"},
		 {"INVALID_NAME_MSG","\"\\\" is not a valid name."},
		 {"NO_EDITOR", "Unable to proceed with object creation, because an editor " +
			"for the \"{0}\" mandatory attribute could not be loaded."},
		 {"MENU_SNAPIN_NAME",
			"Menu snapin for Object Creation"},
		 {"MENU_SNAPIN_DESC", "Menu for creating objects"},
		 {"POPUP_SNAPIN_NAME", "Popup menu snapin for Object Creation"},
		 {"POPUP_SNAPIN_DESC", "Popup menu for creating objects."},
		 {"DYNAMIC_SNAPIN_NAME", "Object Creator Dynamic Snapin"},
		 {"NO_SNAPINS", "No creator snapins"},
		 {"NO_SNAPINS_MSG","There is not a snap-in to create this type of object. " +
			"If you proceed and use the generic object creator, the resulting object " +
			"may not be usable. Continue with the object creation?"},
		 {"SNAPIN_ERROR", "Creation Snapin Error"},
		 {"POST_CREATION_ERROR_MSG", "The object was successfully created, but " +
			"may not be correctly set up because the \"{0}\" snapin failed in its " +
			"post-creation process."},
		 {"INIT_ERROR_MSG", "The \"{0}\" snapin will not be used because it failed " +
			"to initialize."},
		 {"DYNAMIC_SNAPIN_DESC", "Creates any object in the AdminNamespace."},
		 {"OBJECT_TB_SNAPIN_NAME", "Object Creation Toolbar Snapin"},
		 {"OBJECT_CREATE_SNAPIN_DESC", "Create an Object in any AdminNamespace"},
		 {"SNAPIN_DESC", "This snapin will allow you to create any type of object you want, given you have rights."},
		 {"CREATE_OBJECT", "Create object in:"},
		 {"CREATION_FAILURE", "Creation Failed"},
		 {"CREATION_FAILURE_VETO",
			"Creation failed because another snapin didn't allow it to be created."},
		 {"CREATION_FAILURE_UNKNOWN", "Creation failed for unknown reasons."},
		 {"SELECT_SNAPIN", "Select one of the following methods:"},
		 {"DEFAULT", "Novell standard create dialog"},
		 {"SELECT_SNAPIN_TITLE", "Select Creation Method"},
		 {"OBJECT_TYPE", "Type: "},
		 {"DESC", "Description"},
		 {"NEW_OBJECT_TIP", "New Object"},
		 {"OBJECT_TITLE", "New object"},		 
		 {"NAMING_ATTR_LABEL", "N&amed by:    "}, 
		 {"NAME_CAPTION", "&Name:  "},
		 {"NEW", "&New"},	
		{"ATTRIBUTE_CREATION_FAILURE", "The {0} attribute with the value of \"{1}\" could not be created.\n\nPlease check the value and try again."},
		{"NO_CREATE_RIGHTS", "Unable to create an object. You must have add rights to create at this location."},
		{"WIDEST_CHAR", "W"},		
		{"AUX_ADD_FAILED_MSG_LABEL","Add Failed For Object"},
		{"AUX_ADD_FAILED_MSG","Auxiliary class {0} already exits for object {1}"},
		{"COUNTRY_ALIAS_FAIL_MSG","The Alias of a country can only be named by two characters."},
		{"DEFAULT_SNAPIN_NAME", "Default Snapin Name" },
		{"DEFAULT_SNAPIN_DESCRIPTION", "Default Snapin Description"},
		{"OBJECT_CHOICE_DLG_SIZE", new Dimension(400, 267)},
		{"OBJECT_CHOICE_DLG_BIG_SIZE", new Dimension(400, 297)},
		{"OBJECT_CHOICE_DLG_SMALL_SIZE", new Dimension(400, 167)},
		{"CREATION_DLG_SIZE", new Dimension(200, 267)},
		{"DLG_BUF_HEIGHT", new Integer(50)},
		{"DLG_MIN_WIDTH", new Integer(350)},
		{"DLG_MIN_HEIGHT", new Integer(150)},
		{"DLG_MAX_CONTENT_WIDTH", new Integer(650)},
		{"DLG_MAX_CONTENT_HEIGHT", new Integer(500)},
		{"SELECT_DLG_SIZE", new Dimension(400, 200)},
		{"OBJECT_CHOICE_LINE_SIZE", new Integer(40)},
		{"LIST_PICKER_FONT", new Font("Dialog", Font.PLAIN, 12)},
		{"LOADING_FONT", new Font("Sans Serif", Font.BOLD, 18)}		
	 };
	
	/**
	 * Returns the static array itself rather than a copy, so changing a row through this reference
	 * affects every holder of the bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
