package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**

 * Simplified Chinese language translations for the editors resources.
 */
public class EditorsResourceBundle_zh_CN extends ListResourceBundle
{
    
    /** The mappings for key=value pairs for the current locale */
    private static final Object [][] contents =
    {
        {"MESSAGE_BOX_ERR", "\u9519\u8bef"},
        {"MESSAGE_BOX_WARNING", "\u8b66\u544a"},
        {"MESSAGE_BOX_EXCEPTION", "\u5f02\u5e38"},
        
        /** Extended editor dialog title */
        {"EX_ED_DLG","\u6269\u5c55\u7684\u7f16\u8f91\u5668\u5bf9\u8bdd\u6846"},
        
        /** Dialog buttons generic */
        {"OK_BUTTON","\u786e\u5b9a"},
        {"CANCEL_BUTTON","\u53d6\u6d88"},
        {"HELP_BUTTON","\u5e2e\u52a9(&H)"},
        
        {"HELP_BUTTON_HEX","\u5e2e\u52a9(&H)"},
        
        /** Reading Octet-String from stream - error strings */
        {"CANT_READ","\u65e0\u6cd5\u8bfb\u53d6"},
        {"CANT_READ_STREAM","\u4e0d\u80fd\u8bfb\u53d6\u6b64\u6d41\uff1b\u683c\u5f0f\u672a\u77e5\u3002"},
        
        /** Booleans */
        {"TRUE_CHOICE","\u771f"},
        {"FALSE_CHOICE","\u5047"},
        
        /** Flat browser button */
        {"FLAT_BROWSER_BUTTON","fb"},

        /** Subject name header column */
        {"ACL_SUBJECT_NAME","\u4e3b\u9898\u540d"},
        
        /** Protected attribute name header column */
        {"ACL_PROTECTED_ATTR_NAME","\u4fdd\u62a4\u7684\u7279\u6027\u540d"},
        
        /** Privileges header column */
        {"ACL_PRIVILEGES","\u7279\u6743"},
        
        /** The privileges */
        {"ADD_ENTRY_RIGHT","\u6dfb\u52a0"},
        {"BROWSE_ENTRY_RIGHT","\u6d4f\u89c8"},
        {"DELETE_ENTRY_RIGHT","\u5220\u9664"},
        {"RENAME_ENTRY_RIGHT","\u91cd\u547d\u540d"},
        {"SUPERVISOR_RIGHT","\u4e3b\u7ba1"},
        {"ADD_SELF_ATTRIBUTE_RIGHT","\u81ea\u589e"},
        {"COMPARE_ATTRIBUTE_RIGHT","\u6bd4\u8f83"},
        {"READ_ATTRIBUTE_RIGHT","\u8bfb"},
        {"WRITE_ATTRIBUTE_RIGHT","\u5199"},
        {"INHERITANCE_RIGHT","\u7ee7\u627f"},

        /** NetAddress Editor */
        /** NetAddress */
        {"NET_ADDRESS","NetAddress"},
        {"NET_ADDRESS_TYPE","NetAddress \u7c7b\u578b"},
        
        /** Valid NetAddress Types */
        {"NET_ADDRESS_BLOCKID","\u5757 ID\uff083 \u4e2a\u5b57\u8282\uff09(&B)\uff1a"},
        /** 10 digit hex */
        {"NET_ADDRESS_PUID","PUID\uff085 \u4e2a\u5b57\u8282\uff09(&P)\uff1a"},
        
        {"NET_ADDRESS_IP","IP"},
        {"NET_ADDRESS_IPX","IPX"},
        /** 8 digit hex */
        {"NET_ADDRESS_IPX_NETWORK","\u7f51\u7edc\uff084 \u4e2a\u5b57\u8282\uff09(&N)\uff1a"},
        /** 12 digit hex */
        {"NET_ADDRESS_IPX_NODE","\u8282\u70b9\uff086 \u4e2a\u5b57\u8282\uff09(&O)\uff1a"},
        /** 4 digit hex */
        {"NET_ADDRESS_IPX_SOCKET","\u5957\u63a5\u5b57\uff082 \u4e2a\u5b57\u8282\uff09(&S)\uff1a"},

        {"NET_ADDRESS_OSI","OSI"},
        {"NET_ADDRESS_APPLETALK","AppleTalk"},
        {"NET_ADDRESS_SDLC","SDLC"},
        /** 4 digit hex */
        {"NET_ADDRESS_SDLC_CUA","CUA\uff082 \u4e2a\u5b57\u8282\uff09(&C)\uff1a"},
        {"NET_ADDRESS_OTHER","type_"},
        {"NET_ADDRESS_ET","Ethernet/Tokenring"},
        /** 4 digit hex max */
        {"NET_ADDRESS_ET_SAP","SAP\uff082 \u4e2a\u5b57\u8282\uff09(&S)\uff1a"},
        {"NET_ADDRESS_UDP","UDP"},
        {"NET_ADDRESS_TCP","TCP"},
        /** max 5 digit decimal */
        {"NET_ADDRESS_TU_PORT","\u7aef\u53e3(&P)\uff1a"},
        {"NET_ADDRESS_TU_ADDRESS","IP \u5730\u5740(&I)\uff1a"},
        {"ACL_DLG_SIZE", new Dimension(300,400)},

        /** Decimal Range */
        {"NET_ADDRESS_APPLETALK_BEGIN", "\u7f51\u7edc\u5f00\u59cb(&B)\uff1a"},
        {"NET_ADDRESS_APPLETALK_END", "\u7f51\u7edc\u7ed3\u675f(&E)\uff1a"},
        /** Hardware type and address */
        {"NET_ADDRESS_APPLETALK_H_TYPE", "\u786c\u4ef6\u7c7b\u578b\uff1a"},
        {"NET_ADDRESS_APPLETALK_H_ADDR", "\u786c\u4ef6\u5730\u5740(&A)\uff1a"},
        {"APPLETALK_HTYPE_THREE","\u7c7b\u578b 3"},
        {"APPLETALK_HTYPE_FOUR","\u7c7b\u578b 4"},
        {"APPLETALK_HTYPE_FIVE","\u7c7b\u578b 5"},
        {"APPLETALK_HTYPE_SIX","\u7c7b\u578b 6"},

        /** Hex Viewer Labels */
        {"HEX_ADDRESS_LABEL","\u5730\u5740"},

        {"HEX_HEX_LABEL","\u5341\u516d\u8fdb\u5236"},
        {"HEX_ASCII_LABEL","Ascii"},
        {"HEX_DATA_SIZE","\u6570\u636e\u5927\u5c0f\uff1a"},
        {"HEX_OFFSET_DEC","\u504f\u79fb\u503c\uff08\u5341\u8fdb\u5236\uff09\uff1a"},
        {"HEX_OFFSET_HEX","\u504f\u79fb\u503c\uff08\u5341\u516d\u8fdb\u5236\uff09\uff1a"},
        {"HEX_MODE","\u65b9\u5f0f\uff1a"},

        {"EX_ED_NOTATION", "..."},

        /**
         * Used for concatenating attribute names with their bounds
        */
        {"ATTR_BOUNDS_BEGIN", "\u754c\u9650\uff1a["},
        {"ATTR_BOUNDS_END", "]"},
        
        {"ATTR_BOUNDS_SEPARATOR", ","},
        
        {"ATTR_BOUNDS_LOWER", " [\u4e0b\u9650 ="},
        
        {"ATTR_BOUNDS_UPPER","\u4e0a\u9650 ="},
        
        /** For unbounded upper bound */
        {"ATTR_BOUNDS_NONE","\u65e0\u4e0a\u9650"},
        
        /** String Editor */
        /** Simple string editor - character count */
        {"CHAR_COUNT","\u5b57\u7b26\u8ba1\u6570\uff1a"},
        
        {"EXTENDED_CHAR", ". . . "},
        
        {"EDITOR_SCOPE_DESCRIPTION", "\u7f16\u8f91\u5668"},
        
        /** Octet labels */
        {"FIRST_OCTET", "\u7b2c\u4e00\u4e2a\u516b\u4f4d\u5b57\u8282"},
        
        {"SECOND_OCTET","\u7b2c\u4e8c\u4e2a\u516b\u4f4d\u5b57\u8282"},
        
        {"THIRD_OCTET", "\u7b2c\u4e09\u4e2a\u516b\u4f4d\u5b57\u8282"},

        {"FOURTH_OCTET", "\u7b2c\u56db\u4e2a\u516b\u4f4d\u5b57\u8282"},

        {"FIFTH_OCTET", "\u7b2c\u4e94\u4e2a\u516b\u4f4d\u5b57\u8282"},
        
        {"SIXTH_OCTET", "\u7b2c\u516d\u4e2a\u516b\u4f4d\u5b57\u8282"},
        
        {"EXTENDED_EDITOR_BUTTON", "\u201c\u6269\u5c55\u7f16\u8f91\u5668\u201d\u5bf9\u8bdd\u6846"},

        {"VALUE_OUT_OF_BOUNDS","\u7f16\u8f91\u5668\u503c\u8d85\u51fa\u9650\u5ea6"},

        {"INVALID_SUBJECT_NAME","\u4e3b\u9898\u540d\u4e0d\u5b58\u5728"},

        /** The following is a message displayed to the user if a distinguished name has wrong input */
        {"INVALID_DIST_NAME","\u5224\u522b\u540d\u4e0d\u5b58\u5728"},

        /** Numeric range messages */
        {"INVALID_IP_ADDRESS","\u6570\u503c\u5fc5\u987b\u5728 0 \u5230 255 \u4e4b\u95f4"},
        {"INVALID_PORT_ADDRESS","\u6570\u503c\u5fc5\u987b\u5728 0 \u5230 65535 \u4e4b\u95f4"},

        /** Editor Exception Messages */
        {"COMPONENT_CREATION_EXCEPTION","\u7f16\u8f91\u5668\u542b\u6709\u65e0\u6548\u7684\u6570\u636e"},
        {"NO_PARENT_CONTAINER","\u65e0\u6cd5\u83b7\u5f97\u7236\u6811\u679d"},
        {"CLASS_LOCATION_EXCEPTION","\u65e0\u6cd5\u5b9a\u4f4d\u7c7b\u6587\u4ef6"},
        {"INVALID_EDITOR_VALUE","\u7f16\u8f91\u5668\u542b\u6709\u65e0\u6548\u7684\u5b57\u7b26"},
        {"INVALID_EDITOR_RANGE","\u8f93\u5165\u7684\u8303\u56f4\u5fc5\u987b\u5728 {0} \u5230 {1} \u4e4b\u95f4\u3002"},
        
        /** Hex Viewer resources */
        {"HEX_CANVAS_INSETS", new Insets(10, 2, 5, 2)},
        {"HEX_CANVAS_FONT_LARGE", new Font("Monospaced", Font.PLAIN, 12)},
        {"HEX_CANVAS_FONT_SMALL", new Font("Monospaced", Font.PLAIN, 10)},
        
        /** Resource editors */
        {"ROW_LAYOUT_H_GAP", new Integer(5)},
        {"IPX_V_GAP", new Integer(15)},
        {"SDLC_V_GAP", new Integer(15)},
        {"ET_V_GAP", new Integer(15)},
        {"IP_V_GAP", new Integer(15)},
        {"APPLETALK_V_GAP", new Integer(10)},
        {"HEX_FONT_CUTOFF", new Integer(1000)},
    };

	// --------------------------------------------------
	// Implementation of getContents in ListResourceBundle
	// --------------------------------------------------
	/**
	 * Returns the key/value pairs of this bundle
	 * 
	 * @return array of pairs, each a string key and its localized value
	 */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this method once, the first time a key is looked up, and copies
        // every pair into its own lookup table. Each key must be a non-null String. A null key or
        // a null value in any row makes that load throw a NullPointerException. When two rows
        // share a key, the later row replaces the earlier one.
        return contents;
    }
}
