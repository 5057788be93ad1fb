/*
 * Supplies the zh_TW volume snap-in resources as one fixed key/value table: display text for a
 * volume identification page, labels and error messages for volume creation, and layout sizes with
 * a dialog font. ResourceBundle builds its key map from getContents, and callers then read entries
 * by key.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

public class VolumeResourceBundle_zh_TW extends ListResourceBundle
{
   /**
    * Returns the shared static table itself. ListResourceBundle reads it once to build its lookup
    * map.
    */
   public Object[][] getContents()
   {
		return contents;
   }

   /**
    * Entries marked (&X) carry a mnemonic letter after the ampersand. The last four rows hold
    * Integer sizes and a bold 12-point Font rather than strings, so callers must read them with
    * getObject and cast.
    */
   private static final Object[][] contents = {

   	{"ID_PAGE_TAB", "\u4e00\u822c"},
   	{"ID_PAGE_MENU", "\u8b58\u5225\u8cc7\u6599"},
   	{"ID_PAGE_NAME", "\u5377\u518a\u8b58\u5225\u8cc7\u6599\u9801"},
   	{"ID_PAGE_DESCRIPTION", "\u986f\u793a\u5377\u518a\u7684\u63cf\u8ff0\u8207\u5176\u4ed6\u8b58\u5225\u8cc7\u6599"},
	{"SNAPIN_NAME", "\u5efa\u7acb\u5377\u518a"},
	{"SNAPIN_DESC", "\u5efa\u7acb\u5377\u518a"},
	{"HOST_SERVER", "\u4e3b\u6a5f\u4f3a\u670d\u5668(&T)\uff1a"},
	{"NO_VOLUME", "\u60a8\u5fc5\u9808\u6307\u5b9a\u5be6\u9ad4\u5377\u518a\u3002"},
	{"NO_SERVER", "\u60a8\u5fc5\u9808\u6307\u5b9a\u4f3a\u670d\u5668\u8207\u5be6\u9ad4\u5377\u518a\u3002"},
	{"PHS_VOLUME", "\u5be6\u9ad4\u5377\u518a(&P)\uff1a"},
	{"VERSION", "\u7248\u672c(&V)\uff1a"},
	{"INVALID_OBJECT", "\u4f3a\u670d\u5668\u540d\u7a31\u7121\u6548\u3002"},
	{"HOST_VOLUME", "\u4e3b\u6a5f\u5377\u518a(&U)\uff1a"},
	{"OTHER_NAME", "\u5176\u4ed6\u540d\u7a31(&O)\uff1a"},
	{"LOCATION", "\u4f4d\u7f6e(&L)\uff1a"},
	{"DEPARTMENT", "\u90e8\u9580(&D)\uff1a"},
	{"ORGANIZATION", "\u7d44\u7e54(&R)\uff1a"},
	{"DESCRIPTION", "\u63cf\u8ff0(&S)\uff1a"},
	{"DATA_NOT_SAVED", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u3002"},
	{"DATA_NOT_READ", "\u7121\u6cd5\u8b80\u53d6\u4e3b\u6a5f\u4f3a\u670d\u5668\u7269\u4ef6\u8cc7\u8a0a\u3002"},
	{"SERVER_OBJ_NOT_FOUND", "\u627e\u4e0d\u5230\u4e3b\u6a5f\u4f3a\u670d\u5668\u7269\u4ef6\u3002"},

	{"ERROR", "\u932f\u8aa4"},

    // layout sizes and fonts
   	{"DESCRIPTION_PROTOTYPE_STRING", "\u63cf\u8ff0\u6a19\u6e96\u5b57\u4e32\u503c"},
	{"RIGHT_PANEL_WIDTH", new Integer(350)},
	{"RIGHT_PANEL_HEIGHT", new Integer(20)},
	{"DESCRIPTION_HEIGHT", new Integer(50)},
	{"DIALOG_FONT", new Font("\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12)},
   };
}
