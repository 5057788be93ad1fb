/*
 * Supplies Traditional Chinese values for the organizational-unit creation snap-in as a
 * ListResourceBundle. A static key/value table holds button captions, snap-in labels, error
 * messages and one dialog Font. ResourceBundle lookup picks this class for the zh_TW locale by its
 * name suffix and reads the table through getContents. Any key missing here is resolved through
 * the parent bundle chain.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
  * Internal class used to resource keys and values
  * This is the Traditional Chinese (zh_TW) version of the resource bundle
  */

public class OrganizationUnitResourceBundle_zh_TW extends ListResourceBundle
{
		/**
		 * Rows are key/value pairs: translators change only the value and leave the key fixed.
		 * Values are Objects, so DIALOG_FONT must be fetched with getObject and cast to Font,
		 * because getString on it throws ClassCastException.
		 */
		private static final Object[][] contents = {
			/* LOCALIZE THE SECOND STRING OF EACH ARRAY (e.g., "OK"); DO NOT TOUCH THE FIRST (e.g. "OK")!!! */

		{ "CANCEL", "\u53d6\u6d88" },
		{ "CLOSE", "\u95dc\u9589" },
		{ "CREATE", "\u5efa\u7acb" },
		{ "DEFINE_ADDITIONAL_P", "\u5b9a\u7fa9\u984d\u5916\u7684\u5167\u5bb9" },
		{ "HELP", "\u8aaa\u660e" },
		{ "OK", "\u78ba\u5b9a" },
		{ "LOGIN_FAILED", "\u767b\u5165\u5931\u6557" },

		{ "CRT_SNAPIN_LABEL", "\u7d44\u7e54\u55ae\u4f4d(&Z)..." },
		{ "CRT_SNAPIN_TOOLTIP", "\u65b0\u7d44\u7e54\u55ae\u4f4d" },
		{ "CRT_SNAPIN_NAME", "\u5efa\u7acb OU" },
		{ "CRT_SNAPIN_DESC", "\u5efa\u7acb\u7d44\u7e54\u55ae\u4f4d" },
		{ "CRT_SNAPIN_MNEMONIC", "z" },
		{ "CRT_SNAPIN_RIGHTS", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u60a8\u5fc5\u9808\u6709\u300c\u65b0\u589e\u300d\u6b0a\u9650\u624d\u80fd\u5efa\u7acb\u7269\u4ef6\u3002"},

		{ "NEW_OU", "\u65b0\u7d44\u7e54\u55ae\u4f4d" },
		{ "OU_NAME", "\u7d44\u7e54\u55ae\u4f4d\u540d\u7a31\uff1a" },
		{ "CREATE_ANOTHER_OU", "\u5efa\u7acb\u5176\u4ed6\u7d44\u7e54\u55ae\u4f4d" },
		{ "CRT_OU_FAIL", "\u5efa\u7acb\u7d44\u7e54\u55ae\u4f4d\u7269\u4ef6\u5931\u6557\u3002" },
		{ "WRONG_OU_CONTAINER", "\u7d44\u7e54\u55ae\u4f4d\u53ea\u80fd\u5efa\u7acb\u5728\u7d44\u7e54\u6216\u7d44\u7e54\u55ae\u4f4d\u5bb9\u5668\u4e2d\u3002"},
		{ "CREATE_OU_HELP", "\u65b0\u7d44\u7e54\u55ae\u4f4d\u8aaa\u660e" },

		{ "CREATE_OU_TITLE", "\u65b0\u7d44\u7e54\u55ae\u4f4d" },

		{ "CREATE_NSOBJ_VETOED", "\u7269\u4ef6\u4e4b\u5efa\u7acb\u88ab\u5426\u6c7a\u3002" },

		{ "OBJ_ALREADY_EXISTS", "\u4ee5\u6b64\u70ba\u540d\u7a31\u7684\u7269\u4ef6\u5df2\u7d93\u5b58\u5728\u3002\u8acb\u8f38\u5165\u4e00\u500b\u4e0d\u540c\u7684\u540d\u7a31\u3002" },
		
		{ "DIALOG_FONT", new Font( "\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12) },

		{ "OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002" },


		};

		/**
		 * Returns the static array itself, not a copy. ListResourceBundle reads it on the first
		 * lookup and builds its own key map from the pairs.
		 */
		public Object[][] getContents(){

			return contents;
	}

}
