package com.novell.admin.ndssnapins.classes.organization;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for the organization snap-in; ListResourceBundle picks it for the
 * zh_CN locale and falls back to the parent bundle for any key missing here.
 */
public class OrganizationResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * Each row is a key and its value. Keys must match the base bundle exactly, and a duplicate
	 * key makes ListResourceBundle keep only one value. The font entry is an Object, so callers
	 * must use getObject rather than getString for it.
	 */
	static private final Object[][] contents = {
			// LOCALIZE THE TRANSLATION
			// BUTTON STRINGS
			{ "CANCEL", "\u53d6\u6d88" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "CLOSE", "\u5173\u95ed" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "CREATE", "\u521b\u5efa" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "DEFINE_ADDITIONAL_P", //$NON-NLS-1$
					"\u5b9a\u4e49\u9644\u52a0\u5c5e\u6027" }, //$NON-NLS-1$
			{ "HELP", "\u5e2e\u52a9" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "OK", "\u786e\u5b9a" }, //$NON-NLS-1$ //$NON-NLS-2$

			// MESSAGE STRINGS
			{ "LOGIN_FAILED", //$NON-NLS-1$
					"\u767b\u5f55\u5931\u8d25" }, //$NON-NLS-1$

			// MISC
			{ "CRT_SNAPIN_LABEL", //$NON-NLS-1$
					"\u7ec4\u7ec7" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_TOOLTIP", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u7ec7" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_NAME", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u7ec7" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_DESC", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u7ec7" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_MNEMONIC", //$NON-NLS-1$
					"O" }, //$NON-NLS-1$
			{ "CRT_SNAPIN_RIGHTS", //$NON-NLS-1$
					"\u4e0d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002\u60a8\u5fc5\u987b\u6709\u201c\u6dfb\u52a0\u201d\u6743\u9650\u624d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002" }, //$NON-NLS-1$

			{ "NEW", //$NON-NLS-1$
					"\u65b0\u5efa\u7ec4\u7ec7" }, //$NON-NLS-1$
			{ "O_NAME", //$NON-NLS-1$
					" \u7ec4\u7ec7\u540d\uff1a" }, //$NON-NLS-1$
			{ "CREATE_ANOTHER", //$NON-NLS-1$
					"\u521b\u5efa\u53e6\u4e00\u7ec4\u7ec7" }, //$NON-NLS-1$
			{ "CRT_ORG_FAIL", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u7ec7\u5bf9\u8c61\u5931\u8d25\u3002" }, //$NON-NLS-1$

			{ "WRONG_CONTAINER", //$NON-NLS-1$
					"\u4e0d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002\u53ea\u80fd\u5728“\u6839”\u6216“\u56fd\u5bb6”\u6811\u679d\u4e2d\u521b\u5efa“\u7ec4\u7ec7”\u3002" }, //$NON-NLS-1$

			{ "CREATE_ORG_HELP", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u7ec7\u5e2e\u52a9" }, //$NON-NLS-1$
			{ "CREATE_ORG_TITLE", //$NON-NLS-1$
					"\u65b0\u5efa\u7ec4\u7ec7" }, //$NON-NLS-1$
			{ "CREATE_NSOBJ_VETOED", //$NON-NLS-1$
					"\u521b\u5efa\u5bf9\u8c61\u5df2\u88ab\u5426\u51b3\u3002" }, //$NON-NLS-1$
			{ "CREATE_COMP_FAILED", //$NON-NLS-1$
					"\u521b\u5efa\u7ec4\u4ef6\u503c\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "OBJ_ALREADY_EXISTS", //$NON-NLS-1$
					"\u5df2\u5b58\u5728\u540c\u540d\u5bf9\u8c61\u3002\u8bf7\u7528\u4e0d\u540c\u7684\u540d\u79f0\u518d\u8bd5\u4e00\u4e0b\u3002" }, //$NON-NLS-1$

			{ "DIALOG_FONT", //$NON-NLS-1$
					new java.awt.Font( "\u5bf9\u8bdd", java.awt.Font.BOLD, 12 ) //$NON-NLS-1$
			}, { "OP_SUCCESS", //$NON-NLS-1$
					"\u64cd\u4f5c\u6210\u529f\u3002" } //$NON-NLS-1$
	};

	/**
	 * Returns the shared array itself, not a copy. ListResourceBundle reads it once to build its
	 * lookup table, so editing the array afterwards changes nothing.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
