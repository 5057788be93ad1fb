/*
 * Supplies zh_CN strings, Integer values and a Font for the country-object snap-in, through the
 * same ListResourceBundle key lookup as the computer bundle.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CountryResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Holds far fewer keys than the computer table, and any other key falls through to the parent
	 * bundle chain.
	 */
	private static final Object[][] contents = {

		{"ID_PAGE_TAB","\u4E00\u822C"},
		{"ID_PAGE_MENU","\u6807\u8BC6"},
		{"ID_PAGE_NAME","\u56FD\u5BB6\u6807\u8BC6\u9875"},
		{"ID_PAGE_DESCRIPTION","\u663E\u793A\u56FD\u5BB6\u7684\u8BF4\u660E\u548C\u5176\u5B83\u6807\u8BC6"},
		{"DESCRIPTION","\u8BF4\u660E(&D)\uFF1A"},
		{"DATA_NOT_SAVED","\u4E00\u4E9B\u6570\u636E\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u4FDD\u5B58\u3002"},
		{"DESCRIPTION_PROTOTYPE_STRING","\u8BF4\u660E\u539F\u578B\u4E32\u503C"},

		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},

		{"DIALOG_FONT", new Font("\u5BF9\u8BDD", java.awt.Font.BOLD, 12)}

	};

	public Object[][] getContents()
		{
			return contents;
		}
}
