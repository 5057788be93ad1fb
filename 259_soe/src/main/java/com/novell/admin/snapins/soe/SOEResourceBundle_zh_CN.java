/*
 * Supplies the Simplified Chinese values for the SOE snap-in as one table of key/value pairs:
 * layout numbers and sizes, colors, fonts, and Unicode-escaped interface text such as captions,
 * button labels, dialog titles and error messages. The constructor fills the table once per
 * instance, and ListResourceBundle reads it through getContents the first time any key is looked
 * up, building its key map from it. ResourceBundle.getBundle picks this class for the zh_CN locale
 * by its name suffix. Keys not found here are looked up in the parent bundle that getBundle links
 * in. Callers fetch values by key and cast them to the type stored.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Declared final, so no subclass can override getContents and replace the table. The class name
 * must stay the base name plus the _zh_CN suffix, because getBundle builds candidate class names
 * from the base name and the requested locale; a renamed class would not be found, and lookups
 * would quietly fall back to a less specific bundle.
 */
public final class SOEResourceBundle_zh_CN extends ListResourceBundle{

    /**
     * Each entry is a two-element row, the key String first and the value second. Values are of
     * mixed types (Integer, Color, String, Font, Dimension), so getString on a non-String key such
     * as SOE_VGAP or FIND_DLG_SIZE throws ClassCastException; read those with getObject and cast.
     * When ListResourceBundle loads the rows it throws NullPointerException for a null key or
     * value, and if a key appears twice the later row replaces the earlier one in its map.
     */
    private final Object[][] contents;
    
