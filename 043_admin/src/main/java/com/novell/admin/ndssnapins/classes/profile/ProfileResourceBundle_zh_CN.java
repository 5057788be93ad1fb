/*
 * Supplies the simplified-Chinese (zh_CN) resources for the profile snap-in. These cover common
 * buttons and messages, the create action's label, tooltip, mnemonic and rights error, and keys
 * for a create dialog named for groups. They also cover the identification page labels and the
 * file-rights page with its volume, path and rights column headings. ResourceBundle.getBundle
 * picks this class for the zh_CN locale by its suffix. Keys not found here fall back to a parent
 * bundle if one is present.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so lookup, key enumeration and parent fallback all come from
 * ListResourceBundle.
 */
public class ProfileResourceBundle_zh_CN extends ListResourceBundle
{

	/**
	 * Values are not all strings. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT
	 * hold Integer objects (350, 20 and 50), and DIALOG_FONT holds a bold 12-point Font. Code
	 * reading those keys must use getObject and cast, because getString throws ClassCastException
	 * on them. INVALID_OCCUPANT_DN carries a {0} slot that the caller must substitute, or it shows
	 * literally. ADD_SELF and SELF_EXISTS embed a newline, so they display as two lines. The array
	 * is built once when the class loads, which also constructs the Font. ListResourceBundle
	 * indexes the rows on first lookup, where a duplicate key keeps only the later row and a null
	 * entry throws NullPointerException.
	 */
	static private final Object[][] contents = {

		{ "CANCEL", "\u53d6\u6d88" },
		{ "CLOSE", "\u5173\u95ed" },
		{ "CREATE", "\u521b\u5efa" },
		{ "ERROR", "\u9519\u8bef" },
		{ "DEFINE_ADDITIONAL_P", "\u5b9a\u4e49\u9644\u52a0\u5c5e\u6027" },
		{ "HELP", "\u5e2e\u52a9" },
		{ "OK", "\u786e\u5b9a" },
		{ "EDIT", "\u7f16\u8f91" },
		{ "DELETE", "\u5220\u9664" },
		{ "ADD", "\u6dfb\u52a0" },
		{ "INFORMATION", "\u4fe1\u606f" },
		{ "OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002" },
		{ "DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002" },
		{ "LOGIN_FAILED", "\u767b\u5f55\u5931\u8d25" },

		{ "CRT_SNAPIN_LABEL",     	 "\u7ec4" },
		{ "CRT_SNAPIN_TOOLTIP", 	 "\u521b\u5efa\u7b80\u62a5" },
		{ "CRT_SNAPIN_NAME",    	 "\u521b\u5efa\u7b80\u62a5" },
		{ "CRT_SNAPIN_DESC",   		 "\u4e3a\u4e00\u4e2a\u7b80\u62a5\u5bf9\u8c61\u521b\u5efa\u767b\u5f55\u5e95\u7a3f\u3002" },
		{ "CRT_SNAPIN_MNEMONIC",	 "G" },
		{ "CRT_SNAPIN_RIGHTS",		 "\u4e0d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002\u60a8\u5fc5\u987b\u6709\u201c\u6dfb\u52a0\u201d\u6743\u9650\u624d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002" },

		{ "CREATE_GROUP_TITLE",		 "\u65b0\u5efa\u7ec4" },
		{ "GROUP_NAME",			 	 "\u7ec4\u540d\uff1a" },
		{ "CREATE_ANOTHER_GROUP",	 "\u521b\u5efa\u53e6\u4e00\u7ec4" },
		{ "INVALID_CON_FOR_GROUP",	 "\u7ec4\u5bf9\u8c61\u53ea\u80fd\u5728\u201c\u7ec4\u7ec7\u201d\u6216\u201c\u7ec4\u7ec7\u5355\u5143\u201d\u6811\u679d\u4e2d\u521b\u5efa\u3002" },
		{ "CRT_GROUP_FAIL",	         "\u7ec4\u5bf9\u8c61\u521b\u5efa\u5931\u8d25\u3002" },
		{ "CRT_GROUP_DLG_FAIL",		 "\u5e94\u7528\u7a0b\u5e8f\u65e0\u6cd5\u542f\u52a8\u201c\u65b0\u5efa\u7ec4\u201d\u5bf9\u8bdd\u6846\u3002" },
		{ "CREATE_GROUP_HELP",       "\u521b\u5efa\u7ec4\u5e2e\u52a9" },
		{ "CREATE_NSOBJ_VETOED",	 "\u521b\u5efa\u5bf9\u8c61\u5df2\u88ab\u5426\u51b3\u3002" },
		{ "CREATE_COMP_FAILED",	     "\u521b\u5efa\u7ec4\u4ef6\u503c\u5931\u8d25\u3002" },
		{ "OBJ_ALREADY_EXISTS",	     "\u5df2\u5b58\u5728\u540c\u540d\u5bf9\u8c61\u3002\u8bf7\u7528\u4e0d\u540c\u7684\u540d\u79f0\u518d\u8bd5\u4e00\u4e0b\u3002" },

		{ "DESCRIPTION", "\u8bf4\u660e(&D)\uff1a" },
		{ "OTHER_NAME", "\u5176\u5b83\u540d\u79f0(&N)\uff1a" },
		{ "OCCUPANT", "\u5360\u6709\u8005\uff1a" },
		{ "LOCATION", "\u4f4d\u7f6e(&L)\uff1a" },
		{ "DEPARTMENT", "\u90e8\u95e8(&E)\uff1a" },
		{ "ORGANIZATION", "\u7ec4\u7ec7(&O)\uff1a" },
		{ "TELEPHONE", "\u7535\u8bdd\uff1a" },
		{ "FAX", "\u4f20\u771f\u53f7\u7801\uff1a" },
		{ "ID_PAGE_TAB",     "\u4e00\u822c" },
		{ "ID_PAGE_MENU",    "\u6807\u8bc6" },
		{ "ID_PAGE_NAME",    "\u7b80\u62a5\u6807\u8bc6\u9875" },
		{ "ID_PAGE_DESCRIPTION",    "\u663e\u793a\u7b80\u62a5\u7684\u8bf4\u660e\u548c\u5176\u5b83\u6807\u8bc6" },
		{ "ADD_SELF", "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u662f\u5426\u8981\u5c06\u81ea\u8eab\u52a0\u5165\u5217\u8868\u4e2d\uff1f"},
		{ "SELF_EXISTS", "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002" },
		{ "INVALID_OCCUPANT_DN", "\u201c{0}\u201d\u4e0d\u662f\u804c\u80fd\u5360\u6709\u8005\u7684\u6709\u6548\u9879\u76ee\u3002\n\u5bf9\u8c61\u4e0d\u5b58\u5728\uff0c\u6216\u4e0d\u662f\u201c\u804c\u80fd\u5360\u6709\u8005\u201d\u7c7b\u578b\u3002" },
		{ "DESCRIPTION_PROTOTYPE_STRING", "\u8bf4\u660e\u539f\u578b\u4e32\u503c" },

		// Rights Property Page
		{ "VOLUMES", "\u5377" },
		{ "FIND", "\u67e5\u627e" },
		{ "SHOW", "\u663e\u793a" },
		{ "HIDE", "\u9690\u85cf" },
		{ "FILES_AND_DIR", "\u6587\u4ef6\u548c\u76ee\u5f55" },
		{ "TYPE", "\u7c7b\u578b" },
		{ "VOLUME_NAME", "\u5377\u540d" },
		{ "FILE_OR_DIR", "\u6587\u4ef6\u6216\u76ee\u5f55\u540d" },
		{ "PATH", "\u8def\u5f84" },
		{ "RIGHTS", "\u6743\u9650" },
		{ "SUPERVISOR", "\u4e3b\u7ba1" },
		{ "FILE_SCAN", "\u6587\u4ef6\u626b\u63cf" },
		{ "READ", "\u8bfb" },
		{ "ERASE", "\u5220\u9664" },
		{ "ACCESS_CONTROL", "\u8bbf\u95ee\u63a7\u5236" },
		{ "WRITE", "\u5199" },
		{ "MODIFY", "\u4fee\u6539" },
		{ "EFFECTIVE_RIGHTS", "\u6709\u6548\u6743\u9650" },

		{ "RIGHTS_PAGE_TAB",    "\u6587\u4ef6\u6743\u9650" },
		{ "RIGHTS_PAGE_MENU",    "\u6587\u4ef6\u6743\u9650" },
		{ "RIGHTS_PAGE_NAME",    "\u7ec4\u6743\u9650\u9875" },
		{ "RIGHTS_PAGE_DESCRIPTION",    "\u663e\u793a\u7ec4\u7684\u6743\u9650" },

		{ "RIGHT_PANEL_WIDTH",		new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT",		new Integer(20) },
		{ "DESCRIPTION_HEIGHT",		new Integer(50) },

		{ "DIALOG_FONT",			 new Font("\u5bf9\u8bdd", Font.BOLD, 12) }

};

	/**
	 * Returns the shared static array itself, not a copy. The base class reads it once to fill its
	 * lookup table, so later changes to the array are not seen by lookups already made.
	 */
	public Object[][] getContents(){
		return contents;
	}

}
