/*
 * Supplies Traditional Chinese user-interface text and a few layout values, keyed by fixed ASCII
 * names such as CANCEL, OCCUPANT or RIGHTS_PAGE_TAB. ResourceBundle.getBundle selects this class
 * for a zh_TW locale by its name suffix. ListResourceBundle then calls getContents and builds its
 * key map from the pairs the first time it is queried. Callers read text entries with getString
 * and the Integer and Font entries with getObject. Nothing in the class changes after static
 * initialization, so every lookup sees the same values.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

/**
 * Overrides only getContents, so key lookup comes from ListResourceBundle, as do fallback to
 * parent bundles linked by getBundle and MissingResourceException for a key found nowhere. The
 * profile bundle in its own package uses the same key names, and much of its text is identical.
 */
public class OrgRoleResourceBundle_zh_TW
extends java.util.ListResourceBundle
{    
    /**
     * Each row is a {key, value} pair, and no key appears twice. Most values are String, but
     * RIGHT_PANEL_WIDTH (350), RIGHT_PANEL_HEIGHT (20) and DESCRIPTION_HEIGHT (50) hold Integer
     * objects, and DIALOG_FONT holds a bold 12-point AWT Font. Calling getString on any of those
     * four keys throws ClassCastException, so read them with getObject and cast. The Integers and
     * the Font are created once when the class initializes and are shared by all callers.
     * INVALID_OCCUPANT_DN contains a {0} argument slot in quotes. ADD_SELF, SELF_EXISTS and
     * INVALID_OCCUPANT_DN contain a \n, so their text spans two lines. Several label values embed
     * an ASCII (&letter) marker.
     */
    static private final Object[][] contents =
	{
	    
	    // Common String and Data required by OrgRole
	    {"CANCEL", "\u53D6\u6D88"},
	    {"CLOSE", "\u95DC\u9589"},
	    {"CREATE", "\u5EFA\u7ACB"},
	    {"ERROR", "\u932F\u8AA4"},
	    {"DEFINE_ADDITIONAL_P", "\u5B9A\u7FA9\u984D\u5916\u7684\u5167\u5BB9"},
	    {"HELP", "\u8AAA\u660E"},
	    {"OK", "\u78BA\u5B9A"},
	    {"EDIT", "\u7DE8\u8F2F"},
	    {"DELETE", "\u522A\u9664"},
	    {"ADD", "\u65B0\u589E"},
	    {"INFORMATION", "\u8CC7\u8A0A"},
	    {"OP_SUCCESS", "\u64CD\u4F5C\u6210\u529F\u3002"},
	    {"DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002"},
	    {"LOGIN_FAILED", "\u767B\u5165\u5931\u6557"},
	    
	    //Create Group String and  Data 
	    {"CRT_SNAPIN_LABEL", "\u7FA4\u7D44"},
	    {"CRT_SNAPIN_TOOLTIP", "\u5EFA\u7ACB\u7FA4\u7D44"},
	    {"CRT_SNAPIN_NAME", "\u5EFA\u7ACB\u7FA4\u7D44"},
	    {"CRT_SNAPIN_DESC", "\u5EFA\u7ACB\u7FA4\u7D44"},
	    {"CRT_SNAPIN_MNEMONIC", "G"},
	    {"CRT_SNAPIN_RIGHTS", "\u7121\u6CD5\u5EFA\u7ACB\u7269\u4EF6\u3002\u60A8\u5FC5\u9808\u6709\u300C\u65B0\u589E\u300D\u6B0A\u9650\u624D\u80FD\u5EFA\u7ACB\u7269\u4EF6\u3002"},
	    
	    {"CREATE_GROUP_TITLE", "\u65B0\u7FA4\u7D44"},
	    {"GROUP_NAME", "\u7FA4\u7D44\u540D\u7A31\uFF1A"},
	    {"CREATE_ANOTHER_GROUP", "\u5EFA\u7ACB\u5176\u4ED6\u7FA4\u7D44"},
	    {"INVALID_CON_FOR_GROUP", "\u7FA4\u7D44\u7269\u4EF6\u53EA\u80FD\u5728\u300C\u7D44\u7E54\u300D\u6216\u300C\u7D44\u7E54\u55AE\u4F4D\u300D\u5BB9\u5668\u4E2D\u5EFA\u7ACB\u3002"},
	    {"CRT_GROUP_FAIL", "\u7FA4\u7D44\u7269\u4EF6\u5EFA\u7ACB\u5931\u6557\u3002"},
	    {"CRT_GROUP_DLG_FAIL", "\u61C9\u7528\u7A0B\u5F0F\u7121\u6CD5\u555F\u52D5\u300C\u65B0\u589E\u7FA4\u7D44\u300D\u5C0D\u8A71\u65B9\u584A\u3002"},
	    {"CREATE_GROUP_HELP", "\u5EFA\u7ACB\u7FA4\u7D44\u8AAA\u660E"},
	    {"CREATE_NSOBJ_VETOED", "\u7269\u4EF6\u4E4B\u5EFA\u7ACB\u88AB\u5426\u6C7A\u3002"},
	    {"CREATE_COMP_FAILED", "\u5EFA\u7ACB\u914D\u4EF6\u503C\u5931\u6557\u3002"},
	    {"OBJ_ALREADY_EXISTS", "\u4EE5\u6B64\u70BA\u540D\u7A31\u7684\u7269\u4EF6\u5DF2\u7D93\u5B58\u5728\u3002\u8ACB\u8F38\u5165\u4E00\u500B\u4E0D\u540C\u7684\u540D\u7A31\u3002"},
	    
	    // Identification Page String  and Data
	    {"DESCRIPTION", "\u63CF\u8FF0(&D)\uFF1A"},
	    {"OTHER_NAME", "\u5176\u4ED6\u540D\u7A31(&N)\uFF1A"},
	    {"OCCUPANT", "\u4F54\u6709\u8005(&O)\uFF1A"},
	    {"LOCATION", "\u4F4D\u7F6E(&L)\uFF1A"},
	    {"DEPARTMENT", "\u90E8\u9580(&P)\uFF1A"},
	    {"ORGANIZATION", "\u7D44\u7E54\uFF1A"},
	    {"TELEPHONE", "\u96FB\u8A71(&T)\uFF1A"},
	    {"FAX", "\u50B3\u771F\u865F\u78BC(&F)\uFF1A"},
	    {"ID_PAGE_TAB", "\u4E00\u822C"},
	    {"ID_PAGE_MENU", "\u8B58\u5225\u8CC7\u6599"},
	    {"ID_PAGE_NAME", "\u7D44\u7E54\u8077\u80FD\u8B58\u5225\u8CC7\u6599\u9801"},
	    {"ID_PAGE_DESCRIPTION", "\u986F\u793A\u7D44\u7E54\u8077\u80FD\u7684\u63CF\u8FF0\u8207\u5176\u4ED6\u8B58\u5225\u8CC7\u6599"},
	    {"ADD_SELF", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u662F\u5426\u8981\u5C07\u81EA\u5DF1\u52A0\u5165\u6E05\u55AE\uFF1F"},
	    {"SELF_EXISTS", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u5728\u6E05\u55AE\u4E2D\u5DF2\u7D93\u5B58\u5728\u3002"},
	    {"INVALID_OCCUPANT_DN", "\"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u8077\u80FD\u4F54\u6709\u8005\u9805\u76EE\u3002\n\u8A72\u7269\u4EF6\u4E0D\u5B58\u5728\u6216\u4E0D\u662F \"\u8077\u80FD\u4F54\u6709\u8005 \" \u985E\u578B\u3002"},
	    {"DESCRIPTION_PROTOTYPE_STRING", "\u63CF\u8FF0\u6A19\u6E96\u5B57\u4E32\u503C"},
	    
	    // String and Data required by  Rights Page
		{"VOLUMES", "\u5377\u518A"},
	    {"FIND","\u5C0B\u627E"},
	    {"SHOW","\u986F\u793A"},
	    {"HIDE","\u96B1\u85CF"},
	    {"FILES_AND_DIR","\u6A94\u6848\u8207\u76EE\u9304"},
	    {"TYPE", "\u985E\u578B"},
	    {"VOLUME_NAME","\u5377\u518A\u540D\u7A31"},
	    {"FILE_OR_DIR","\u6A94\u6848\u6216\u76EE\u9304\u540D\u7A31"},
	    {"PATH","\u8DEF\u5F91"},
	    {"RIGHTS","\u6B0A\u9650"},
	    {"SUPERVISOR","\u76E3\u7763\u8005"},
		{"FILE_SCAN","\u6A94\u6848\u6383\u63CF"},
	    {"READ","\u8B80\u53D6"},
	    {"ERASE","\u53BB\u9664"},
	    {"ACCESS_CONTROL","\u5B58\u53D6\u63A7\u5236"},
	    {"WRITE","\u5BEB\u5165"},
	    {"MODIFY","\u4FEE\u6539"},
	    {"EFFECTIVE_RIGHTS","\u6709\u6548\u6B0A\u9650"},
	    {"RIGHTS_PAGE_TAB", "\u6A94\u6848\u6B0A\u9650"},
	    {"RIGHTS_PAGE_MENU", "\u6A94\u6848\u6B0A\u9650"},
	    {"RIGHTS_PAGE_NAME", "\u7FA4\u7D44\u6B0A\u9650\u9801"},
	    {"RIGHTS_PAGE_DESCRIPTION", "\u986F\u793A\u7FA4\u7D44\u7684\u6B0A\u9650"},
	    {"RIGHT_PANEL_WIDTH", new Integer(350)},
	    {"RIGHT_PANEL_HEIGHT", new Integer(20)},
	    {"DESCRIPTION_HEIGHT", new Integer(50)},
	    
	    {"DIALOG_FONT", new java.awt.Font("\u5C0D\u8A71\u65B9\u584A" , java.awt.Font.BOLD , 12)}
	};
    /**
     * Returns the static table itself rather than a copy, and ListResourceBundle reads every key
     * and value from it.
     */
    public java.lang.Object[][] getContents()
    {
	return contents;
    }
}
