/*
 * Supplies localized text, layout numbers and a dialog font for a locality object's identification
 * page. ListResourceBundle calls getContents and answers key lookups from the table below.
 */
package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * LocalityResourceBundle
 *
 */
public class LocalityResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a key/value pair. Most values are Strings, but the layout entries are Integer
	 * and DIALOG_FONT is a Font, so callers must fetch those with getObject and cast, because
	 * getString would throw ClassCastException.
	 */
	private static final Object[][] contents =
	{
		{"ID_PAGE_TAB", "\u4e00\u822c" },
		{"ID_PAGE_MENU", "\u8b58\u5225\u8cc7\u6599" },
		{"ID_PAGE_NAME", "\u5730\u57df\u6027\u8b58\u5225\u8cc7\u6599\u9801"},
		{"ID_PAGE_DESCRIPTION", "\u986f\u793a\u5730\u57df\u6027\u7684\u63cf\u8ff0\u8207\u5176\u4ed6\u8b58\u5225\u8cc7\u6599" },

		{"LOCATION", "\u4f4d\u7f6e(&L)\uff1a" },
		{"STATE", "\u5345\u6216\u7701(&S)\uff1a" },
		{"STREETADDRESS", "\u8857\u9053\u5730\u5740(&A):" },
		{"DESCRIPTION", "\u63cf\u8ff0(&D)\uff1a" },

		{"DATA_NOT_SAVED", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u3002" },
		{"DATA_NOT_READ", "\u7121\u6cd5\u8b80\u53d6\u4e3b\u6a5f\u4f3a\u670d\u5668\u7269\u4ef6\u8cc7\u8a0a\u3002"},
		{"SERVER_OBJ_NOT_FOUND", "\u627e\u4e0d\u5230\u4e3b\u6a5f\u4f3a\u670d\u5668\u7269\u4ef6\u3002"},
		{"ERROR", "\u932f\u8aa4" },

		//Prototype Stringss
		{"DESCRIPTION_PROTOTYPE_STRING", "\u63cf\u8ff0\u6a19\u6e96\u5b57\u4e32\u503c"},

		// layout stuff
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12)}

	};

	/**
	 * ResourceBundle.getBundle creates bundle classes reflectively, which needs this public
	 * no-argument constructor.
	 */
	public LocalityResourceBundle_zh_TW()
	{
	}

	/**
	 * Overrides abstract method of ListResourceBundle so we can use their
	 * protocol of looking up keys/values
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
