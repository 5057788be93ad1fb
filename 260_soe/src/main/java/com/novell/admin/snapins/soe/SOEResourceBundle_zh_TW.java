/*
 * Supplies the zh_TW localized resources for the SOE snap-in through Java's ResourceBundle
 * mechanism, pairing each string key with either a translated message or a layout value such as a
 * gap, color, font or dialog size. The constructor fills the key/value table once, and
 * ListResourceBundle reads that table through getContents the first time a key is looked up, then
 * answers later lookups from its own cached map. The class name suffix is what lets
 * ResourceBundle.getBundle pick this class for a zh_TW locale; a key absent here falls through to
 * whatever parent bundle getBundle chains, if any.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Declared final with only a public no-argument constructor, which ResourceBundle.getBundle needs
 * in order to instantiate the class reflectively. Values are of mixed types (Integer, Color, Font,
 * Dimension, String), so callers must fetch non-text entries with getObject and cast them. Calling
 * getString on, say, PROPERTY_DLG_SIZE would throw ClassCastException, because that value is a
 * Dimension.
 */
public final class SOEResourceBundle_zh_TW extends ListResourceBundle {
	/**
	 * Each row is a two-element array of key then value; ListResourceBundle rejects a null key or
	 * null value with NullPointerException when it builds its lookup map. If a key were repeated,
	 * the later row would replace the earlier one.
	 */
	private final Object[][] contents;
	/**
	 * Returns the same array the constructor built, not a copy. ListResourceBundle calls this once
	 * and copies the pairs into its internal map, so changing the array after the first lookup has
	 * no effect on what the bundle returns.
	 */
	public Object [][] getContents(){
		return contents;
	}

