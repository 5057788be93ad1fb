/*
 * Supplies Simplified Chinese text for the same keys as the English user bundle, written as
 * Unicode escapes so the source stays plain ASCII. ResourceBundle.getBundle picks this class for
 * the zh_CN locale by its name suffix and chains the English base bundle behind it as parent, so
 * any key this table lacks is still answered in English. As in the base bundle, DIALOG_FONT holds
 * a Font rather than a String and must be read with getObject.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  Simplified Chinese resource bundle.
 *
 */
public class UserResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Invoked lazily by ListResourceBundle on the first lookup to fill its key map; because the
	 * base bundle is the parent, this table only has to cover the keys it overrides, and a null
	 * key or value here would make that load throw.
	 */
	public Object[][] getContents()
	{
		// Returns the static table itself, not a copy, so every call sees the same rows.
		return contents;
	}

	/**
	 * Rows keep the English bundle's keys and order one to one. Labels that carry a & keep the
	 * same letter as the English text, placed in parentheses after the translated word, for
	 * example (&D) for DETAILS and (&W) for both LIST_LABEL keys. Line breaks written as \n sit in
	 * the same messages as in English, and SELF_EXISTS adds one that the English text does not
	 * have. The DIALOG_FONT entry keeps the English style and size, bold at 12 points, and changes
	 * only the family name.
	 */
	private static final Object[][] contents =
	{
		{ "DETAILS", "\u7ec6\u8282(&D)..." },
		{ "ADD", "\u589e\u52a0(&A)..." },
		{ "REMOVE", "\u53bb\u9664(&R)" },
		{ "REMOVEALL", "\u5168\u90e8\u53bb\u9664(&L)..." },
		{ "DELETE", "\u5220\u9664" },
		{ "ERROR", "\u9519\u8bef" },
		{ "WARNING", "\u8b66\u544a" },
		{ "INFORMATION", "\u4fe1\u606f" },
		{ "CANCEL", "\u53d6\u6d88" },
		{ "CLOSE", "\u5173\u95ed" },
		{ "HELP", "\u5e2e\u52a9(&H)" },
		{ "OK", "\u786e\u5b9a" },
		{ "REMOVE_ITEMS", "\u53bb\u9664\u9879\u76ee" },
		{ "CONFIRM_DELETE", "\u662f\u5426\u4ece\u6b64\u5217\u8868\u4e2d\u53bb\u9664\u6240\u6709\u9879\u76ee\uff1f" },

		{ "ASSOCIATED_WORKSTATIONS", "\u5173\u8054\u7684\u5de5\u4f5c\u7ad9" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_TAB", "\u5173\u8054\u7684\u5de5\u4f5c\u7ad9" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_MENU", "\u5173\u8054\u7684\u5de5\u4f5c\u7ad9" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_NAME", "\u5173\u8054\u7684\u5de5\u4f5c\u7ad9" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION", "\u7528\u6237\uff0f\u6a21\u677f\u5173\u8054\u7684\u5de5\u4f5c\u7ad9\u9875" },
		{ "ASSOCIATED_WORKSTATIONS_LIST_LABEL", "\u5173\u8054\u7684\u5de5\u4f5c\u7ad9(&W)\uff1a" },

		{ "LOGGED_IN_WORKSTATIONS", "\u5df2\u767b\u5f55\u5de5\u4f5c\u7ad9" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_TAB", "\u5df2\u767b\u5f55\u5de5\u4f5c\u7ad9" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_MENU", "\u5df2\u767b\u5f55\u5de5\u4f5c\u7ad9" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_NAME", "\u5df2\u767b\u5f55\u5de5\u4f5c\u7ad9" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION", "\u7528\u6237\uff0f\u6a21\u677f\u7684\u5df2\u767b\u5f55\u7684\u5de5\u4f5c\u7ad9\u9875" },
		{ "LOGGED_IN_WORKSTATIONS_LIST_LABEL", "\u5df2\u767b\u5f55\u5de5\u4f5c\u7ad9(&W)\uff1a" },

		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9875\u4e0a\u7684\u67d0\u4e9b\u6570\u636e\u53ef\u80fd\u65e0\u6548\u3002" },
		{ "INVALID_ENTRY_ERROR", "\u9047\u5230\u4e00\u6761\u65e0\u6548\u6761\u76ee\u3002\u663e\u793a\u7684\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002" },
		{ "CAN_ONLY_ADD_SELF", "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\u662f\u5426\u8981\u610f\u5c06\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u52a0\u5165\u5217\u8868\uff1f" },
		{ "SELF_EXISTS", "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002" },
		{ "ADD_FAILED", "\u53d1\u751f\u4e86\u610f\u5916\u7684\u9519\u8bef\u3002\n\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u6210\u529f\u5730\u52a0\u5165\u3002" },
		{ "SOME_NOT_ADDED", "\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u52a0\u5165\u5217\u8868\u3002" },
		{ "DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002" },
		{ "CAN_ONLY_DELETE_SELF", "\u60a8\u53ea\u6709\u6743\u5220\u9664\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002" },
		{ "PROFILE_NOT_ADDED", "\u6ca1\u6709\u6dfb\u52a0\u7b80\u62a5\u3002" },
		{ "INVALID_PROFILE", "\u8f93\u5165\u7684\u7b80\u62a5\u5bf9\u8c61\u65e0\u6548\u3002\n\u8bf7\u8f93\u5165\u6709\u6548\u7684\u7b80\u62a5\u5bf9\u8c61\u3002" },
		{ "INVALID_DATE_OR_TIME", "\u8f93\u5165\u7684\u65f6\u95f4\u548c\u65e5\u671f\u65e0\u6548\u3002" },

		{ "OPERATION_VETOED", "\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5df2\u5426\u51b3\u6b64\u64cd\u4f5c\u3002\n\u67d0\u4e9b\u5173\u7cfb\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\u3002" },
		{ "RELATIONS_NOT_CORRECT", "\u6dfb\u52a0\u7684\u6216\u5220\u9664\u7684\u5bf9\u8c61\u4e0e\u6b64\u5bf9\u8c61\u4e4b\u95f4\u7684\u67d0\u4e9b\u5173\u7cfb\n\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\uff0c\u5fc5\u987b\u624b\u5de5\u5efa\u7acb\u3002" },

		{ "DIALOG_FONT", new Font( "\u5bf9\u8bdd", Font.BOLD, 12 ) },
	};
}
