/*
 * Supplies the zh_CN entries for the computer-object snap-in. ListResourceBundle turns the {key,
 * value} rows of the contents table into a lookup map, and callers fetch entries by key. Most
 * values are display strings, and some carry an embedded newline, an "&" plus letter, or a {0}
 * slot. All are returned verbatim, so filling {0} or acting on "&" is left to the caller. Three
 * Integer values and a Font share the table, so those keys must be read with getObject or a cast,
 * because getString on them throws ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its _zh_CN suffix. A key
 * absent here is looked up in the parent bundles of the chain, and the lookup ends in
 * MissingResourceException if none of them has it.
 */
public class ComputerResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair whose key must be a String, and neither part may be null, or
	 * building the lookup map fails. The three Integer rows hold 350, 20 and 50, and DIALOG_FONT
	 * holds a bold 12-point Font.
	 */
	private static final Object[][] contents = {

		{"CANCEL", "\u53D6\u6D88"},
		{"CLOSE", "\u5173\u95ED"},
		{"CREATE", "\u521B\u5EFA"},
		{"ERROR", "\u9519\u8BEF"},
		{"DEFINE_ADDITIONAL_P", "\u5B9A\u4E49\u9644\u52A0\u5C5E\u6027"},
		{"HELP", "\u5E2E\u52A9"},
		{"OK", "\u786E\u5B9A"},
		{"EDIT", "\u7F16\u8F91"},
		{"DELETE", "\u5220\u9664"},
		{"ADD", "\u6DFB\u52A0"},
		{"INFORMATION", "\u4FE1\u606F"},
		{"OP_SUCCESS", "\u64CD\u4F5C\u6210\u529F\u3002"},
		{"DATA_NOT_SAVED", "\u4E00\u4E9B\u6570\u636E\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u4FDD\u5B58\u3002"},
		{"LOGIN_FAILED","\u767B\u5F55\u5931\u8D25"},
		{"CRT_SNAPIN_LABEL","\u8BA1\u7B97\u673A"},
		{"CRT_SNAPIN_TOOLTIP","\u521B\u5EFA\u8BA1\u7B97\u673A"},
		{"CRT_SNAPIN_NAME","\u521B\u5EFA\u8BA1\u7B97\u673A"},
		{"CRT_SNAPIN_DESC","\u521B\u5EFA\u8BA1\u7B97\u673A"},
		{"CRT_SNAPIN_MNEMONIC","C"},
		{"CRT_SNAPIN_RIGHTS","\u4E0D\u80FD\u521B\u5EFA\u5BF9\u8C61\u3002\u60A8\u5FC5\u987B\u6709\u201C\u6DFB\u52A0\u201D\u6743\u9650\u624D\u80FD\u521B\u5EFA\u5BF9\u8C61\u3002"},
		{"CREATE_COMPUTER_TITLE","\u65B0\u8BA1\u7B97\u673A"},
		{"COMPUTER_NAME","\u8BA1\u7B97\u673A\u540D\u79F0\uFF1A"},
		{"CREATE_ANOTHER_COMPUTER","\u521B\u5EFA\u53E6\u4E00\u8BA1\u7B97\u673A"},
		{"INVALID_CON_FOR_COMPUTER","\u8BA1\u7B97\u673A\u5BF9\u8C61\u53EA\u80FD\u521B\u5EFA\u4E8E\u7EC4\u7EC7\u6216\u7EC4\u7EC7\u5355\u5143\u6811\u679D\u4E2D\u3002"},
		{"CRT_COMPUTER_FAIL","\u8BA1\u7B97\u673A\u5BF9\u8C61\u521B\u5EFA\u5931\u8D25\u3002"},
		{"CRT_COMPUTER_DLG_FAIL","\u8BE5\u5E94\u7528\u7A0B\u5E8F\u4E0D\u80FD\u8D77\u52A8\u201C\u65B0\u5EFA\u8BA1\u7B97\u673A\u201D\u5BF9\u8BDD\u3002"},
		{"CREATE_COMPUTER_HELP","\u521B\u5EFA\u8BA1\u7B97\u673A\u5E2E\u52A9"},
		{"CREATE_NSOBJ_VETOED","\u521B\u5EFA\u5BF9\u8C61\u5DF2\u88AB\u5426\u51B3\u3002"},
		{"CREATE_COMP_FAILED","\u521B\u5EFA\u7EC4\u4EF6\u503C\u5931\u8D25\u3002"},
		{"OBJ_ALREADY_EXISTS","\u5DF2\u5B58\u5728\u540C\u540D\u5BF9\u8C61\u3002\u8BF7\u7528\u4E0D\u540C\u7684\u540D\u79F0\u518D\u8BD5\u4E00\u4E0B\u3002"},
		{"DESCRIPTION","\u8BF4\u660E(&D)\uFF1A"},
		{"OTHER_NAME","\u5176\u5B83\u540D\u5B57(&O)\uFF1A"},
		{"OWNER","\u62E5\u6709\u8005(&W)\uFF1A"},
		{"LOCATION","\u4F4D\u7F6E(&L)\uFF1A"},
		{"DEPARTMENT","\u90E8\u95E8(&E)\uFF1A"},
		{"ORGANIZATION","\u7EC4\u7EC7(&R)\uFF1A"},
		{"SERIAL_NUMBER","\u5E8F\u5217\u53F7(&S)\uFF1A"},
		{"SERVER","\u670D\u52A1\u5668(&V)\uFF1A"},
		{"ID_PAGE_TAB","\u4E00\u822C"},
		{"ID_PAGE_MENU","\u6807\u8BC6"},
		{"ID_PAGE_NAME","\u8BA1\u7B97\u673A\u6807\u8BC6\u9875"},
		{"ID_PAGE_DESCRIPTION","\u663E\u793A\u8BA1\u7B97\u673A\u7684\u8BF4\u660E\u548C\u5176\u5B83\u6807\u8BC6"},
		{"ADD_SELF","\u60A8\u53EA\u6709\u6743\u6DFB\u52A0\u81EA\u8EAB\u7528\u6237\u5BF9\u8C61\u3002\n\u662F\u5426\u8981\u5C06\u81EA\u8EAB\u52A0\u5165\u5217\u8868\u4E2D\uFF1F"},
		{"SELF_EXISTS","\u60A8\u53EA\u6709\u6743\u6DFB\u52A0\u81EA\u8EAB\u7528\u6237\u5BF9\u8C61\u3002\n\u60A8\u7684\u7528\u6237\u5BF9\u8C61\u5DF2\u5B58\u5728\u4E8E\u5217\u8868\u4E2D\u3002"},
		{"INVALID_OWNER_DN","\u201C{0}\u201D\u4E0D\u662F\u62E5\u6709\u8005\u7684\u6709\u6548\u9879\u76EE\u3002\n\u8BE5\u5BF9\u8C61\u4E0D\u5B58\u5728\uFF0C\u6216\u4E0D\u662F\u201C\u7528\u6237\u201D\u7C7B\u578B\u3002"},
		{"INVALID_SERVER_DN","\u201C{0}\u201D\u4E0D\u662F\u670D\u52A1\u5668\u7684\u6709\u6548\u9879\u76EE\u3002\n\u8BE5\u5BF9\u8C61\u4E0D\u5B58\u5728\uFF0C\u6216\u4E0D\u662F\u201CNCP \u670D\u52A1\u5668\u201D \u7C7B\u578B\u3002"},
		{"DESCRIPTION_PROTOTYPE_STRING","\u8BF4\u660E\u539F\u578B\u4E32\u503C"},
		{"VOLUMES", "\u5377"},
		{"FIND", "\u67E5\u627E"},
		{"SHOW", "\u663E\u793A"},
		{"HIDE", "\u9690\u85CF"},
		{"FILES_AND_DIR", "\u6587\u4EF6\u548C\u76EE\u5F55"},
		{"TYPE", "\u7C7B\u578B"},
		{"VOLUME_NAME", "\u5377\u540D"},
		{"FILE_OR_DIR", "\u6587\u4EF6\u6216\u76EE\u5F55\u540D"},
		{"PATH", "\u8DEF\u5F84"},
		{"RIGHTS", "\u6743\u9650"},
		{"SUPERVISOR", "\u4E3B\u7BA1"},
		{"FILE_SCAN", "\u6587\u4EF6\u626B\u63CF"},
		{"READ", "\u8BFB"},
		{"ERASE", "\u5220\u9664"},
		{"ACCESS_CONTROL", "\u8BBF\u95EE\u63A7\u5236"},
		{"WRITE", "\u5199"},
		{"MODIFY", "\u4FEE\u6539"},
		{"EFFECTIVE_RIGHTS", "\u6709\u6548\u6743\u9650"},
		{"RIGHTS_PAGE_TAB","\u6587\u4EF6\u6743\u9650"},
		{"RIGHTS_PAGE_MENU","\u6587\u4EF6\u6743\u9650"},
		{"RIGHTS_PAGE_NAME","\u8BA1\u7B97\u673A\u6743\u9650\u9875"},
		{"RIGHTS_PAGE_DESCRIPTION","\u663E\u793A\u8BA1\u7B97\u673A\u7684\u6743\u9650"},

		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},

		{"DIALOG_FONT", new Font("\u5BF9\u8BDD", java.awt.Font.BOLD, 12)}

	};

	/**
	 * ListResourceBundle calls this when it first builds its lookup map, not on each key lookup,
	 * so edits to the table must be complete before the first lookup.
	 */
	public Object[][] getContents()
		{
			// Hands back the shared static table itself, so every call returns the same array.
			return contents;
		}
}
