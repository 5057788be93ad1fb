/*
 * Traditional Chinese (Taiwan) values for VList: a Font for entry text, display strings, and
 * Integer layout values for the status bar, looked up by key through ListResourceBundle.
 */
package com.novell.application.console.util.vlist.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

public final class VListResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * Each row pairs a key with a Font, String or Integer, so callers must cast by key. The status
	 * bar positions chain: count X 5 equals scroll bar X 0 plus its width 5, and filtered X 7
	 * equals 5 plus count width 2.
	 */
	private static final Object[][] contents = {

			// Fonts
			{"VListEntryTextFontKey",new Font("對話方塊", Font.PLAIN, 12)},

			// Description 
			{"VListItemKnownCountDescription", " 項目"},

			// VList / VListStatusBar
			{"VListTypeDownToolTip", "查看"},
			{"VListCountToolTip", "找到的項目數目"},
			{"VListFilteredToolTip", "過濾的指示器"},
			{"VListStatusBarScrollBarX",				new Integer(0)},
			{"VListStatusBarScrollBarWidth",		    new Integer(5)},
			{"VListStatusBarCountX",					new Integer(5)},
			{"VListStatusBarCountWidth",				new Integer(2)},
			{"VListStatusBarFilteredX",				    new Integer(7)},
			{"VListStatusBarFilteredWidth",		        new Integer(1)},
			{"VListStatusBarTypeDownX",				    new Integer(5)},
			{"VListStatusBarTypeDownWidth",		        new Integer(3)},
			{"VListStatusBarTypeDownInitialColumns",	new Integer(10)},
			{"VListOfTypeKey",							"類型"},
	};

	public Object[][] getContents() {
		return contents;
	}
}
