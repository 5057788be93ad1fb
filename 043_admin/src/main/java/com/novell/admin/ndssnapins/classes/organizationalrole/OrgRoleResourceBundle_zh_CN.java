package com.novell.admin.ndssnapins.classes.organizationalrole;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for the organizational role snap-in. Any key absent here resolves
 * through the parent bundle, and if none has it, getString throws MissingResourceException.
 */
public class OrgRoleResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * Values are not all strings. The panel sizes are Integer and the dialog font is a
	 * java.awt.Font, so getString on those keys throws ClassCastException and callers must use
	 * getObject and cast. Labels containing &D, &N and similar mark a mnemonic letter that the
	 * caller is expected to strip. The INVALID_OCCUPANT_DN text holds a {0} placeholder for
	 * MessageFormat, so any literal apostrophe added to it would need doubling. Several strings
	 * mix escaped and literal Chinese characters, so the source file must be compiled with a
	 * matching encoding, or the literal ones will be garbled. A key repeated in this array would
	 * silently override the earlier row.
	 */
	static private final Object[][] contents = {
			// LOCALIZE THE TRANSLATION
			// BUTTON STRINGS
			{ "CANCEL", "\u53d6\u6d88" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "CLOSE", "\u5173\u95ed" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "CREATE", "\u521b\u5efa" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERROR", "\u9519\u8bef" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "DEFINE_ADDITIONAL_P", //$NON-NLS-1$
					"\u5b9a\u4e49\u9644\u52a0\u5c5e\u6027" }, //$NON-NLS-1$
			{ "HELP", "\u5e2e\u52a9" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "OK", "\u786e\u5b9a" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "EDIT", "\u7f16\u8f91" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "DELETE", "\u5220\u9664" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ADD", "\u6dfb\u52a0" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "INFORMATION", "\u4fe1\u606f" }, //$NON-NLS-1$ //$NON-NLS-2$

			// MESSAGE_STRINGS
			{ "OP_SUCCESS", //$NON-NLS-1$
					"\u64cd\u4f5c\u6210\u529f\u3002" }, //$NON-NLS-1$
			{ "DATA_NOT_SAVED", //$NON-NLS-1$
					"\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002" }, //$NON-NLS-1$
			{ "LOGIN_FAILED", //$NON-NLS-1$
					"\u767b\u5f55\u5931\u8d25" }, //$NON-NLS-1$

			// MISC
			{ "CRT_SNAPIN_LABEL", //$NON-NLS-1$
					"\u7ec4" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_TOOLTIP", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_NAME", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_DESC", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_MNEMONIC", //$NON-NLS-1$
					"G" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_RIGHTS", //$NON-NLS-1$
					"\u4e0d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002\u60a8\u5fc5\u987b\u6709\u201c\u6dfb\u52a0\u201d\u6743\u9650\u624d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002" }, //$NON-NLS-1$
			{ "CREATE_GROUP_TITLE", //$NON-NLS-1$
					"\u65b0\u5efa\u7ec4" }, //$NON-NLS-1$
			{ "GROUP_NAME", //$NON-NLS-1$
					"\u7ec4\u540d\uff1a" }, //$NON-NLS-1$
			{ "CREATE_ANOTHER_GROUP", //$NON-NLS-1$
					"\u521b\u5efa\u53e6\u4e00\u7ec4" }, //$NON-NLS-1$
			{ "INVALID_CON_FOR_GROUP", //$NON-NLS-1$
					"\u7ec4\u5bf9\u8c61\u53ea\u80fd\u5728“\u7ec4\u7ec7”或“\u7ec4\u7ec7\u5355\u5143”\u6811\u679d\u4e2d\u521b\u5efa。" }, //$NON-NLS-1$
			{ "CRT_GROUP_FAIL", //$NON-NLS-1$
					"\u7ec4\u5bf9\u8c61\u521b\u5efa\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "CRT_GROUP_DLG_FAIL", //$NON-NLS-1$
					"\u5e94\u7528\u7a0b\u5e8f\u65e0\u6cd5\u542f\u52a8“\u65b0\u5efa\u7ec4”对\u8bdd\u6846\u3002" }, //$NON-NLS-1$
			{ "CREATE_GROUP_HELP", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u5e2e\u52a9" }, //$NON-NLS-1$
			{ "CREATE_NSOBJ_VETOED", //$NON-NLS-1$
					"\u521b\u5efa\u5bf9\u8c61\u5df2\u88ab\u5426\u51b3\u3002" }, //$NON-NLS-1$
			{ "CREATE_COMP_FAILED", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u4ef6\u503c\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "OBJ_ALREADY_EXISTS", //$NON-NLS-1$
					"\u5df2\u5b58\u5728\u540c\u540d\u5bf9\u8c61\u3002\u8bf7\u7528\u4e0d\u540c\u7684\u540d\u79f0\u518d\u8bd5\u4e00\u4e0b\u3002" }, //$NON-NLS-1$

			{ "DESCRIPTION", //$NON-NLS-1$
					"\u8bf4\u660e(&D)\uff1a" }, //$NON-NLS-1$
			{ "OTHER_NAME", //$NON-NLS-1$
					"\u5176\u5b83\u540d\u79f0(&N)\uff1a" }, //$NON-NLS-1$
			{ "OCCUPANT", //$NON-NLS-1$
					"\u5360\u6709\u8005(&O)\uff1a" }, //$NON-NLS-1$
			{ "LOCATION", //$NON-NLS-1$
					"\u4f4d\u7f6e(&L)\uff1a" }, //$NON-NLS-1$
			{ "DEPARTMENT", //$NON-NLS-1$
					"\u90e8\u95e8(&P)\uff1a" }, //$NON-NLS-1$
   			{ "ORGANIZATION", //$NON-NLS-1$
   					"\u7ec4\u7ec7\uff1a" }, //$NON-NLS-1$
			{ "TELEPHONE", //$NON-NLS-1$
					"\u7535\u8bdd(&T)\uff1a" }, //$NON-NLS-1$
			{ "FAX", //$NON-NLS-1$
					"\u4f20\u771f\u53f7\u7801(&F)\uff1a" }, //$NON-NLS-1$

			{ "ID_PAGE_TAB", //$NON-NLS-1$
					"\u4e00\u822c" }, //$NON-NLS-1$
			{ "ID_PAGE_MENU", //$NON-NLS-1$
					"\u6807\u8bc6" }, //$NON-NLS-1$
			{ "ID_PAGE_NAME", //$NON-NLS-1$
					"\u7ec4\u7ec7\u804c\u80fd\u6807\u8bc6\u9875" }, //$NON-NLS-1$
			{ "ID_PAGE_DESCRIPTION", //$NON-NLS-1$
					"\u663e\u793a\u7ec4\u7ec7\u804c\u80fd\u7684\u8bf4\u660e\u548c\u5176\u5b83\u6807\u8bc6" }, //$NON-NLS-1$

			{ "ADD_SELF", //$NON-NLS-1$
					"\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u662f\u5426\u8981\u5c06\u81ea\u8eab\u52a0\u5165\u5217\u8868\u4e2d\uff1f" }, //$NON-NLS-1$
			{ "SELF_EXISTS", //$NON-NLS-1$
					"\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u60a8的\u7528\u6237对\u8c61已存在于列表中。" }, //$NON-NLS-1$

			{ "INVALID_OCCUPANT_DN", //$NON-NLS-1$
					"“{0}”不是职能占有者的有效项目。\n对象不存在，或不是“职能占有者”类型。" }, //$NON-NLS-1$

			{ "DESCRIPTION_PROTOTYPE_STRING", //$NON-NLS-1$
					"\u8bf4\u660e\u539f\u578b\u4e32\u503c" }, //$NON-NLS-1$

			{ "VOLUMES", "\u5377" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "FIND", "\u67e5\u627e" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SHOW", "\u663e\u793a" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "HIDE", "\u9690\u85cf" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "FILES_AND_DIR", "\u6587\u4ef6\u548c\u76ee\u5f55" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "TYPE", "\u7c7b\u578b" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "VOLUME_NAME", "\u5377\u540d" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "FILE_OR_DIR", //$NON-NLS-1$
					"\u6587\u4ef6\u6216\u76ee\u5f55\u540d" }, //$NON-NLS-1$

			{ "PATH", "\u8def\u5f84" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "RIGHTS", "\u6743\u9650" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SUPERVISOR", "\u4e3b\u7ba1" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "FILE_SCAN", "\u6587\u4ef6\u626b\u63cf" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "READ", "\u8bfb" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ERASE", "\u5220\u9664" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ACCESS_CONTROL", "\u8bbf\u95ee\u63a7\u5236" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "WRITE", "\u5199" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "MODIFY", "\u4fee\u6539" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "EFFECTIVE_RIGHTS", //$NON-NLS-1$
					"\u6709\u6548\u6743\u9650" }, //$NON-NLS-1$

			{ "RIGHTS_PAGE_TAB", //$NON-NLS-1$
					"\u6587\u4ef6\u6743\u9650" }, //$NON-NLS-1$
			{ "RIGHTS_PAGE_MENU", //$NON-NLS-1$
					"\u6587\u4ef6\u6743\u9650" }, //$NON-NLS-1$
			{ "RIGHTS_PAGE_NAME", //$NON-NLS-1$
					"\u7ec4\u6743\u9650\u9875" }, //$NON-NLS-1$
			{ "RIGHTS_PAGE_DESCRIPTION", //$NON-NLS-1$
					"\u663e\u793a\u7ec4\u7684\u6743\u9650" }, //$NON-NLS-1$
			{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) }, //$NON-NLS-1$
			{ "RIGHT_PANEL_HEIGHT", new Integer( 20 ) }, //$NON-NLS-1$
			{ "DESCRIPTION_HEIGHT", new Integer( 50 ) }, //$NON-NLS-1$
			{ "DIALOG_FONT", //$NON-NLS-1$
					new java.awt.Font( "\u5bf9\u8bdd", java.awt.Font.BOLD, 12 ) //$NON-NLS-1$
			}
	};

	/**
	 * The array is handed over directly. ListResourceBundle copies the pairs into its own table on
	 * first lookup, so later changes to contents are not seen.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
