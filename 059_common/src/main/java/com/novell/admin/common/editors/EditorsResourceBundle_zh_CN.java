/*
 * Supplies the Simplified Chinese (zh_CN) resources for the editors package as a
 * ListResourceBundle: one static table of key/value pairs that ResourceBundle reads through
 * getContents. Most entries are Unicode-escaped text for dialogs, buttons, access rights, network
 * address fields, the hex view and validation messages. The rows after the non-text marker hold
 * layout values: a Dimension, Insets, Fonts and Integer gaps. ResourceBundle builds its key lookup
 * from the table when the bundle is first queried. Callers fetch text with getString and the
 * non-text values with getObject and a cast, because getString on a non-String value throws
 * ClassCastException.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Keys are the lookup names and must match the names callers ask for. A key missing here makes
 * ResourceBundle try its parent chain, which ends in MissingResourceException if no bundle has it.
 * A null key or value in the table makes the lookup build throw NullPointerException. Some values
 * are pieces of formatted text: INVALID_EDITOR_RANGE holds {0} and {1} placeholders for a lower
 * and upper bound. ATTR_BOUNDS_BEGIN is a compile-time concatenation ending in an opening bracket
 * that ATTR_BOUNDS_END closes.
 */
public class EditorsResourceBundle_zh_CN extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it builds its lookup table. Each row is a two-element
     * array of a String key followed by its value, and a key repeated later in the table replaces
     * the earlier value. Among the non-text values, HEX_CANVAS_INSETS gives 10 top, 2 left, 5
     * bottom and 2 right. The two Monospaced fonts use style 0, which is Font.PLAIN, at 12 and 10
     * points.
     */
    public Object[][] getContents() {
	// Returns the same static array on every call rather than a copy, so every instance of this
	// bundle shares the rows.
	return contents;
    }

    /**
     *************************** Constants Declaration
     */


    private static final Object[][] contents = {
		{"MESSAGE_BOX_ERR", 		"\u9519\u8BEF"}, //--> "Error"
		{"MESSAGE_BOX_WARNING",         "\u8B66\u544A"}, //--> "Warning"
		{"MESSAGE_BOX_EXCEPTION",       "\u5F02\u5E38"}, //--> "Exception"
		{"EX_ED_DLG",                   "\u6269\u5C55\u7684\u7F16\u8F91\u5668\u5bf9\u8bdd"},			// i.e. "Extended Editor".
		{"OK_BUTTON",                 	"\u786E\u5B9A"},				// Text of OK button.
		{"CANCEL_BUTTON",             	"\u53D6\u6D88"},				// Text of CANCEL button.
		{"HELP_BUTTON",               	"\u5E2E\u52A9(&H)"},				// Text of HELP button.
		{"HELP_BUTTON_HEX",             "\u5E2E\u52A9"},                 
		{"CANT_READ",                 	"\u65E0\u6CD5\u8BFB\u53D6"},			// Simple - "could not be read"
		{"CANT_READ_STREAM",            "\u4E0D\u80FD\u8BFB\u53D6\u6B64\u6D41\uFF1B\u683C\u5F0F\u672A\u77E5\u3002"},
		{"TRUE_CHOICE",               	"\u771F"},			// "True"
		{"FALSE_CHOICE",              	"\u5047"},			// "False"
		{"FLAT_BROWSER_BUTTON",        	"fb"},
		{"ACL_SUBJECT_NAME",					"\u4e3b\u9898\u540d"},
		{"ACL_PROTECTED_ATTR_NAME", 			"\u4fdd\u62a4\u7684\u7279\u6027\u540d"},
		{"ACL_PRIVILEGES",						"\u7279\u6743"},
		{"ADD_ENTRY_RIGHT",						"\u6dfb\u52a0"},
		{"BROWSE_ENTRY_RIGHT",					"\u6d4f\u89c8"},
		{"DELETE_ENTRY_RIGHT",					"\u5220\u9664"},
		{"RENAME_ENTRY_RIGHT",					"\u91cd\u547d\u540d"},
		{"SUPERVISOR_RIGHT",					"\u4e3b\u7ba1"},
		{"ADD_SELF_ATTRIBUTE_RIGHT",			"\u81ea\u589e"},
		{"COMPARE_ATTRIBUTE_RIGHT",				"\u6bd4\u8f83"},
		{"READ_ATTRIBUTE_RIGHT",				"\u8bfb"},
		{"WRITE_ATTRIBUTE_RIGHT",				"\u5199"},
		{"INHERITANCE_RIGHT",					"\u7ee7\u627f"},
		{"NET_ADDRESS",							"NetAddress"},
		{"NET_ADDRESS_TYPE",					"NetAddress \u7c7b\u578b"},//--> NetAddress Type
		{"NET_ADDRESS_BLOCKID",					"BlockID (3 \u5b57\u8282)\uff1a"},//--> BlockID (3 bytes)
		{"NET_ADDRESS_PUID",					"PUID (5 \u5b57\u8282)\uff1a"},//--> PUID (5 bytes):
		{"NET_ADDRESS_IP",						"IP"},
		{"NET_ADDRESS_IPX",						"IPX"},
		{"NET_ADDRESS_IPX_NETWORK",				"\u7f51\u7edc (4 \u5b57\u8282)\uff1a"},//--> Network (4 bytes):
		{"NET_ADDRESS_IPX_NODE",				"\u8282\u70b9 (6 \u5b57\u8282)\uff1a"},//--> Node (6 bytes):
		{"NET_ADDRESS_IPX_SOCKET",				"\u5957\u63a5\u5b57 (2 \u5b57\u8282)\uff1a"},//--> Socket (2 bytes):
		{"NET_ADDRESS_OSI",						"OSI"},
		{"NET_ADDRESS_APPLETALK",				"AppleTalk"},
		{"NET_ADDRESS_SDLC",					"SDLC"},
		{"NET_ADDRESS_SDLC_CUA",				"CUA (2 \u5b57\u8282)\uff1a"},//--> CUA (2 bytes):
		{"NET_ADDRESS_OTHER",					"type_"},
		{"NET_ADDRESS_ET",						"Ethernet/Tokenring"},//--> Ethernet/Tokenring
		{"NET_ADDRESS_ET_SAP",					"SAP (2 \u5b57\u8282)\uff1a"},//--> SAP (2 bytes):
		{"NET_ADDRESS_UDP",						"UDP"},
		{"NET_ADDRESS_TCP",						"TCP"},
		{"NET_ADDRESS_TU_PORT",					"\u7aef\u53e3\uff1a"},//--> Port:
		{"NET_ADDRESS_TU_ADDRESS",				"IP \u5730\u5740\uff1a"},//--> IP Address:
		{"ACL_DLG_SIZE",						new Dimension (300, 400)},
		{"NET_ADDRESS_APPLETALK_BEGIN",			"\u7f51\u7edc\u5f00\u59cb\u4e8e\uff1a"},//--> Network Starts At:
		{"NET_ADDRESS_APPLETALK_END",			"\u7f51\u7edc\u7ed3\u675f\u4e8e\uff1a"},//--> Network Ends At:
		{"NET_ADDRESS_APPLETALK_H_TYPE",		"\u786c\u4ef6\u7c7b\u578b\uff1a"},//--> Hardware Type:
		{"NET_ADDRESS_APPLETALK_H_ADDR",		"\u786c\u4ef6\u5730\u5740\uff1a"},//--> Hardware Address:
		{"APPLETALK_HTYPE_THREE",				"\u7c7b\u578b 3"},
		{"APPLETALK_HTYPE_FOUR",				"\u7c7b\u578b 4"},
		{"APPLETALK_HTYPE_FIVE",				"\u7c7b\u578b 5"},
		{"APPLETALK_HTYPE_SIX",					"\u7c7b\u578b 6"},
		{"HEX_ADDRESS_LABEL",                   "\u5730\u5740"},
		{"HEX_HEX_LABEL",                       "\u5341\u516d\u8fdb\u5236"},
		{"HEX_ASCII_LABEL",                     "Ascii"},
		{"HEX_DATA_SIZE",                       "\u6570\u636e\u5927\u5c0f\uff1a"},
		{"HEX_OFFSET_DEC",                      "\u504F\u79FB\u503C\uFF08\u5341\u8FDB\u5236\uFF09\uFF1A"},
		{"HEX_OFFSET_HEX",                      "\u504F\u79FB\u503C\uFF08\u5341\u516D\u8FDB\u5236\uFF09\uFF1A"},
		{"HEX_MODE",                            "\u65B9\u5F0F\uFF1A"},
		{"EX_ED_NOTATION",                      "..."},
		{"ATTR_BOUNDS_BEGIN",                   "\u754C\u9650\uFF1A"+"["},
		{"ATTR_BOUNDS_END",                     "]"},
		{"ATTR_BOUNDS_SEPARATOR",               ","},
		{"ATTR_BOUNDS_LOWER",                   " [\u4E0B\u9650 ="},
		{"ATTR_BOUNDS_UPPER",                   "\u4E0A\u9650 ="},
		{"ATTR_BOUNDS_NONE",                    "\u65E0\u4E0A\u9650"},
		{"CHAR_COUNT",                          "\u5B57\u7B26\u8BA1\u6570\uFF1A"},
		{"EXTENDED_CHAR",                       ". . . "},
		{"EDITOR_SCOPE_DESCRIPTION",            "\u7F16\u8F91\u5668"},
		{"VALUE_OUT_OF_BOUNDS",                 "\u7F16\u8F91\u5668\u503C\u8D85\u51FA\u9650\u5EA6"},
		{"INVALID_SUBJECT_NAME",                "\u4E3B\u9898\u540D\u4E0D\u5B58\u5728"},//--> Subject name not defined
		{"INVALID_DIST_NAME",                   "\u5224\u522B\u540D\u4E0D\u5B58\u5728"},
		{"INVALID_IP_ADDRESS",                  "\u6570\u503C\u5FC5\u987B\u5728 0 \u5230 255 \u4E4B\u95F4"},//--> Value must be from 0 to 255
		{"INVALID_PORT_ADDRESS",                "\u6570\u503C\u5FC5\u987B\u5728 0 \u5230 65535 \u4E4B\u95F4"},//--> Value must be from 0 to 65535
		{"COMPONENT_CREATION_EXCEPTION",        "\u7F16\u8F91\u5668\u542B\u6709\u65E0\u6548\u7684\u6570\u636E"},
		{"NO_PARENT_CONTAINER",                 "\u65E0\u6CD5\u83B7\u5F97\u7236\u6811\u679D"},
		{"CLASS_LOCATION_EXCEPTION",            "\u65E0\u6CD5\u5B9A\u4F4D\u7C7B\u6587\u4EF6"},
		{"INVALID_EDITOR_VALUE",                "\u7F16\u8F91\u5668\u542B\u6709\u65E0\u6548\u7684\u5B57\u7B26"},
		{"INVALID_EDITOR_RANGE",                "\u8F93\u5165\u7684\u8303\u56F4\u5FC5\u987B\u5728 {0} \u5230 {1} \u4E4B\u95F4\u3002"},


		//  **************************  Non-text strings start here ********************************************


		{"HEX_CANVAS_INSETS",                   new Insets(10, 2, 5, 2)},
		{"HEX_CANVAS_FONT_LARGE",               new Font("Monospaced", 0, 12)},
		{"HEX_CANVAS_FONT_SMALL",               new Font("Monospaced", 0, 10)},
		{"ROW_LAYOUT_H_GAP",                    new Integer(5)},
		{"IPX_V_GAP",                           new Integer(15)},
		{"SDLC_V_GAP",                          new Integer(15)},
		{"ET_V_GAP",                            new Integer(15)},
		{"IP_V_GAP",                            new Integer(15)},
		{"APPLETALK_V_GAP",                     new Integer(10)},
		{"HEX_FONT_CUTOFF",                     new Integer(1000)},
		
    };
}
