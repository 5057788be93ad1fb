/*
 * Supplies the simplified-Chinese (zh_CN) strings for creating an organizational unit: button
 * captions, the create action's label, tooltip, mnemonic, name and description, and the error and
 * status messages of that flow. ResourceBundle.getBundle selects this class by its _zh_CN suffix
 * for that locale, and any key absent here falls back to a parent bundle when one exists.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

public class OrganizationUnitResourceBundle_zh_CN extends ListResourceBundle
{

	/**
	 * Each row pairs a key with its value. ListResourceBundle reads this array through getContents
	 * on first lookup and indexes it by key, so a repeated key would keep only its last row. A
	 * null key or value throws NullPointerException at that point. DIALOG_FONT holds a Font rather
	 * than a String, so callers must fetch it with getObject, since getString on it throws
	 * ClassCastException.
	 */
	static private final Object[][] contents = {

		{ "CANCEL", "\u53d6\u6d88" },
		{ "CLOSE", "\u5173\u95ed" },
		{ "CREATE", "\u521b\u5efa" },
		{ "DEFINE_ADDITIONAL_P", "\u5b9a\u4e49\u9644\u52a0\u5c5e\u6027" },
		{ "HELP", "\u5e2e\u52a9" },
		{ "OK", "\u786e\u5b9a" },
		{ "LOGIN_FAILED", "\u767b\u5f55\u5931\u8d25" },

		{ "CRT_SNAPIN_LABEL",     	 "\u7ec4\u7ec7\u5355\u5143(&Z)..." },
		{ "CRT_SNAPIN_TOOLTIP", 	 "\u65b0\u5efa\u7ec4\u7ec7\u5355\u5143" },
		{ "CRT_SNAPIN_NAME",    	 "\u521b\u5efa OU" },
		{ "CRT_SNAPIN_DESC",   		 "\u521b\u5efa\u7ec4\u7ec7\u5355\u5143" },
		{ "CRT_SNAPIN_MNEMONIC",	 "z" },
		{ "CRT_SNAPIN_RIGHTS",		 "\u4e0d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002\u60a8\u5fc5\u987b\u6709\u201c\u6dfb\u52a0\u201d\u6743\u9650\u624d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002" },

		{ "NEW_OU",    				 "\u65b0\u5efa\u7ec4\u7ec7\u5355\u5143" },
		{ "OU_NAME",     			 "\u7ec4\u7ec7\u5355\u5143\u540d\u79f0\uff1a" },
		{ "CREATE_ANOTHER_OU",		"\u521b\u5efa\u53e6\u4e00\u7ec4\u7ec7\u5355\u5143" },
		{ "CRT_OU_FAIL",			 "\u521b\u5efa\u7ec4\u7ec7\u5355\u5143\u5bf9\u8c61\u5931\u8d25\u3002" },
		{ "WRONG_OU_CONTAINER",		 "\u53ea\u80fd\u5728\u7ec4\u7ec7\u6216\u7ec4\u7ec7\u5355\u5143\u6811\u679d\u4e4b\u4e0b\u521b\u5efa\u7ec4\u7ec7\u5355\u5143\u3002" },
		{ "CREATE_OU_HELP",			 "\u65b0\u5efa\u7ec4\u7ec7\u5355\u5143\u5e2e\u52a9" },
		{ "CREATE_OU_TITLE",		 "\u65b0\u7ec4\u7ec7\u5355\u5143" },
		{ "CREATE_NSOBJ_VETOED",	 "\u521b\u5efa\u5bf9\u8c61\u5df2\u88ab\u5426\u51b3\u3002" },
		{ "OBJ_ALREADY_EXISTS",	     "\u5df2\u5b58\u5728\u540c\u540d\u5bf9\u8c61\u3002\u8bf7\u7528\u4e0d\u540c\u7684\u540d\u79f0\u518d\u8bd5\u4e00\u4e0b\u3002" },
		{ "DIALOG_FONT",			 new Font("\u5bf9\u8bdd", Font.BOLD, 12) },
		{ "OP_SUCCESS",				 "\u64cd\u4f5c\u6210\u529f\u3002" }

};

	/**
	 * The base class calls this to build its key table.
	 */
	public Object[][] getContents(){
		return contents;
	}

}
