/*
 * Supplies the editor package's localizable values as key/value pairs through the standard
 * ListResourceBundle mechanism: the platform calls getContents, indexes each pair by its String
 * key, and callers then look values up by key. Most values are display strings. Some are
 * Dimension, Insets, Font and Integer objects, which must be read with getObject and a cast,
 * because getString on them throws ClassCastException.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle falls back to this base-name class when it finds no locale-suffixed
 * variant of the name.
 */
public class EditorsResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a two-element array with the key first. Keys must be non-null Strings and values
	 * must be non-null, or building the lookup from this table throws NullPointerException. If a
	 * key appeared twice, the later row would replace the earlier one in that lookup. The array
	 * and the Font, Dimension and Insets objects in it are created once, when the class loads, and
	 * every instance of the bundle shares them.
	 */
	static private final Object[][] contents =
	{

		{"MESSAGE_BOX_ERR", "Error"}, // message box "Error" title
		{"MESSAGE_BOX_WARNING", "Warning"}, // message box "Warning" title
		{"MESSAGE_BOX_EXCEPTION", "Exception"}, // message box "Exception" title
		{"EX_ED_DLG", "Extended Editor Dialog"},
		{"OK_BUTTON", "OK"},
		{"CANCEL_BUTTON", "Cancel"},
		{"HELP_BUTTON", "&Help"},
		{"HELP_BUTTON_HEX", "&Help"},
		{"CANT_READ", "Cannot Read"},
		{"CANT_READ_STREAM", "Unable to read this stream; format unknown."},
		{"TRUE_CHOICE", "true"},
		{"FALSE_CHOICE", "false"},
		{"FLAT_BROWSER_BUTTON", "fb"},
		{"ACL_SUBJECT_NAME", "Subject Name"},
		{"ACL_PROTECTED_ATTR_NAME", "Protected Attr Name"},
		{"ACL_PRIVILEGES", "Privileges"},
		{"ADD_ENTRY_RIGHT", "Add"},
		{"BROWSE_ENTRY_RIGHT", "Browse"},
		{"DELETE_ENTRY_RIGHT", "Delete"},
		{"RENAME_ENTRY_RIGHT", "Rename"},
		{"SUPERVISOR_RIGHT", "Supervisor"},
		{"ADD_SELF_ATTRIBUTE_RIGHT", "Add Self"},
		{"COMPARE_ATTRIBUTE_RIGHT", "Compare"},
		{"READ_ATTRIBUTE_RIGHT", "Read"},
		{"WRITE_ATTRIBUTE_RIGHT", "Write"},
		{"INHERITANCE_RIGHT", "Inheritance"},
		{"NET_ADDRESS", "NetAddress"},
		{"NET_ADDRESS_TYPE", "NetAddress Type"},

		{"NET_ADDRESS_BLOCKID", "&BlockID (3 bytes):"},

		{"NET_ADDRESS_PUID", "&PUID (5 bytes):"},

		{"NET_ADDRESS_IP", "IP"},

		{"NET_ADDRESS_IPX", "IPX"},

		{"NET_ADDRESS_IPX_NETWORK", "&Network (4 bytes):"},

		{"NET_ADDRESS_IPX_NODE", "N&ode (6 bytes):"},

		{"NET_ADDRESS_IPX_SOCKET", "&Socket (2 bytes):"},

		{"NET_ADDRESS_OSI", "OSI"},
		{"NET_ADDRESS_APPLETALK", "AppleTalk"},
		{"NET_ADDRESS_SDLC", "SDLC"},

		{"NET_ADDRESS_SDLC_CUA", "&CUA (2 bytes):"},

		{"NET_ADDRESS_OTHER", "type_"},

		{"NET_ADDRESS_ET", "Ethernet/Tokenring"},

		{"NET_ADDRESS_ET_SAP", "&SAP (2 bytes):"},

		{"NET_ADDRESS_UDP", "UDP"},
		{"NET_ADDRESS_TCP", "TCP"},

		{"NET_ADDRESS_TU_PORT", "&Port:"},

		{"NET_ADDRESS_TU_ADDRESS", "&IP Address:"},

		{"ACL_DLG_SIZE", new Dimension(300, 400)},
		{"NET_ADDRESS_APPLETALK_BEGIN", "Network &Begin:"},

		{"NET_ADDRESS_APPLETALK_END", "Network &End:"},

		{"NET_ADDRESS_APPLETALK_H_TYPE", "Hardware Type:"},
		{"NET_ADDRESS_APPLETALK_H_ADDR", "Hardware &Address:"},
		{"APPLETALK_HTYPE_THREE", "Type 3"},
		{"APPLETALK_HTYPE_FOUR", "Type 4"},
		{"APPLETALK_HTYPE_FIVE", "Type 5"},
		{"APPLETALK_HTYPE_SIX", "Type 6"},
		{"HEX_ADDRESS_LABEL", "Address"},
		{"HEX_HEX_LABEL", "Hex"},
		{"HEX_ASCII_LABEL", "Ascii"},
		{"HEX_DATA_SIZE", "Data Size: "},
		{"HEX_OFFSET_DEC", "Offset Dec: "},
		{"HEX_OFFSET_HEX", "Offset Hex: "},
		{"HEX_MODE", "Mode: "},
		{"EX_ED_NOTATION", "..."},
		{"ATTR_BOUNDS_BEGIN", "Bounds: ["},
		{"ATTR_BOUNDS_END", "]"},
		{"ATTR_BOUNDS_SEPARATOR", ","},
		{"ATTR_BOUNDS_LOWER", " [Lower Bounds = "},
		{"ATTR_BOUNDS_UPPER", "Upper Bounds = "},
		{"ATTR_BOUNDS_NONE", "No Bounds"},
		{"CHAR_COUNT", "Character Count: "},
		{"EXTENDED_CHAR", ". . . "},
		{"EDITOR_SCOPE_DESCRIPTION", "Editor"},
		{"FIRST_OCTET", "First Octet"},
		{"SECOND_OCTET", "Second Octet"},
		{"THIRD_OCTET", "Third Octet"},
		{"FOURTH_OCTET", "Fourth Octet"},
		{"FIFTH_OCTET", "Fifth Octet"},
		{"SIXTH_OCTET", "Sixth Octet"},

		{"EXTENDED_EDITOR_BUTTON", "Extended Editor Dialog"},
		{"VALUE_OUT_OF_BOUNDS", "Editor Value out of bounds"},
		{"INVALID_SUBJECT_NAME", "Subject Name does not exist"},
		{"INVALID_DIST_NAME", "Distinguished Name does not exist"},
		{"INVALID_IP_ADDRESS", "The value must be within 0 and 255"},
		{"INVALID_PORT_ADDRESS", "The value must be within 0 and 65535"},
		{"COMPONENT_CREATION_EXCEPTION", "Editor has invalid data"},
		{"NO_PARENT_CONTAINER", "Unable to get parent container"},
		{"CLASS_LOCATION_EXCEPTION", "Unable to locate class file"},
		{"INVALID_EDITOR_VALUE", "Editor has invalid characters"},
		{"INVALID_EDITOR_RANGE", "The range entered must be between {0} and {1}."},


		{"HEX_CANVAS_INSETS", new Insets(10, 2, 5, 2)},
		{"HEX_CANVAS_FONT_LARGE", new Font("Monospaced", Font.PLAIN, 12)},
		{"HEX_CANVAS_FONT_SMALL", new Font("Monospaced", Font.PLAIN, 10)},
		{"ROW_LAYOUT_H_GAP", new Integer(5)},
		{"IPX_V_GAP", new Integer(15)},
		{"SDLC_V_GAP", new Integer(15)},
		{"ET_V_GAP", new Integer(15)},
		{"IP_V_GAP", new Integer(15)},
		{"APPLETALK_V_GAP", new Integer(10)},
		{"HEX_FONT_CUTOFF", new Integer(1000)}
	};

	/**
	 * Returns the static table itself. ListResourceBundle reads it once, on the first lookup, and
	 * caches the resulting map, so rows are not read again after that.
	 */
	public Object[][] getContents()
	{
		// Some strings are patterns rather than finished text. INVALID_EDITOR_RANGE carries {0}
		// and {1} placeholders, so the caller must substitute the bounds; with 0 and 255 it would
		// read "The range entered must be between 0 and 255." The Integer entries come back as
		// Integer objects and need a cast before use as ints.
		return contents;
	}
}
