/*
 * Supplies the zh_TW locale's values for the classes in its package as a fixed key-to-value table.
 * ResourceBundle.getBundle selects this class by its _zh_TW suffix. ListResourceBundle then calls
 * getContents to build its lookup map, and any key absent here is looked up in the parent bundle
 * chain. Most values are escaped Unicode strings, but DIALOG_FONT holds a bold 12-point Font, so
 * it must be read with getObject and a cast rather than getString.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * <p>This class extends <code>ListResourceBundle</code> and represents
 * resource data as an array defined as <CODE>Object contents[][]</CODE></p>
 */

public class OrganizationResourceBundle_zh_TW extends ListResourceBundle
{

	/**
	 *   Array of objects contains all the resource data.  
	 */
	private static final Object contents[][] = {
		{"CANCEL", "\u53D6\u6D88"},
		{"CLOSE", "\u95DC\u9589"},
		{"CREATE", "\u5EFA\u7ACB"},
		{"DEFINE_ADDITIONAL_P", "\u5B9A\u7FA9\u984D\u5916\u7684\u5167\u5BB9"},
		{"HELP", "\u8AAA\u660E"},
		{"OK", "\u78BA\u5B9A"},
		{"LOGIN_FAILED", "\u767B\u5165\u5931\u6557"},
        {"CRT_SNAPIN_LABEL","\u7D44\u7E54"},
        {"CRT_SNAPIN_TOOLTIP","\u5EFA\u7ACB\u7D44\u7E54"},
        {"CRT_SNAPIN_NAME","\u5EFA\u7ACB\u7D44\u7E54"},
        {"CRT_SNAPIN_DESC","\u5EFA\u7ACB\u7D44\u7E54"},
        {"CRT_SNAPIN_MNEMONIC","O"},
        {"CRT_SNAPIN_RIGHTS","\u7121\u6CD5\u5EFA\u7ACB\u7269\u4EF6\u3002\u60A8\u5FC5\u9808\u6709\u300C\u65B0\u589E\u300D\u6B0A\u9650\u624D\u80FD\u5EFA\u7ACB\u7269\u4EF6\u3002"},
		{"NEW", "\u65B0\u7D44\u7E54"},
        {"O_NAME","\u7D44\u7E54\u540D\u7A31\uFF1A"},
        {"CREATE_ANOTHER", "\u5EFA\u7ACB\u5176\u4ED6\u7D44\u7E54"},    
        {"CRT_ORG_FAIL","\u5EFA\u7ACB\u7D44\u7E54\u7269\u4EF6\u5931\u6557\u3002"},
        {"WRONG_CONTAINER","\u7121\u6CD5\u5EFA\u7ACB\u7269\u4EF6\u3002\u7D44\u7E54\u53EA\u80FD\u5EFA\u7ACB\u5728\u9802\u7AEF/\u6839\u6216\u570B\u5BB6\u5BB9\u5FCD\u4E2D\u3002"},       
        {"CREATE_ORG_HELP", "\u5EFA\u7ACB\u7D44\u7E54\u8AAA\u660E"},
        {"CREATE_ORG_TITLE","\u65B0\u7D44\u7E54"},
        {"CREATE_NSOBJ_VETOED", "\u5EFA\u7ACB\u7269\u4EF6\u5DF2\u88AB\u5426\u6C7A\u3002" },
        {"CREATE_COMP_FAILED","\u5EFA\u7ACB\u914D\u4EF6\u503C\u5931\u6557\u3002"},
        {"OBJ_ALREADY_EXISTS","\u4EE5\u6B64\u70BA\u540D\u7A31\u7684\u7269\u4EF6\u5DF2\u7D93\u5B58\u5728\u3002\u8ACB\u8F38\u5165\u4E00\u500B\u4E0D\u540C\u7684\u540D\u7A31\u3002"},
		{"DIALOG_FONT", new Font("\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12) },
		{"OP_SUCCESS","\u64CD\u4F5C\u6210\u529F\u3002"}
	};

	/**
	 * Required method of <code>ListResourceBundle</code>.
	 *
	 */
    public Object[][] getContents() 
    {
	    // Returns the shared static array itself, not a copy, so callers must not alter it.
	    // ListResourceBundle reads each row as a key followed by its value. It throws
	    // NullPointerException on a null key or value, and a later duplicate key replaces an
	    // earlier one.
	    return contents;
    }
  
  
}
