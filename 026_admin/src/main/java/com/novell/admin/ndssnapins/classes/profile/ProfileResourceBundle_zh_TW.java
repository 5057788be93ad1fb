/*
 * Supplies Traditional Chinese values for the profile snap-in as a ListResourceBundle. The table
 * covers shared button captions, creation and failure messages, identification-page field labels,
 * file-rights headings, three Integer layout sizes and a dialog Font. ResourceBundle lookup picks
 * this class for the zh_TW locale by its name suffix and pulls the static table through
 * getContents. Some keys, such as CREATE_GROUP_TITLE and RIGHTS_PAGE_NAME, carry group names
 * inside this profile bundle. Callers find entries only by the exact key string, so a renamed key
 * breaks the lookup for this locale.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
  * Internal class used to resource keys and values
  * This is the Traditional Chinese (zh_TW) version of the resource bundle
  */

public class ProfileResourceBundle_zh_TW extends ListResourceBundle
{
		/**
		 * Each row is a key followed by its value, and ListResourceBundle throws
		 * NullPointerException if either slot is null. ADD_SELF and SELF_EXISTS each embed a
		 * newline that splits the message over two lines. INVALID_OCCUPANT_DN holds a {0} argument
		 * slot. If that text is filled through MessageFormat, any single quote added in
		 * translation must be doubled, or it stops the substitution. RIGHT_PANEL_WIDTH,
		 * RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT are boxed Integers (350, 20 and 50), and
		 * DIALOG_FONT is a Font. These four need getObject with a cast, since getString on them
		 * throws ClassCastException.
		 */
		private static final Object[][] contents = {
			/* LOCALIZE THE SECOND STRING OF EACH ARRAY (e.g., "OK"); DO NOT TOUCH THE FIRST (e.g. "OK")!!! */

		{ "CANCEL", "\u53d6\u6d88" },
		{ "CLOSE", "\u95dc\u9589" },
		{ "CREATE", "\u5efa\u7acb" },
		{ "ERROR", "\u932f\u8aa4" },
		{ "DEFINE_ADDITIONAL_P", "\u5b9a\u7fa9\u984d\u5916\u7684\u5167\u5bb9" },
		{ "HELP", "\u8aaa\u660e" },
		{ "OK", "\u78ba\u5b9a" },
		{ "EDIT", "\u7de8\u8f2f" },
		{ "DELETE", "\u522a\u9664" },
		{ "ADD", "\u65b0\u589e" },
		{ "INFORMATION", "\u8cc7\u8a0a" },
		{ "OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002" },
		{ "DATA_NOT_SAVED", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u3002" },
		{ "LOGIN_FAILED", "\u767b\u5165\u5931\u6557" },

		{ "CRT_SNAPIN_LABEL", "\u7fa4\u7d44" },
		{ "CRT_SNAPIN_TOOLTIP", "\u5efa\u7acb\u8a2d\u5b9a\u6a94" },
		{ "CRT_SNAPIN_NAME", "\u5efa\u7acb\u8a2d\u5b9a\u6a94" },
		{ "CRT_SNAPIN_DESC", "\u70ba\u8a2d\u5b9a\u6a94\u7269\u4ef6\u5efa\u7acb\u767b\u5165\u7a0b\u5e8f\u6a94\u3002" },
		{ "CRT_SNAPIN_MNEMONIC", "G" },
		{ "CRT_SNAPIN_RIGHTS", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u60a8\u5fc5\u9808\u6709\u300c\u65b0\u589e\u300d\u6b0a\u9650\u624d\u80fd\u5efa\u7acb\u7269\u4ef6\u3002"},

		{ "CREATE_GROUP_TITLE", "\u65b0\u7fa4\u7d44" },
		{ "GROUP_NAME", "\u7fa4\u7d44\u540d\u7a31\uff1a" },
		{ "CREATE_ANOTHER_GROUP", "\u5efa\u7acb\u5176\u4ed6\u7fa4\u7d44" },
		{ "INVALID_CON_FOR_GROUP", "\u7fa4\u7d44\u7269\u4ef6\u53ea\u80fd\u5728\u300c\u7d44\u7e54\u300d\u6216\u300c\u7d44\u7e54\u55ae\u4f4d\u300d\u5bb9\u5668\u4e2d\u5efa\u7acb\u3002"},
		{ "CRT_GROUP_FAIL", "\u7fa4\u7d44\u7269\u4ef6\u5efa\u7acb\u5931\u6557\u3002" },
		{ "CRT_GROUP_DLG_FAIL", "\u61c9\u7528\u7a0b\u5f0f\u7121\u6cd5\u555f\u52d5\u300c\u65b0\u589e\u7fa4\u7d44\u300d\u5c0d\u8a71\u65b9\u584a\u3002"},
		{ "CREATE_GROUP_HELP", "\u5efa\u7acb\u7fa4\u7d44\u8aaa\u660e" },

		{ "CREATE_NSOBJ_VETOED", "\u7269\u4ef6\u4e4b\u5efa\u7acb\u88ab\u5426\u6c7a\u3002" },

		{ "CREATE_COMP_FAILED", "\u5efa\u7acb\u914d\u4ef6\u503c\u5931\u6557\u3002" },

		{ "OBJ_ALREADY_EXISTS", "\u4ee5\u6b64\u70ba\u540d\u7a31\u7684\u7269\u4ef6\u5df2\u7d93\u5b58\u5728\u3002\u8acb\u8f38\u5165\u4e00\u500b\u4e0d\u540c\u7684\u540d\u7a31\u3002" },

		{ "DESCRIPTION", "\u63cf\u8ff0(&D)\uff1a" },
		{ "OTHER_NAME", "\u5176\u4ed6\u540d\u7a31(&N)\uff1a" },
		{ "OCCUPANT", "\u4f54\u6709\u8005\uff1a" },
		{ "LOCATION", "\u4f4d\u7f6e(&L)\uff1a" },
		{ "DEPARTMENT", "\u90e8\u9580(&E)\uff1a" },
		{ "ORGANIZATION", "\u7d44\u7e54(&O)\uff1a" },
		{ "TELEPHONE", "\u96fb\u8a71\uff1a" },
		{ "FAX", "\u50b3\u771f\u865f\u78bc\uff1a" },

		{ "ID_PAGE_TAB", "\u4e00\u822c" },
		{ "ID_PAGE_MENU", "\u8b58\u5225\u8cc7\u6599" },
		{ "ID_PAGE_NAME", "\u8a2d\u5b9a\u6a94\u8b58\u5225\u8cc7\u6599\u9801" },
		{ "ID_PAGE_DESCRIPTION", "\u986f\u793a\u8a2d\u5b9a\u6a94\u7684\u63cf\u8ff0\u8207\u5176\u4ed6\u8b58\u5225\u8cc7\u6599" },
		{ "ADD_SELF", "\u60a8\u50c5\u6709\u6b0a\u6dfb\u52a0\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\n\u60a8\u662f\u5426\u8981\u5c07\u81ea\u5df1\u52a0\u5165\u6e05\u55ae\uff1f" },
		{ "SELF_EXISTS", "\u60a8\u50c5\u6709\u6b0a\u6dfb\u52a0\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\n\u60a8\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u5728\u6e05\u55ae\u4e2d\u5df2\u7d93\u5b58\u5728\u3002" },
		{ "INVALID_OCCUPANT_DN", "\"{0}\" \u4e0d\u662f\u6709\u6548\u7684\u8077\u80fd\u4f54\u6709\u8005\u9805\u76ee\u3002\n\u8a72\u7269\u4ef6\u4e0d\u5b58\u5728\u6216\u4e0d\u662f \"\u8077\u80fd\u4f54\u6709\u8005\" \u985e\u578b\u3002" },
		{ "DESCRIPTION_PROTOTYPE_STRING", "\u63cf\u8ff0\u6a19\u6e96\u5b57\u4e32\u503c" },
		{ "VOLUMES", "\u5377\u518a" },

		{ "FIND", "\u5c0b\u627e" },
		{ "SHOW", "\u986f\u793a" },
		{ "HIDE", "\u96b1\u85cf" },
		{ "FILES_AND_DIR", "\u6a94\u6848\u8207\u76ee\u9304" },
		{ "TYPE", "\u985e\u578b" },
		{ "VOLUME_NAME", "\u5377\u518a\u540d\u7a31" },
		{ "FILE_OR_DIR" , "\u6a94\u6848\u6216\u76ee\u9304\u540d\u7a31" },
		{ "PATH", "\u8def\u5f91" },
		{ "RIGHTS", "\u6b0a\u9650" },
		{ "SUPERVISOR", "\u76e3\u7763\u8005" },
		{ "FILE_SCAN", "\u6a94\u6848\u6383\u63cf" },
		{ "READ", "\u770b\u95b1" },
		{ "ERASE", "\u53bb\u9664" },
		{ "ACCESS_CONTROL", "\u5b58\u53d6\u63a7\u5236" },
		{ "WRITE", "\u5beb\u5165" },
		{ "MODIFY", "\u4fee\u6539" },
		{ "EFFECTIVE_RIGHTS", "\u6709\u6548\u6b0a\u9650" },

		{ "RIGHTS_PAGE_TAB", "\u6a94\u6848\u6b0a\u9650" },

		{ "RIGHTS_PAGE_MENU", "\u6a94\u6848\u6b0a\u9650" },

		{ "RIGHTS_PAGE_NAME", "\u7fa4\u7d44\u6b0a\u9650\u9801" },

		{ "RIGHTS_PAGE_DESCRIPTION",  "\u986f\u793a\u7fa4\u7d44\u7684\u6b0a\u9650" },

		{ "RIGHT_PANEL_WIDTH",  new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT",  new Integer(20) },
		{ "DESCRIPTION_HEIGHT",  new Integer(50) },
		{ "DIALOG_FONT", new Font( "\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12) }};


		/**
		 * Returns the one static array shared by all instances, not a copy. ListResourceBundle
		 * reads it on the first lookup and copies the pairs into its own map, so later lookups
		 * never touch this array again.
		 */
		public Object[][] getContents(){

			return contents;
	}

}
