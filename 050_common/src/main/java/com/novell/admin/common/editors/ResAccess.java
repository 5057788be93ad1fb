/*
 * Gives the editors package typed, static access to one resource bundle,
 * com.novell.admin.common.editors.EditorsResourceBundle, which is loaded once with the default
 * locale when the class is initialized. Callers pass one of the key constants below to getString,
 * getObject, getFont, getInt or getSize. Each method looks the key up in that same shared bundle,
 * and the typed variants cast the stored object. If the bundle cannot be found, class
 * initialization fails, so the first call to any lookup method throws instead of returning a
 * value. The class keeps no mutable state.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ResourceBundle;

/**
 * This is the resource access class for the Editors package
 */
public final class ResAccess {

    /** The access to the resource bundle */
	private static final ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.common.editors.EditorsResourceBundle"));

	/**
     * Returns the string var associated with the passed in key.
	 * @return the String representing the value for that key in the resource bundle
     */
    public static String getString( String key )
    {
        // Delegates to ResourceBundle.getString, which never returns null. It throws
        // MissingResourceException for an unknown key and ClassCastException if the stored value
        // is not a String.
        return res.getString( key );
    }

    /**
     * Returns the object associated with the passed in key.
     */
    public static Object getObject( String key )
    {
        // Returns the stored object unchanged. A missing key raises MissingResourceException
        // rather than yielding null, so the casting methods below never receive null.
        return res.getObject( key );
    }

    /**
     * Returns the font associated with the passed in key.
     * @param key the string representing the key for the font
     */
    public static Font getFont ( String key )
    {
        // The bundle entry must hold a java.awt.Font; any other type fails with ClassCastException
        // at this cast.
        return (Font) res.getObject ( key );
    }

    /**
     * Returns the integer var associated with the passed in key.
     * @param key the string representing the key for the integer wanted.
     */
    public static int getInt ( String key )
    {
        // The entry must be stored as an Integer object, not as numeric text. For example,
        // SDLC_V_GAP is read here to set the vertical gap of SDLCAddressEditor's layout, and a
        // String entry would fail with ClassCastException.
        return ((Integer)res.getObject ( key )).intValue() ;
    }

    /**
     * Returns the size associated with the passed in key.
     * @param key the string representing the key for the size wanted.
     */
    public static Dimension getSize( String key )
    {
        // The entry must hold a java.awt.Dimension; otherwise the cast throws ClassCastException.
        return (Dimension)res.getObject( key );
    }

    // constants used through out the library