    /**
     * Returns the array built by the constructor, not a copy. ListResourceBundle declares this
     * method protected; Java lets an override widen it to public. The base class calls it only
     * when it first needs a value, and because the final field is assigned in the constructor, the
     * table is always filled before any lookup can reach it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Constructs a <code>SOEResourceBundle_zh_CN</code>.
     */
    public SOEResourceBundle_zh_CN()
    {
        // Rows are split only by meaning: sizes, colors and fonts come first, then text. Dimension
        // rows give width then height, so FIND_DLG_SIZE is 420 wide and 185 high. Color(125, 125,
        // 125) is a gray with red, green and blue each at 125 of 255. If the escaped font family
        // in TREE_FONT and LIST_PICKER_FONT is not installed, AWT uses its default family. A \n\n
        // puts a blank line inside a message. OBJECT holds a {0} placeholder for MessageFormat.
        // Keys match exactly, including the case of Next and Prev and spellings such as
        // CONTRAINTS_TAB.
        contents = new Object[][] {
            { "SOE_VGAP", new Integer( 5 ) },
            { "READ_ONLY_COLOR", new Color(125, 125, 125) },
            { "SELECTION_COLOR", new Color(63,133,191) },
            { "NORMAL_TEXT_COLOR", Color.black },
            { "MIN_EDITOR_WIDTH_STRING", new String("WWWWWW") },
            { "TREE_FONT", new Font( "\u5BF9\u8BDD\u6846", Font.PLAIN, 12 ) }, 
            { "LIST_PICKER_FONT", new Font( "\u5BF9\u8BDD\u6846", Font.PLAIN, 12 ) }, 
            { "MIN_EDITOR_WIDTH", new Integer( 120 ) },
            { "PREF_PAGE_WIDTH", new Integer( 500 ) },
            { "PREF_PAGE_HEIGHT", new Integer( 400 ) },
            { "PROPERTY_DLG_SIZE", new Dimension( 330, 200 )},
            { "ADD_ATTR_DLG_SIZE", new Dimension( 400, 267 )},
            { "SOE_FRAME_SIZE", new Dimension( 600, 550 )},  
            { "BORDER_GAP",  new Integer( 5 ) },
            { "DLG_TEXTFIELD_BUTTON_GAP",  new Integer( 10 ) },
            { "FIND_TEXTFIELD_CHARLENGTH", new Integer( 25 ) },
            { "FIND_DLG_SIZE", new Dimension( 420, 185) },
            { "LIST_PICKER_SIZE", new Dimension( 300, 300) },
            { "NOT_FOUND_TITLE", "\u672A\u627E\u5230" },
            { "SEARCH_FROM_TOP_QRY", "\u672A\u627E\u5230\u6587\u672C\u3002\n\n\u662F\u5426\u4ECE\u5934\u518D\u6B21\u641C\u7D22\uFF1F" },
            { "INCLUDE_STREAMS", "\u5728\u5B57\u8282\u6D41\u4E2D\u641C\u7D22(&S)" },
            { "CHOOSE_ATTR_CAPTION", "\u9009\u62E9\u8981\u4E3A\u5176\u6DFB\u52A0\u503C\u7684\u7279\u6027\uFF1A" },
            { "CHOOSE_SYNTAX_CAPTION", "\u9009\u62E9\u65B0\u503C\u7684\u8BED\u6CD5\uFF1A" },
            { "DN_CAPTION", "DN\uFF1A" },
            { "UPDATE_FAILED", "\u66F4\u65B0\u5931\u8D25" },
            { "TYPE_CAPTION", "\u7C7B\u578B\uFF1A" },
            { "Next", "\u4E0B\u4E00\u4E2A(&N)" },
            { "Prev", "\u524D\u4E00\u4E2A(&P)" },
            { "BAD_VALUE", "\u65E0\u6548\u503C" },
            { "BAD_VALUE_MSG", "\u60A8\u8F93\u5165\u7684\u5F53\u524D\u9879\u7684\u503C\u4E0D\u7B26\u5408\u8BED\u6CD5\u548C\u9650\u5236\u8303\u56F4\u3002\n\n\u662F\u5426\u8981\u53D6\u6D88\u6DFB\u52A0\u6B64\u503C\uFF1F"},
            { "MATCH_CASE", "\u533A\u5206\u5927\u5C0F\u5199(&C)" },
            { "SOE_PRO", "\u5BF9\u8C61\u7F16\u8F91\u5668\u4E13\u4E1A\u7248" },                                                        
            { "MATCH_WHOLE", "\u4EC5\u9650\u4E8E\u6574\u4E2A\u5355\u8BCD(&W)" },
            { "STATUS_CAPTION", "\u72B6\u6001\uFF1A" },
            { "LOWER_BOUND_CAPTION", "\u4E0B\u9650\uFF1A" },
            { "OBJECT_CAPTION", "\u5BF9\u8C61\uFF1A" },
            { "FIND_LABEL", "\u8981\u67E5\u627E\u7684\u6587\u672C(&T)\uFF1A" },
            { "SYNTAX_CAPTION", "\u8BED\u6CD5\uFF1A" },
            { "DETAILS_LABEL", "\u7EC6\u8282" },
            { "VALUE_CAPTION", "\u503C\uFF1A" },
            { "CONSTRAINTS_CAPTION", "\u7EA6\u675F\u6761\u4EF6\uFF1A" },
            { "UPPER_BOUND_CAPTION", "\u4E0A\u9650\uFF1A" },
            { "ADD_RIGHTS", "\u6DFB\u52A0" },
            { "CONTAINMENT_CAPTION", "\u6811\u679D\u5305\u5BB9\uFF1A" },
            { "UNVALUED_ATTRIBUTES", "\u7279\u6027(&A)\uFF1A" },
            { "ADD_ATTR_FAILED", "\u6DFB\u52A0\u7279\u6027\u5931\u8D25" },
            { "TITLE_LABEL", "\u81EA\u5B9A\u4E49\u9875\u672A\u5904\u7406\u7684\u5176\u5B83\u7279\u6027(&L)\uFF1A" },
            { "NO_EDITOR", "\u672A\u80FD\u627E\u5230\u652F\u6301\u8BE5\u7279\u6027\u7684\u7F16\u8F91\u5668\uFF0C\u56E0\u6B64\u65E0\u6CD5\u6DFB\u52A0\u7279\u6027\u3002" },
            { "AUX_DLG_TITLE", "\u6DFB\u52A0\u8F85\u52A9\u7C7B" },
            { "DELETE_AUX_DLG_TITLE", "\u5220\u9664\u8F85\u52A9\u7C7B" },
            { "AUX_DLG_CAPTION", "\u9009\u62E9\u8981\u6DFB\u52A0\u7684\u8F85\u52A9\u7C7B\uFF1A" },   
            { "DELETE_AUX_DLG_CAPTION", "\u9009\u62E9\u8981\u5220\u9664\u7684\u8F85\u52A9\u7C7B\uFF1A" }, 
            { "CANT_READ_SCHEMA", "\u4E0D\u80FD\u8BFB\u7EB2\u8981\u3002" }, 
            { "ADD_ATTR_TITLE", "\u6DFB\u52A0\u7279\u6027" },
            { "ADD_VALUE", "\u6DFB\u52A0\u503C..." },
            { "CLASS_CAPTION", "\u7C7B\uFF1A" },
            { "CANCEL", "\u53D6\u6D88" },
            { "CHANGE_SELECTION", "\u66F4\u6539\u9009\u62E9" },
            { "CHOOSE_SYNTAX", "\u9009\u62E9\u8BED\u6CD5" },
            { "DELETE_ATTR", "\u5220\u9664\u7279\u6027" },
            { "ADD_STR", "\u6DFB\u52A0(&A)" },
            { "ADD", "\u6DFB\u52A0(&A)..." },
            { "DELETE", "\u5220\u9664(&D)" },
            { "MODIFY", "\u4FEE\u6539(&M)" },
            { "VIEW", "\u67E5\u770B(&V)..." },
            { "ADD_AUX", "\u6DFB\u52A0\u8F85\u52A9\u7C7B(&U)..." },
            { "DELETE_AUX", "\u5220\u9664\u8F85\u52A9\u7C7B(&X)..." },
            { "FIND", "\u67E5\u627E(&F)..." },
            { "RESET", "\u91CD\u8BBE\u7F6E(&R)" },
            { "RESET_ALL", "\u91CD\u8BBE\u7F6E\u5168\u90E8(&E)" },
            { "FIND_TITLE", "\u67E5\u627E" },
            { "DELETE_RIGHTS", "\u5220\u9664" },
            { "WRITE_RIGHTS", "\u5199" },
            { "PROPERTIES", "\u5C5E\u6027..." },
            { "APPLY", "\u5E94\u7528" },
            { "ADD_ATTR_DLG_TITLE", "\u9009\u62E9\u8981\u589E\u52A0\u7684\u7279\u6027:" },
            { "ATTR_LABEL", "\u7279\u6027" },
            { "SINGLE_VALUED", "\u5355\u4E2A" },
            { "MULTI_VALUED", "\u591A\u503C" },
            { "OBJECT", "\u6B63\u5728\u7F16\u8F91\u201C{0}\u201D" },
            { "OBJECT_TAB", "\u5BF9\u8C61" },
            { "DETAILS_TAB", "\u5C5E\u6027" },
            { "CONTRAINTS_TAB", "\u9879\u7EA6\u675F\u6761\u4EF6" },
            { "DELETE_VALUE", "\u5220\u9664\u503C" },
            { "CONFIG_NAME", "\u7B80\u5355\u5BF9\u8C61\u7F16\u8F91\u5668" },
            { "SNAPIN_DESCRIPTION", "\u7B80\u5355\u5BF9\u8C61\u7F16\u8F91\u5668" },
            { "DELETE_VL", "\u5220\u9664\u503C\u5217\u8868" },
            { "DETAILS", "\u7EC6\u8282..." },
            { "MODIFIED", "\u5DF2\u66F4\u6539" },
            { "UN_MODIFIED", "\u672A\u66F4\u6539" },
            { "EDIT_TAB", "\u5176\u5B83" },
            { "EDIT_MENU", "\u7F16\u8F91" },
            { "ERROR", "\u9519\u8BEF" },
            { "UPDATE_FAILED_MSG", "\u8F93\u5165\u7684\u503C\u65E0\u6548\u3002\u66F4\u65B0\u5931\u8D25\u3002" },
            { "INVALID_VALUE_MSG", "\u8F93\u5165\u7684\u503C\u6709\u91CD\u590D\u6216\u65E0\u6548\u3002\n\n\u662F\u5426\u8981\u53D6\u6D88\u7F16\u8F91\uFF1F" },
            { "INVALID_VALUE", "\u65E0\u6548\u503C" },
            { "DUPLICATE_VALUE", "\u91CD\u590D\u503C" },
            { "DUPLICATE_VALUE_MSG", "\u8F93\u5165\u7684\u503C\u5DF2\u7ECF\u5B58\u5728\u3002\n\n\u662F\u5426\u8981\u53D6\u6D88\u7F16\u8F91\uFF1F" },
            { "LIST", "\u5217\u8868" },
            { "ADDABLE_REMOVABLE", "\u53D8\u91CF\uFF0C\u53EF\u53BB\u9664" },
            { "ADDABLE", "\u53D8\u91CF\uFF0C\u4E0D\u53EF\u53BB\u9664" },
            { "FIX_REMOVABLE", "\u56FA\u5B9A\u503C\uFF0C\u53EF\u53BB\u9664" },
            { "FIXED", "\u56FA\u5B9A\u503C\uFF0C\u4E0D\u53EF\u53BB\u9664" },
            { "VALUE", "\u503C" },
            { "NON_REMOVABLE", "\u4E0D\u53EF\u53BB\u9664\u7684" },
            { "REMOVABLE", "\u53EF\u5220\u53BB\u7684" },
            { "HELP", "\u5E2E\u52A9(&H)" },
            { "OK", "\u786E\u5B9A" },
            { "CLOSE", "\u5173\u95ED" },
            { "COLLECTION", "\u96C6\u5408\uFF1A" },
            { "UPDATE", "\u66F4\u65B0" },
            { "ROOT_TITLE", "\u5C5E\u6027\uFF1A" },
            { "PROPERTIES_TITLE", "\u5C5E\u6027" },
            { "NAMING_CAPTION", "\u547D\u540D" },
            { "RIGHTS_TITLE", "\u6743\u9650" },
            { "RIGHTS_CAPTION", "\u6743\u9650\uFF1A" },
            { "ABER_CAPTION", "\u5F02\u5E38" },
            { "UPDATING", "\u66F4\u65B0\u5176\u5B83\u9875" },
            { "UPDATING_MSG", "\u7531\u4E8E\u5728\u522B\u5904\u66F4\u6539\u4E86\u6B64\u9875\u5904\u7406\u7684\u7279\u6027\uFF0C\u56E0\u6B64\u5C06\u91CD\u65B0\u521D\u59CB\u5316\u201C\u5176\u5B83\u201D\u9875\u4E2D\u7684\u6570\u636E\u3002" },
            { "MAND_CAPTION", "\u5FC5\u5907" },
            { "MOVING_FOCUS_MSG", "\u6B63\u5728\u79FB\u52A8\u7126\u70B9" },
            { "READ_ONLY_MSG", "\u53EA\u8BFB" },
            { "MANDATORY_MSG", "\u5FC5\u5907" },
            { "READONLY_CAPTION", "\u53EA\u8BFB" },
            { "MULTIVALUED_CAPTION", "\u591A\u503C" },
            { "ADDABLE_CAPTION", "\u53EF\u6DFB\u52A0" },
            { "REMOVEABLE_CAPTION", "\u53EF\u79FB\u52A8\u7684" },
            { "SHOW_READONLY", "\u663E\u793A\u53EA\u8BFB(&S)" },
            { "SHOW_DETAILS", "\u663E\u793A\u7EC6\u8282(&H)" },
            { "SHOW_MANDATORY", "\u663E\u793A\u5FC5\u5907\u7279\u6027" },
            { "CONSTRAINTS_DELIMETER", ", " },
            { "ALREADY_EDITING", "\u5DF2\u5728\u7F16\u8F91" },
            { "ALREADY_EDITING_SOE", "\u60A8\u5DF2\u5728\u4F7F\u7528\u201C\u5BF9\u8C61\u7F16\u8F91\u5668\u4E13\u4E1A\u7248\u201D\u7F16\u8F91\u6B64\u5BF9\u8C61\u3002" },
            { "ALREADY_EDITING_BOOK", "\u60A8\u5DF2\u5728\u4F7F\u7528\u5C5E\u6027\u7C3F\u7F16\u8F91\u6B64\u5BF9\u8C61\u3002" },
            { "SAVE_CHANGES_MSG", "\u4FDD\u5B58\u5F53\u524D\u7684\u7F16\u8F91\u66F4\u6539" },
            { "SNAPIN_DESC", "\u6240\u6709 AdminNamespace \u4E2D\u7684\u7279\u6027\u548C\u503C\u7684\u7F16\u8F91\u5668\u3002" },
            { "SNAPIN_NAME", "SOE \u54AC\u63A5\u6A21\u5757" },
            { "QUERY_DELETE_ATTR", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u6B64\u7279\u6027\uFF1F" },
            { "QUERY_DELETE_VALUE", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u6B64\u503C\uFF1F" },
            { "QUERY_DELETE_VL", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u8FD9\u4E2A\u503C\u5217\u8868\uFF1F" },
            { "WANT_TO_SAVE", "\u662F\u5426\u8981\u4FDD\u5B58\u5BF9\u5F53\u524D\u9879\u6240\u505A\u7684\u66F4\u6539\uFF1F" },
            { "MESSAGE_BOX_EXCEPTION", "\u5F02\u5E38" },
            { "COMPONENT_CREATION_EXCEPTION", "\u7F16\u8F91\u5668\u542B\u6709\u65E0\u6548\u7684\u6570\u636E" },
            { "ATTR_ADD_ERR", "\u672A\u80FD\u6DFB\u52A0\u7279\u6027\u3002" },
            { "CANT_SAVE", "\u7F16\u8F91\u5668\u4E2D\u7684\u5F53\u524D\u503C\u65E0\u6548\u3002\n\n\u8BF7\u8F93\u5165\u6709\u6548\u503C\u6216\u53D6\u6D88\u4EE5\u9000\u51FA\u7F16\u8F91\u5668\u3002" },
            { "ATTR_CREATE_ERR", "\u672A\u80FD\u521B\u5EFA\u7279\u6027\u3002" },
            { "ATTR_DELETE_ERR", "\u672A\u80FD\u5220\u9664\u7279\u6027\u3002" },
            { "ATTR_MODIFY_ERR", "\u672A\u80FD\u4FEE\u6539\u7279\u6027\u3002" },
            { "ATTR_READ_ERR", "\u672A\u80FD\u8BFB\u6B64\u5BF9\u8C61\u7684\u7279\u6027\u3002" },
            { "EDITOR_CREATION_ERR", "\u672A\u80FD\u521B\u5EFA\u6B64\u9879\u7684\u7F16\u8F91\u5668\u3002" },
            { "OBJECT_EDIT_ERR", "\u672A\u80FD\u7F16\u8F91\u5BF9\u8C61\u3002" },
            { "OBJECT_UPDATE_ERR", "\u7531\u4E8E\u5176\u5B83\u8FDB\u7A0B\u5426\u51B3\u4E86\u5BF9\u8C61\uFF0C\u56E0\u6B64\u672A\u80FD\u5C06\u5BF9\u8C61\u66F4\u65B0\u81F3\u7F51\u7EDC\u3002" },
            { "PAGE_CREATION_ERR", "\u672A\u80FD\u521B\u5EFA\u9875" },
        };
    }
}
