/*
 * Supplies the common editors' display text, plus AWT sizes, insets, fonts and integer gaps, as a
 * ListResourceBundle keyed by fixed strings. Java's ResourceBundle lookup calls getContents once,
 * builds its own key map from the rows, and then answers getObject and getString from that map. A
 * locale-specific subclass named with this base name and a locale suffix can override single keys
 * and falls back here for the rest. String entries can be read with getString, but the Dimension,
 * Insets, Font and Integer entries must be read with getObject and cast, because getString casts
 * to String and throws ClassCastException for them.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * EditorsResourceBundle
 * Strings, sizes and fonts used by the common editors.
 *
 */
public class EditorsResourceBundle extends ListResourceBundle {
   /**
    * Each row is a key and a value. Keys are matched exactly and case-sensitively, and a null key
    * or value makes the first lookup throw NullPointerException. If a key appears twice, the later
    * row replaces the earlier one in the map. The {0} and {1} fields in INVALID_EDITOR_RANGE
    * follow MessageFormat rules, so formatting it with 0 and 255 gives "The range entered must be
    * between 0 and 255." The Insets constructor takes top, left, bottom and right, so
    * HEX_CANVAS_INSETS leaves 10 pixels above, 5 below and 2 on each side. The numeric gaps are
    * boxed Integer objects, so callers unbox them after casting.
    */
   private static final Object[][] contents = new Object[][] {
      // MessageBox error types (title)
      {"MESSAGE_BOX_ERR", "Error"},
      {"MESSAGE_BOX_WARNING", "Warning"},
      {"MESSAGE_BOX_EXCEPTION", "Exception"},

      // Extended Editor Dialog title
      {"EX_ED_DLG", "Extended Editor Dialog"},

      // Buttons
      {"OK_BUTTON", "OK"},
      {"CANCEL_BUTTON", "Cancel"},
      {"HELP_BUTTON", "&Help"},
      {"HELP_BUTTON_HEX", "Help"},

      // Default Cant Read Error Message
      {"CANT_READ", "Cannot Read"},
      {"CANT_READ_STREAM", "Unable to read this stream; format unknown."},

      // Default choices for a boolean choice
      {"TRUE_CHOICE", "true"},
      {"FALSE_CHOICE", "false"},

      // Flat Browser Button
      {"FLAT_BROWSER_BUTTON", "fb"},

      // ACL Entry Column Names
      {"ACL_SUBJECT_NAME", "Subject Name"},
      {"ACL_PROTECTED_ATTR_NAME", "Protected Attr Name"},
      {"ACL_PRIVILEGES", "Privileges"},

      // ACL Entry Privileges
      {"ADD_ENTRY_RIGHT", "Add"},
      {"BROWSE_ENTRY_RIGHT", "Browse"},
      {"DELETE_ENTRY_RIGHT", "Delete"},
      {"RENAME_ENTRY_RIGHT", "Rename"},
      {"SUPERVISOR_RIGHT", "Supervisor"},

      // ACL Attribute Privileges
      {"ADD_SELF_ATTRIBUTE_RIGHT", "Add Self"},
      {"COMPARE_ATTRIBUTE_RIGHT", "Compare"},
      {"READ_ATTRIBUTE_RIGHT", "Read"},
      {"WRITE_ATTRIBUTE_RIGHT", "Write"},

      // ACL Inheritance
      {"INHERITANCE_RIGHT", "Inheritance"},

      // NetAddress entry labels
      {"NET_ADDRESS", "NetAddress"},
      {"NET_ADDRESS_TYPE", "NetAddress Type"},
      {"NET_ADDRESS_BLOCKID", "BlockID (3 bytes):"},
      {"NET_ADDRESS_PUID", "PUID (5 bytes):"},
      {"NET_ADDRESS_IP", "IP"},
      {"NET_ADDRESS_IPX", "IPX"},
      {"NET_ADDRESS_IPX_NETWORK", "Network (4 bytes):"},
      {"NET_ADDRESS_IPX_NODE", "Node (6 bytes):"},
      {"NET_ADDRESS_IPX_SOCKET", "Socket (2 bytes):"},
      {"NET_ADDRESS_OSI", "OSI"},
      {"NET_ADDRESS_APPLETALK", "AppleTalk"},
      {"NET_ADDRESS_SDLC", "SDLC"},
      {"NET_ADDRESS_SDLC_CUA", "CUA (2 bytes):"},
      {"NET_ADDRESS_OTHER", "type_"},
      {"NET_ADDRESS_ET", "Ethernet/Tokenring"},
      {"NET_ADDRESS_ET_SAP", "SAP (2 bytes):"},
      {"NET_ADDRESS_UDP", "UDP"},
      {"NET_ADDRESS_TCP", "TCP"},
      {"NET_ADDRESS_TU_PORT", "Port:"},
      {"NET_ADDRESS_TU_ADDRESS", "IP Address:"},

      // ACL Dialog size
      {"ACL_DLG_SIZE", new Dimension(300, 400)},

      // NetAddress entry labels
      {"NET_ADDRESS_APPLETALK_BEGIN", "Network Begin:"},
      {"NET_ADDRESS_APPLETALK_END", "Network End:"},
      {"NET_ADDRESS_APPLETALK_H_TYPE", "Hardware Type:"},
      {"NET_ADDRESS_APPLETALK_H_ADDR", "Hardware Address:"},
      {"APPLETALK_HTYPE_THREE", "Type 3"},
      {"APPLETALK_HTYPE_FOUR", "Type 4"},
      {"APPLETALK_HTYPE_FIVE", "Type 5"},
      {"APPLETALK_HTYPE_SIX", "Type 6"},

      // Hex Editor labels
      {"HEX_ADDRESS_LABEL", "Address"},
      {"HEX_HEX_LABEL", "Hex"},
      {"HEX_ASCII_LABEL", "Ascii"},
      {"HEX_DATA_SIZE", "Data Size: "},
      {"HEX_OFFSET_DEC", "Offset Dec: "},
      {"HEX_OFFSET_HEX", "Offset Hex: "},
      {"HEX_MODE", "Mode: "},

      // Default Notation
      {"EX_ED_NOTATION", "..."},

      // Attribute Bounds Strings
      {"ATTR_BOUNDS_BEGIN", "Bounds: ["},
      {"ATTR_BOUNDS_END", "]"},
      {"ATTR_BOUNDS_SEPARATOR", ","},
      {"ATTR_BOUNDS_LOWER", " [Lower Bounds = "},
      {"ATTR_BOUNDS_UPPER", "Upper Bounds = "},
      {"ATTR_BOUNDS_NONE", "No Bounds"},

      // Line Wrapping String
      {"CHAR_COUNT", "Character Count: "},
      {"EXTENDED_CHAR", ". . . "},

      // Scope Descriptions
      {"EDITOR_SCOPE_DESCRIPTION", "Editor"},

      // Editor Validation Error messages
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


      // Sizes used by the Editors
      {"HEX_CANVAS_INSETS", new Insets(10, 2, 5, 2)},
      {"HEX_CANVAS_FONT_LARGE", new Font("Monospaced", Font.PLAIN, 12)},
      {"HEX_CANVAS_FONT_SMALL", new Font("Monospaced", Font.PLAIN, 10)},
      {"ROW_LAYOUT_H_GAP", new Integer(5)},
      {"IPX_V_GAP", new Integer(15)},
      {"SDLC_V_GAP", new Integer(15)},
      {"ET_V_GAP", new Integer(15)},
      {"IP_V_GAP", new Integer(15)},
      {"APPLETALK_V_GAP", new Integer(10)},

      // Cutoff for using large versus small font
      {"HEX_FONT_CUTOFF", new Integer(1000)},
  };

   /**
    * The getContents method implementation from ListResourceBundle (contents[][] exposed)
    * @return Object[][] contents
    */
   public Object[][] getContents() {
      // The same static array is returned on every call. The standard ListResourceBundle reads it
      // into its own map at the first lookup, so row order matters only when a key is repeated.
      return contents;
   }

}