    public static final String MESSAGE_BOX_ERR = "MESSAGE_BOX_ERR";
    /**
     * Every constant in this list is a bundle key whose value is spelled exactly like its own
     * name, so the key text a caller passes must appear literally in EditorsResourceBundle.
     */
    public static final String MESSAGE_BOX_WARNING = "MESSAGE_BOX_WARNING";
    public static final String MESSAGE_BOX_EXCEPTION = "MESSAGE_BOX_EXCEPTION";
    public static final String EX_ED_DLG = "EX_ED_DLG";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
    public static final String CANT_READ_STREAM = "CANT_READ_STREAM";
    public static final String HELP_BUTTON = "HELP_BUTTON";
    public static final String HELP_BUTTON_HEX = "HELP_BUTTON_HEX";
    public static final String TRUE_CHOICE = "TRUE_CHOICE";
    public static final String FALSE_CHOICE = "FALSE_CHOICE";
    public static final String FLAT_BROWSER_BUTTON = "FLAT_BROWSER_BUTTON";
    public static final String ACL_SUBJECT_NAME = "ACL_SUBJECT_NAME";
    public static final String ACL_PROTECTED_ATTR_NAME = "ACL_PROTECTED_ATTR_NAME";
    public static final String ACL_PRIVILEGES = "ACL_PRIVILEGES";
    public static final String ACL_DLG_SIZE = "ACL_DLG_SIZE";
    public static final String ADD_ENTRY_RIGHT = "ADD_ENTRY_RIGHT";
    public static final String BROWSE_ENTRY_RIGHT = "BROWSE_ENTRY_RIGHT";
    public static final String DELETE_ENTRY_RIGHT = "DELETE_ENTRY_RIGHT";
    public static final String RENAME_ENTRY_RIGHT = "RENAME_ENTRY_RIGHT";
    public static final String SUPERVISOR_RIGHT = "SUPERVISOR_RIGHT";
    public static final String ADD_SELF_ATTRIBUTE_RIGHT = "ADD_SELF_ATTRIBUTE_RIGHT";
    public static final String COMPARE_ATTRIBUTE_RIGHT = "COMPARE_ATTRIBUTE_RIGHT";
    public static final String READ_ATTRIBUTE_RIGHT = "READ_ATTRIBUTE_RIGHT";
    public static final String WRITE_ATTRIBUTE_RIGHT = "WRITE_ATTRIBUTE_RIGHT";
    public static final String INHERITANCE_RIGHT = "INHERITANCE_RIGHT";
    public static final String NET_ADDRESS = "NET_ADDRESS";
    public static final String NET_ADDRESS_TYPE = "NET_ADDRESS_TYPE";
    /**
     * Read with getString as the label of SDLCAddressEditor's Block ID row; NET_ADDRESS_PUID below
     * labels its PUID row.
     */
    public static final String NET_ADDRESS_BLOCKID = "NET_ADDRESS_BLOCKID";
    public static final String NET_ADDRESS_PUID = "NET_ADDRESS_PUID";
    public static final String NET_ADDRESS_IP = "NET_ADDRESS_IP";
    public static final String NET_ADDRESS_IPX = "NET_ADDRESS_IPX";
    public static final String NET_ADDRESS_IPX_NETWORK = "NET_ADDRESS_IPX_NETWORK";
    public static final String NET_ADDRESS_IPX_NODE = "NET_ADDRESS_IPX_NODE";
    public static final String NET_ADDRESS_IPX_SOCKET = "NET_ADDRESS_IPX_SOCKET";
    public static final String NET_ADDRESS_OSI = "NET_ADDRESS_OSI";
    public static final String NET_ADDRESS_APPLETALK = "NET_ADDRESS_APPLETALK";
    public static final String NET_ADDRESS_SDLC = "NET_ADDRESS_SDLC";
    /**
     * SDLCAddressEditor uses this text as the CUA label. It also passes the text through
     * Loc.removeHotChar and appends it to the NET_ADDRESS string when it sets up the CUA field.
     */
    public static final String NET_ADDRESS_SDLC_CUA = "NET_ADDRESS_SDLC_CUA";
    public static final String NET_ADDRESS_OTHER = "NET_ADDRESS_OTHER";
    public static final String NET_ADDRESS_ET = "NET_ADDRESS_ET";
    public static final String NET_ADDRESS_ET_SAP = "NET_ADDRESS_ET_SAP";
    public static final String NET_ADDRESS_UDP = "NET_ADDRESS_UDP";
    public static final String NET_ADDRESS_TCP = "NET_ADDRESS_TCP";
    public static final String NET_ADDRESS_TU_PORT = "NET_ADDRESS_TU_PORT";
    public static final String NET_ADDRESS_TU_ADDRESS = "NET_ADDRESS_TU_ADDRESS";
    public static final String NET_ADDRESS_APPLETALK_BEGIN = "NET_ADDRESS_APPLETALK_BEGIN";
    public static final String NET_ADDRESS_APPLETALK_END = "NET_ADDRESS_APPLETALK_END";
    public static final String NET_ADDRESS_APPLETALK_H_TYPE = "NET_ADDRESS_APPLETALK_H_TYPE";
    public static final String NET_ADDRESS_APPLETALK_H_ADDR = "NET_ADDRESS_APPLETALK_H_ADDR";
    public static final String CANT_READ = "CANT_READ"; 
    public static final String APPLETALK_HTYPE_THREE = "APPLETALK_HTYPE_THREE"; 
    public static final String APPLETALK_HTYPE_FOUR = "APPLETALK_HTYPE_FOUR"; 
    public static final String APPLETALK_HTYPE_FIVE = "APPLETALK_HTYPE_FIVE"; 
    public static final String APPLETALK_HTYPE_SIX = "APPLETALK_HTYPE_SIX";
    public static final String APPLETALK_V_GAP = "APPLETALK_V_GAP";
    public static final String HEX_ADDRESS_LABEL = "HEX_ADDRESS_LABEL";
    public static final String HEX_HEX_LABEL = "HEX_HEX_LABEL";
    public static final String HEX_ASCII_LABEL = "HEX_ASCII_LABEL";
    public static final String HEX_DATA_SIZE = "HEX_DATA_SIZE";
    public static final String HEX_OFFSET_DEC = "HEX_OFFSET_DEC";
    public static final String HEX_OFFSET_HEX = "HEX_OFFSET_HEX";
    public static final String HEX_MODE = "HEX_MODE";
    public static final String EX_ED_NOTATION = "EX_ED_NOTATION";
    public static final String VALUE_OUT_OF_BOUNDS = "VALUE_OUT_OF_BOUNDS";
    public static final String INVALID_SUBJECT_NAME = "INVALID_SUBJECT_NAME";
    public static final String INVALID_DIST_NAME = "INVALID_DIST_NAME";
    public static final String INVALID_IP_ADDRESS = "INVALID_IP_ADDRESS";
    public static final String INVALID_PORT_ADDRESS = "INVALID_PORT_ADDRESS";
    public static final String COMPONENT_CREATION_EXCEPTION = "COMPONENT_CREATION_EXCEPTION";
    public static final String NO_PARENT_CONTAINER = "NO_PARENT_CONTAINER"; 
    public static final String CLASS_LOCATION_EXCEPTION = "CLASS_LOCATION_EXCEPTION"; 
    public static final String INVALID_EDITOR_VALUE = "INVALID_EDITOR_VALUE";
    public static final String HEX_CANVAS_INSETS = "HEX_CANVAS_INSETS";
    public static final String HEX_CANVAS_FONT_LARGE = "HEX_CANVAS_FONT_LARGE";
	public static final String HEX_CANVAS_FONT_SMALL = "HEX_CANVAS_FONT_SMALL";
	public static final String HEX_FONT_CUTOFF = "HEX_FONT_CUTOFF";
	public static final String ROW_LAYOUT_H_GAP = "ROW_LAYOUT_H_GAP";
	public static final String IPX_V_GAP = "IPX_V_GAP";
	/**
	 * Read through getInt by SDLCAddressEditor's constructor, so the bundle must store this key as
	 * an Integer.
	 */
	public static final String SDLC_V_GAP = "SDLC_V_GAP";
	public static final String ET_V_GAP = "ET_V_GAP";
	public static final String IP_V_GAP = "IP_V_GAP";
	public static final String CHAR_COUNT = "CHAR_COUNT";
	public static final String ATTR_BOUNDS_BEGIN = "ATTR_BOUNDS_BEGIN";
	public static final String ATTR_BOUNDS_END = "ATTR_BOUNDS_END";
	public static final String ATTR_BOUNDS_SEPARATOR = "ATTR_BOUNDS_SEPARATOR";
    public static final String ATTR_BOUNDS_LOWER = "ATTR_BOUNDS_LOWER";
    public static final String ATTR_BOUNDS_UPPER = "ATTR_BOUNDS_UPPER";
    public static final String ATTR_BOUNDS_NONE = "ATTR_BOUNDS_NONE";
    public static final String EXTENDED_CHAR = "EXTENDED_CHAR";
    public static final String INVALID_EDITOR_RANGE = "INVALID_EDITOR_RANGE";
    /**
     * Unlike its neighbours this key is mixed case, and the bundle entry must match that case
     * exactly because bundle lookups are case-sensitive.
     */
    public static final String Up = "Up";
    public static final String Down = "Down";
    public static final String FIRST_OCTET = "FIRST_OCTET";
    public static final String SECOND_OCTET = "SECOND_OCTET";
    public static final String THIRD_OCTET = "THIRD_OCTET";
    public static final String FOURTH_OCTET = "FOURTH_OCTET";
    public static final String FIFTH_OCTET = "FIFTH_OCTET";
    public static final String SIXTH_OCTET = "SIXTH_OCTET";
    public static final String EXTENDED_EDITOR_BUTTON = "EXTENDED_EDITOR_BUTTON";
    public static final String EDITOR_SCOPE_DESCRIPTION = "EDITOR_SCOPE_DESCRIPTION";

}
