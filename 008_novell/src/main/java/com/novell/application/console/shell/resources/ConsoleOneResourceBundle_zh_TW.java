/*
 * Supplies the zh_TW user interface strings for the console shell: dialog titles, messages, button
 * and menu labels, and names of snap-in kinds. All of it sits in one static key and value table,
 * which ListResourceBundle reads through getContents when getBundle chooses this class for the
 * zh_TW locale. The keys are plain string literals, not constants, so every caller must spell each
 * one exactly as written here. A key missing from the table is looked up in the parent bundle. If
 * no bundle has it, getString throws MissingResourceException.
 */
package com.novell.application.console.shell.resources;

/**
	Traditional Chinese resource bundle for the ConsoleOne shell.
 */
public final class ConsoleOneResourceBundle_zh_TW extends
	java.util.ListResourceBundle
{
	/**
	 * Several values are not finished sentences and are kept exactly as written. Some begin with a
	 * space, some hold \n line breaks, and others end in a letter in parentheses after an
	 * ampersand; this class does nothing to that marker. The three ResWarningPart entries split
	 * one warning into separate pieces, and PartTwo holds only " x ". A piece can be changed
	 * without touching the others, but its surrounding spaces and line breaks must be kept. Many
	 * keys share identical values, such as the OK and Cancel labels. Each key appears only once in
	 * the table.
	 */
	static final private Object[][] contents =
	{
		// Title for our GetChildren failed dialog
		{ "GetChildrenFailedMessageBoxTitleKey",	   "\u4f8b\u5916" },

		// Message for our GetChildren failed dialog
		{ "GetChildrenFailedMessageBoxMessageKey",		"\u7121\u6cd5\u8f09\u5165\u5b50\u4ee3" },

		// Title for the snapin exception dialog
		{ "SnapinExceptionMessageBoxTitleKey",		 "\u5d4c\u5165\u7a0b\u5f0f\u932f\u8aa4" },

		// Console title
		{ "ConsoleTitleKey",	"Acme ConsoleOne" },

		// Title for the rootObjectEntry
		{ "TopObjectEntryNameKey",	"\u6211\u7684\u4e16\u754c" },

		{ "PageHostDetailsKey",	"\u5167\u5bb9" },
		{ "PageHostMultiDetailsKey",	"\u5167\u5bb9" },

		// MAX Property book Dialog
		{ "MaxPropertyBooksTitleKey",		 "\u592a\u591a\u5167\u5bb9\u901a\u8a0a\u9304" },
		{ "MaxPropertyBooksMessageKey",		 "\u5df2\u958b\u555f\u6700\u5927\u6578\u91cf\u7684\u5167\u5bb9\u7c3f\uff01" },

		{ "OEEditedTitleKey",		 "\u7121\u6cd5\u7de8\u8f2f\u7269\u4ef6" },
		{ "OEEditedMessageKey",		 "\u6b63\u5728\u5167\u5bb9\u7c3f\u4e2d\u7de8\u8f2f\u3002" },

		{ "UnknownKey",		 "\u672a\u77e5" },

		{ "OESTitleKey",		 "\u9078\u64c7\u7269\u4ef6" },
		{ "OESMultiSelectTitleKey",		 "\u9078\u64c7\u7269\u4ef6" },
		{ "OESLookinKey",		 "\u67e5\u770b(&L)\uff1a" },
		{ "OESObjectNameKey",		 "\u7269\u4ef6\u540d\u7a31(&N)\uff1a" },
		{ "OESObjectTypeKey",		 "\u7269\u4ef6\u985e\u578b(&Y)\uff1a" },
		{ "OESOKKey",	"\u78ba\u5b9a" },
		{ "OESCancelKey",	"\u53d6\u6d88" },
		{ "OESHelpKey",	"\u8aaa\u660e(&H)" },
		{ "OESSelectKey",	"\u9078\u64c7(&S)" },
		{ "OESSelectedObjectsKey",	"\u9078\u5b9a\u7684\u7269\u4ef6\uff1a" },
		{ "OESUnselectKey",	"\u53d6\u6d88\u9078\u64c7(&U)" },
		{ "OESAvailableTypesKey",	"\u6240\u6709\u53ef\u7528\u985e\u578b" },
		{ "OESSelectableTypesKey",	"\u6240\u6709\u53ef\u9078\u64c7\u7684\u985e\u578b" },
		{ "OESFindLabel",	"\u5c0b\u627e\u7b26\u5408\u6b64\u6a19\u6e96\u7684\u7269\u4ef6\uff1a" },

		{ "UpOneContextLevelKey",	 "\u9054\u5230\u4e00\u500b\u7db2\u8def\u4f4d\u7f6e\u7684\u5c64\u7d1a" },
		{ "ChangeContextKey",	 "\u6539\u8b8a\u7db2\u8def\u4f4d\u7f6e" },

		{ "OESObjectNotFoundTitleKey",	 "\u627e\u4e0d\u5230\u7269\u4ef6" },
		{ "OESObjectNotFoundMsgKey",	 " \u627e\u4e0d\u5230\u7269\u4ef6\u3002" },
		{ "OESObjectNotInContextTitleKey",	 "\u7269\u4ef6\u4e0d\u5728\u76ee\u524d\u7684\u7db2\u8def\u4f4d\u7f6e" },
		{ "OESObjectNotInContextMsgKey",	 " \u76ee\u524d\u7db2\u8def\u4f4d\u7f6e\u4e2d\u627e\u4e0d\u5230\u7269\u4ef6\u3002" },

		{ "SetContextKey",	 "\u8a2d\u5b9a\u7db2\u8def\u4f4d\u7f6e" },
		{ "SetContextObjectNotFoundCaption",	 "\u627e\u4e0d\u5230\u7db2\u8def\u4f4d\u7f6e" },
		{ "SetContextObjectNotFoundMsg",	 "\u627e\u4e0d\u5230\u7db2\u8def\u4f4d\u7f6e\u3002" },
		{ "SetContextOkKey",	 "\u78ba\u5b9a" },
		{ "SetContextCancelKey",	 "\u53d6\u6d88" },
		{ "SetContextHelpKey",	 "\u8aaa\u660e(&H)" },

		{ "WindowPrintKey",	 "\u5217\u5370" },
		{ "WindowSaveKey",	 "\u5132\u5b58\u6a94\u6848" },
		{ "WindowClearKey",	 "\u6e05\u9664" },
		{ "WindowFindKey",	 "\u5c0b\u627e" },
		{ "WindowCloseKey",	 "\u95dc\u9589" },
		{ "WindowHideKey",	 "\u96b1\u85cf" },
		{ "WindowOKKey",	 "\u78ba\u5b9a" },

		{ "PrintTitleKey",	 "\u5217\u5370" },
		{ "PrintJobTitleKey",	 "\u5217\u5370" },
		{ "PrintTreeKey",       "\u5217\u5370\u7db2\u8def\u6a39" },
		{ "PrintViewKey",       "\u5217\u5370\u6aa2\u8996" },
		{ "PrintOKKey",	 "\u78ba\u5b9a" },
		{ "PrintCancelKey",	 "\u53d6\u6d88" },
		{ "PrintHelpKey",	 "\u8aaa\u660e" },
		{ "PrintSetupKey",	 "\u8a2d\u5b9a..." },

		 // descriptive strings for the console shell
		{ "ShellNamespaceNameKey",	 "\u5916\u570d\u7a0b\u5e8f\u540d\u7a31\u7a7a\u9593" },
		{ "ShellNamespaceDescriptionKey",	 "\u5916\u570d\u7a0b\u5e8f\u540d\u7a31\u7a7a\u9593" },

		// displayable strings for the console shell
		{ "GlobalNamespaceDisplayableNameKey", "\u5916\u570d\u7a0b\u5e8f" },
		{ "PreferenceDisplayableNameKey", "\u512a\u5148\u8a2d\u5b9a" },
		{ "PreferenceDialogTitle",	"\u512a\u5148\u8a2d\u5b9a" },
		{ "NoSnapinsMessageKey",	"\u627e\u4e0d\u5230\u5d4c\u5165\u7a0b\u5f0f" },
		{ "LocatingSnapinsMessageKey",	"\u6b63\u5728\u5c0b\u627e\u5df2\u5b89\u88dd\u7684\u5d4c\u5165\u7a0b\u5f0f..." },
		{ "LoadingSnapinsMessageKey",	"\u6b63\u5728\u8f09\u5165\u5df2\u5b89\u88dd\u7684\u5d4c\u5165\u7a0b\u5f0f..." },
		{ "RestoringSnapinsMessageKey",	"\u6b63\u5728\u56de\u5b58\u5df2\u5b89\u88dd\u7684\u5d4c\u5165\u7a0b\u5f0f..." },
		{ "InitializingMessageKey",	"\u6b63\u5728\u555f\u59cb\u5316\u4e3b\u63a7\u53f0\u5916\u570d\u7a0b\u5e8f..." },
		{ "LoadingHelpMessageKey",	"\u6b63\u5728\u8f09\u5165\u8aaa\u660e..." },
		{ "ExpandingNetworkKey",	"\u6b63\u5728\u64f4\u5c55 NDS..." },
		{ "ResWarningTitleKey",   "ConsoleOne \u89e3\u6790\u5ea6\u8b66\u544a" },
		{ "ResWarningPartOneKey", "ConsoleOne \u9700\u8981\u81f3\u5c11 800 x 600 \u7684\u87a2\u5e55\u89e3\u6790\u5ea6\u4ee5\u4f7f \n\u6b63\u5e38\u904b\u4f5c\u3002\u60a8\u7684\u87a2\u5e55\u89e3\u6790\u5ea6\u53ea\u6709" },
		{ "ResWarningPartTwoKey", " x " },
		{ "ResWarningPartThreeKey", "\u3002\n\n\u4e00\u4e9b\u5c0d\u8a71\u65b9\u584a\u548c\u8996\u7a97\u53ef\u80fd\u6703\u88ab\u622a\u77ed\u6216\u7121\u6cd5\u986f\u793a\u65bc\u87a2\u5e55\u4e0a\u3002\n\n\u60a8\u8981\u7e7c\u7e8c\u55ce\uff1f" },
		{ "NoDescriptionString",	 "\u7121\u63cf\u8ff0\u63d0\u4f9b" },
		{ "ContainerString",	 "\u5bb9\u5668" },
		{ "LeafString",	 "\u8449" },
		{ "MultiSelectString",	 "\u591a\u9078\u7acb\u73fe\u5f0f\u529f\u80fd\u8868" },
		{ "TreeObjectsString",	 "\u7db2\u8def\u6a39" },
		{ "SnapinPage",     "\u9801" },
		{ "SnapinView",     "\u6aa2\u8996" },
		{ "SnapinMenu",     "\u529f\u80fd\u8868" },
		{ "SnapinToolbarItem",      "\u5de5\u5177\u5217\u9805\u76ee" },
		{ "SnapinStatusbarItem",    "\u72c0\u614b\u5217\u9805\u76ee" },
		{ "SnapinService",      "\u670d\u52d9" },
		{ "SnapinNamespace",        "\u540d\u7a31\u7a7a\u9593" },
		{ "SnapinExtendChildren",   "\u5ef6\u4f38\u7684\u5b50\u4ee3" },
		{ "SnapinDisplayName",      "\u986f\u793a\u59d3\u540d" },
		{ "SnapinDisplayIcon",      "\u986f\u793a\u5716\u793a" },
		{ "SnapinPopupMenu",        "\u7acb\u73fe\u5f0f\u529f\u80fd\u8868" },
		{ "SnapinDynamic",          "\u52d5\u614b\u7684" },
		{ "SnapinMapObjectEntry",       "\u6620\u5c04\u7269\u4ef6\u9805\u76ee" },
		{ "SnapinResultModifier",       "\u7d50\u679c\u4fee\u6539\u7a0b\u5f0f" },
		{ "SnapinUnknown",          "\u672a\u77e5\u540d\u7684\u5d4c\u5165\u985e\u578b" },
		// Popup menu title names
		{ "OpenPopupMenuItemName",	"\u958b\u555f(&O)" },
		{ "PromotePopupMenuItemName",	"\u958b\u555f(&O)" },
		{ "SetAsRootPopupMenuItemName",	"\u8a2d\u5b9a\u70ba\u6839\u90e8(&S)" },
		{ "GoUpOneLevelPopupMenuItemName",	"\u5f80\u4e0a\u4e00\u5c64(&G)" },
		{ "ShowMyWorldPopupMenuItemName",	"\u986f\u793a\u300c\u6211\u7684\u4e16\u754c\u300d(&S)" },
		{ "PropertiesPopupMenuItemName",	"\u5167\u5bb9(&P)..." },
		{ "ViewsPopupMenuItemName",	"\u6aa2\u8996(&V)" },
		{ "ActionsMenuItemName",	"\u52d5\u4f5c(&A)" },

		{ "HoistTreeNodeLabel",	 "..." },  // the tree node title when hoisted

		// Desc: For the find dialog
		{ "ConsoleSearchDlgTitleKey",	 "\u5c0b\u627e" },
		{ "ConsoleSearchButtonKey",	 "\u5c0b\u627e(&F)" },

		// Desc: For the search results dialog
		{ "ConsoleSearchResultsTitleKey",	 "\u5c0b\u627e\u7d50\u679c" },
		{ "ConsoleSearchResultsNothingFoundKey",	 "\u641c\u5c0b\u5b8c\u6210\u3002     \n\u627e\u4e0d\u5230\u7269\u4ef6\u3002" },

		// descriptive strings for the Console shell Filter dialog
		{ "ConsoleFilterDlgTitleKey",	 "\u904e\u6ffe\u5668" },
		{ "TypeDownLabelKey",	 "\u5230\uff1a" },
		{ "PreviewButtonKey",	 "\u9810\u89bd(&P)" },

		// descriptive strings for buttons used in dialogs
		{ "OKButtonKey",	 "\u78ba\u5b9a" },
		{ "CancelButtonKey",	 "\u53d6\u6d88" },
		{ "CloseButtonKey",	 "\u95dc\u9589(&C)" },
		{ "ResetButtonKey",	 "\u91cd\u8a2d(&R)" },
		{ "HelpButtonKey",	 "\u8aaa\u660e(&H)" },
		{ "Browse", "\u700f\u89bd" },
		{ "Last", "\u6700\u5f8c" }
	};

	/**
	 * Returns the static array directly, so all instances share one table. ListResourceBundle
	 * turns it into its lookup map when it first needs a value, and each row must stay a
	 * two-element pair with a String key.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