	/**
	 * Builds the table per instance rather than in a static initializer. getBundle normally caches
	 * the bundle it loads, so in practice the table is created once per loaded bundle.
	 */
	public SOEResourceBundle_zh_TW () {
		// Sizes and gaps are plain pixel counts, e.g. SOE_FRAME_SIZE gives a 600 by 550 frame, and
		// MIN_EDITOR_WIDTH_STRING is a sample text that a caller can measure against a font
		// alongside MIN_EDITOR_WIDTH of 120. Both fonts use a face name given as Unicode escapes
		// at plain style and size 12. Message values written with \n\n place a blank line between
		// a statement and the question that follows it. OBJECT carries a {0} placeholder, the
		// MessageFormat style of argument slot, which a caller must fill with the object name
		// before display.
		contents = new Object[][] {
		{"SOE_VGAP", new Integer(5)},
		{"READ_ONLY_COLOR", new Color(125, 125, 125)},
		{"SELECTION_COLOR", new Color(63, 133, 191)},
		{"NORMAL_TEXT_COLOR", Color.black},
		{"MIN_EDITOR_WIDTH_STRING", new String("WWWWWW")},
		{"TREE_FONT", new Font("\u5c0d\u8a71\u65b9\u584a", Font.PLAIN, 12)},
		{"LIST_PICKER_FONT", new Font("\u5c0d\u8a71\u65b9\u584a", Font.PLAIN, 12)},

		{"MIN_EDITOR_WIDTH", new Integer(120)},
		{"PREF_PAGE_WIDTH", new Integer (500)},
		{"PREF_PAGE_HEIGHT", new Integer (400)},

		{"PROPERTY_DLG_SIZE", new Dimension(330, 200)},
		{"ADD_ATTR_DLG_SIZE", new Dimension(400, 267)},
		{"SOE_FRAME_SIZE", new Dimension(600, 550)},
		{"BORDER_GAP", new Integer(5)},
		{"DLG_TEXTFIELD_BUTTON_GAP", new Integer(10)},
		{"FIND_TEXTFIELD_CHARLENGTH", new Integer(25)},
		{"FIND_DLG_SIZE", new Dimension(420, 185)},
		{"LIST_PICKER_SIZE", new Dimension(300, 300)},
		{"NOT_FOUND_TITLE", "\u627E\u4E0D\u5230"},
		{"SEARCH_FROM_TOP_QRY", "\u627E\u4E0D\u5230\u6587\u5B57\u3002\n\n\u8981\u518D\u6B21\u5F9E\u9802\u7AEF\u641C\u5C0B\u55CE\uFF1F"},
		{"INCLUDE_STREAMS",   "\u641C\u5C0B\u4F4D\u5143\u7D44\u8CC7\u6599\u6D41(&S)"},
		{"CHOOSE_ATTR_CAPTION", "\u9078\u64C7\u8981\u65B0\u589E\u6578\u503C\u7684\u5C6C\u6027\uFF1A"},
		{"CHOOSE_SYNTAX_CAPTION", "\u9078\u64C7\u65B0\u503C\u7684\u8A9E\u6CD5\uFF1A"},
		{"DN_CAPTION", "DN\uFF1A"},
		{"UPDATE_FAILED", "\u66F4\u65B0\u5931\u6557"},
		{"TYPE_CAPTION", "\u985E\u578B\uFF1A"},
		{"Next", "\u4E0B\u4E00\u6B65(&N)"},
		{"Prev", "\u4E0A\u4E00\u6B65(&P)"},
		{"BAD_VALUE", "\u7121\u6548\u7684\u503C"},
		{"BAD_VALUE_MSG", "\u8F38\u5165\u7684\u76EE\u524D\u9805\u76EE\u503C\u8207\u8A9E\u6CD5\u548C\u7BC4\u570D\u4E0D\u7B26\u3002\n\n\u60A8\u8981\u53D6\u6D88\u65B0\u589E\u6B64\u503C\u55CE\uFF1F"},
		{"MATCH_CASE", "\u5927/\u5C0F\u5BEB\u9700\u7B26\u5408(&C)"},
		{"SOE_PRO", "\u7269\u4EF6\u7DE8\u8F2F\u5668\u5C08\u696D\u7248"},
		{"MATCH_WHOLE", "\u53EA\u80FD\u5168\u5B57\u62FC\u5BEB(&W)"},
		{"STATUS_CAPTION", "\u72C0\u614B\uFF1A"},
		{"LOWER_BOUND_CAPTION", "\u4F4E\u5C64\u9023\u7D50\uFF1A"},
		{"OBJECT_CAPTION", "\u7269\u4EF6\uFF1A"},
		{"FIND_LABEL", "\u8981\u5C0B\u627E\u7684\u6587\u5B57(&T)\uFF1A"},
		{"SYNTAX_CAPTION", "\u8A9E\u6CD5\uFF1A"},
		{"DETAILS_LABEL", "\u7D30\u7BC0"},
		{"VALUE_CAPTION", "\u6578\u503C\uFF1A"},
		{"CONSTRAINTS_CAPTION", "\u9650\u5236\uFF1A"},
		{"UPPER_BOUND_CAPTION", "\u9AD8\u5C64\u9023\u7D50\uFF1A"},
		{"ADD_RIGHTS", "\u65B0\u589E"},
		{"CONTAINMENT_CAPTION", "\u5305\u542B\uFF1A"},
		{"UNVALUED_ATTRIBUTES", "\u5C6C\u6027(&A)\uFF1A"},
		{"ADD_ATTR_FAILED", "\u65B0\u589E\u5C6C\u6027\u5931\u6557"},
		{"TITLE_LABEL", "\u81EA\u5B9A\u9801\u5C1A\u672A\u8655\u7406\u7684\u5269\u9918\u5C6C\u6027(&L)\uFF1A"},
		{"NO_EDITOR", "\u7121\u6CD5\u65B0\u589E\u5C6C\u6027\uFF0C\u56E0\u70BA\u627E\u4E0D\u5230\u652F\u63F4\u5C6C\u6027\u7684\u7DE8\u8F2F\u5668\u3002"},
		{"AUX_DLG_TITLE", "\u65B0\u589E\u8F14\u52A9\u985E\u5225"},
		{"DELETE_AUX_DLG_TITLE", "\u522A\u9664\u8F14\u52A9\u985E\u5225"},
		{"AUX_DLG_CAPTION", "\u9078\u64C7\u8981\u65B0\u589E\u7684\u8F14\u52A9\u985E\u5225\uFF1A"},
		{"DELETE_AUX_DLG_CAPTION", "\u9078\u64C7\u8981\u522A\u9664\u7684\u8F14\u52A9\u985E\u5225\uFF1A"},
		{"CANT_READ_SCHEMA", "\u7121\u6CD5\u8B80\u53D6\u7DB1\u8981\u3002"},
		{"ADD_ATTR_TITLE", "\u65B0\u589E\u5C6C\u6027"},
		{"ADD_VALUE", "\u65B0\u589E\u6578\u503C..."},
		{"CLASS_CAPTION", "\u985E\u5225\uFF1A"},
		{"CANCEL", "\u53D6\u6D88"},
		{"CHANGE_SELECTION", "\u6B63\u5728\u8B8A\u66F4\u9078\u64C7"},
		{"CHOOSE_SYNTAX", "\u9078\u64C7\u8A9E\u6CD5"},
		{"DELETE_ATTR", "\u522A\u9664\u5C6C\u6027"},
		{"ADD_STR", "\u65B0\u589E(&A)"},
		{"ADD", "\u65B0\u589E(&A)..."},
		{"DELETE", "\u522A\u9664(&D)"},
		{"MODIFY", "\u4FEE\u6539(&M)"},
		{"VIEW", "\u6AA2\u8996(&V)..."},
		{"ADD_AUX", "\u65B0\u589E\u8F14\u52A9(&U)..."},
		{"DELETE_AUX", "\u522A\u9664\u8F14\u52A9(&X)..."},
		{"FIND", "\u5C0B\u627E(&F)..."},
		{"RESET", "\u91CD\u8A2D(&R)"},
		{"RESET_ALL", "\u5168\u90E8\u91CD\u8A2D(&E)"},
		{"FIND_TITLE", "\u5C0B\u627E"},
		{"DELETE_RIGHTS", "\u522A\u9664"},
		{"WRITE_RIGHTS", "\u5BEB\u5165"},
		{"PROPERTIES", "\u5167\u5BB9..."},
		{"APPLY", "\u5957\u7528"},
		{"ADD_ATTR_DLG_TITLE", "\u9078\u64C7\u8981\u65B0\u589E\u7684\u5C6C\u6027\uFF1A"},
		{"ATTR_LABEL", "\u5C6C\u6027"},
		{"SINGLE_VALUED", "\u55AE\u4E00"},
		{"MULTI_VALUED", "\u591A\u91CD"},
		{"OBJECT", "\u6B63\u5728\u7DE8\u8F2F \"{0}\""},
		{"OBJECT_TAB", "\u7269\u4EF6"},
		{"DETAILS_TAB", "\u5167\u5BB9"},
		{"CONTRAINTS_TAB", "\u9805\u76EE\u9650\u5236"},
		{"DELETE_VALUE", "\u522A\u9664\u6578\u503C"},
		{"CONFIG_NAME", "\u7C21\u6613\u7269\u4EF6\u7DE8\u8F2F\u5668"},
		{"SNAPIN_DESCRIPTION", "\u7C21\u6613\u7269\u4EF6\u7DE8\u8F2F\u5668"},
		{"DELETE_VL", "\u522A\u9664\u6578\u503C\u6E05\u55AE"},
		{"DETAILS", "\u7D30\u7BC0..."},
		{"MODIFIED", "\u5DF2\u8B8A\u66F4"},
		{"UN_MODIFIED", "\u672A\u8B8A\u66F4"},
		{"EDIT_TAB", "\u5176\u4ED6"},
		{"EDIT_MENU", "\u7DE8\u8F2F"},
		{"ERROR", "\u932F\u8AA4"},
		{"UPDATE_FAILED_MSG", "\u60A8\u8F38\u5165\u7684\u503C\u7121\u6548\u3002\u66F4\u65B0\u5931\u6557\u3002"},
		{"INVALID_VALUE_MSG", "\u60A8\u8F38\u5165\u7684\u503C\u91CD\u8907\u6216\u7121\u6548\u3002\n\n\u60A8\u8981\u53D6\u6D88\u7DE8\u8F2F\u55CE\uFF1F" },
		{"INVALID_VALUE", "\u7121\u6548\u7684\u503C"},
		{"DUPLICATE_VALUE", "\u91CD\u8907\u6578\u503C"},
		{"DUPLICATE_VALUE_MSG", "\u60A8\u8F38\u5165\u7684\u503C\u5DF2\u5B58\u5728\u3002\n\n\u60A8\u8981\u53D6\u6D88\u7DE8\u8F2F\u55CE\uFF1F" },
		{"LIST", "\u6E05\u55AE"},
		{"ADDABLE_REMOVABLE", "\u8B8A\u6578\uFF0C\u53EF\u79FB\u9664"},
		{"ADDABLE", "\u8B8A\u6578\uFF0C\u4E0D\u53EF\u79FB\u9664"},
		{"FIX_REMOVABLE",   "\u56FA\u5B9A\uFF0C\u53EF\u79FB\u9664"},
		{"FIXED", "\u56FA\u5B9A\uFF0C\u4E0D\u53EF\u79FB\u9664"},
		{"VALUE", "\u6578\u503C"},
		{"NON_REMOVABLE", "\u4E0D\u53EF\u53BB\u9664\u7684"},
		{"REMOVABLE", "\u53EF\u79FB\u9664\u7684"},
		{"HELP", "\u8AAA\u660E(&H)"},
		{"OK", "\u78BA\u5B9A"},
		{"CLOSE", "\u95DC\u9589"},
		{"COLLECTION", "\u56DE\u6536\uFF1A"},
		{"UPDATE", "\u66F4\u65B0"},
		{"ROOT_TITLE", "\u5C6C\u6027\uFF1A"},
		{"PROPERTIES_TITLE", "\u5167\u5BB9"},
		{"NAMING_CAPTION", "\u547D\u540D\u4E2D"},
		{"RIGHTS_TITLE", "\u6B0A\u9650"},
		{"RIGHTS_CAPTION", "\u6B0A\u9650\uFF1A"},
		{"ABER_CAPTION", "\u932F\u8AA4"},
		{"UPDATING", "\u6B63\u5728\u66F4\u65B0\u5176\u4ED6\u9801"},
		{"UPDATING_MSG", "\u5C07\u91CD\u65B0\u555F\u59CB\u5316 \"\u5176\u4ED6\" \u9801\u4E2D\u7684\u8CC7\u6599\uFF0C\u56E0\u70BA\u6B64\u9801\u6240\u8655\u7406\u7684\u5C6C\u6027\u5DF2\u5728\u5176\u4ED6\u5730\u65B9\u8B8A\u66F4\u3002"},
		{"MAND_CAPTION", "\u5F37\u5236"},
		{"MOVING_FOCUS_MSG", "\u79FB\u52D5\u91CD\u9EDE"},
		{"READ_ONLY_MSG", "\u552F\u8B80"},
		{"MANDATORY_MSG", "\u5F37\u5236"},
		{"READONLY_CAPTION", "\u552F\u8B80"},
		{"MULTIVALUED_CAPTION", "\u591A\u91CD\u50F9\u503C"},
		{"ADDABLE_CAPTION", "\u53EF\u65B0\u589E"},
		{"REMOVEABLE_CAPTION", "\u53EF\u79FB\u9664"},
		{"SHOW_READONLY", "\u986F\u793A\u552F\u8B80(&S)"},
		{"SHOW_DETAILS", "\u986F\u793A\u7D30\u7BC0(&H)"},
		{"SHOW_MANDATORY", "\u986F\u793A\u5F37\u5236\u5C6C\u6027"},
		{"CONSTRAINTS_DELIMETER", ", "},
		{"ALREADY_EDITING", "\u5DF2\u5728\u7DE8\u8F2F"},
		{"ALREADY_EDITING_SOE", "\u60A8\u5DF2\u5728\u4F7F\u7528 \"\u7269\u4EF6\u7DE8\u8F2F\u5668\u5C08\u696D\u7248\" \u7DE8\u8F2F\u6B64\u7269\u4EF6\u3002"},
		{"ALREADY_EDITING_BOOK", "\u60A8\u5DF2\u5728\u4F7F\u7528\u5167\u5BB9\u7C3F\u7DE8\u8F2F\u6B64\u7269\u4EF6\u3002"},
		{"SAVE_CHANGES_MSG", "\u5132\u5B58\u76EE\u524D\u7DE8\u8F2F\u7684\u8B8A\u66F4"},
		{"SNAPIN_DESC", "\u4EFB\u4F55 AdminNamespace \u4E2D\u7684\u4EFB\u4F55\u5C6C\u6027\u8207\u503C\u7684\u7DE8\u8F2F\u5668\u3002"},
		{"SNAPIN_NAME", "SOE \u5D4C\u5165\u7A0B\u5F0F"},
		{"QUERY_DELETE_ATTR", "\u60A8\u771F\u7684\u78BA\u5B9A\u8981\u522A\u9664\u6B64\u5C6C\u6027\u55CE\uFF1F" },
		{"QUERY_DELETE_VALUE", "\u60A8\u771F\u7684\u78BA\u5B9A\u8981\u522A\u9664\u6B64\u503C\u55CE\uFF1F" },
		{"QUERY_DELETE_VL", "\u60A8\u771F\u7684\u78BA\u5B9A\u8981\u522A\u9664\u6B64\u503C\u7684\u6E05\u55AE\u55CE\uFF1F" },
		{"WANT_TO_SAVE", "\u60A8\u8981\u5132\u5B58\u5C0D\u76EE\u524D\u9805\u76EE\u6240\u505A\u7684\u8B8A\u66F4\u55CE\uFF1F"},
		{"MESSAGE_BOX_EXCEPTION", "\u4F8B\u5916"},
		{"COMPONENT_CREATION_EXCEPTION", "\u7DE8\u8F2F\u5668\u5167\u6709\u7121\u6548\u7684\u8CC7\u6599"},
		{"ATTR_ADD_ERR", "\u65B0\u589E\u5C6C\u6027\u5931\u6557\u3002"},
		{"CANT_SAVE", "\u76EE\u524D\u5728\u7DE8\u8F2F\u5668\u4E2D\u7684\u503C\u7121\u6548\u3002\n\n\u8ACB\u8F38\u5165\u6709\u6548\u503C\u6216\u5F9E\u7DE8\u8F2F\u5668\u4E2D\u53D6\u6D88\u3002"},
		{"ATTR_CREATE_ERR", "\u5EFA\u7ACB\u5C6C\u6027\u5931\u6557\u3002"},
		{"ATTR_DELETE_ERR", "\u522A\u9664\u5C6C\u6027\u5931\u6557\u3002"},
		{"ATTR_MODIFY_ERR", "\u4FEE\u6539\u5C6C\u6027\u5931\u6557\u3002"},
		{"ATTR_READ_ERR", "\u8B80\u53D6\u6B64\u7269\u4EF6\u7684\u5C6C\u6027\u5931\u6557\u3002"},
		{"EDITOR_CREATION_ERR", "\u5EFA\u7ACB\u6B64\u9805\u76EE\u7684\u7DE8\u8F2F\u5668\u5931\u6557\u3002"},
		{"OBJECT_EDIT_ERR", "\u7DE8\u8F2F\u7269\u4EF6\u5931\u6557\u3002"},
		{"OBJECT_UPDATE_ERR", "\u66F4\u65B0\u7DB2\u8DEF\u7269\u4EF6\u5931\u6557\uFF0C\u56E0\u70BA\u5B83\u88AB\u53E6\u4E00\u500B\u8655\u7406\u7A0B\u5E8F\u5426\u6C7A\u3002"},
		{"PAGE_CREATION_ERR", "\u5EFA\u7ACB\u9801\u5931\u6557\u3002"},
		};

    }
}
