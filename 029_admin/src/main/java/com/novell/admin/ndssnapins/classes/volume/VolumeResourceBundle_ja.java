/*
 * Supplies localized text, dimension values and a font for volume-related screens and messages,
 * keyed by string IDs. The Java resource bundle lookup reads the key-value table below through
 * getContents and answers getString or getObject calls for those keys.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

// Japanese language file
public class VolumeResourceBundle_ja extends ListResourceBundle
{
   /**
    * Each row pairs a key with its value. Most values are strings written as Unicode escapes. The
    * final four rows hold Integer sizes and a Font, so callers must fetch them with getObject and
    * cast; getString on those keys throws ClassCastException.
    */
   static private final Object[][] contents = 
   {
   	{ "ID_PAGE_TAB" ,"\u4e00\u822c" },
   	{ "ID_PAGE_MENU" ,"\u8b58\u5225" },
   	{ "ID_PAGE_NAME" ,"\u30dc\u30ea\u30e5\u30fc\u30e0\u8b58\u5225\u30da\u30fc\u30b8" },
   	{ "ID_PAGE_DESCRIPTION" ,"\u30dc\u30ea\u30e5\u30fc\u30e0\u306e\u8aac\u660e\u3068\u307b\u304b\u306e\u8b58\u5225\u3092\u793a\u3057\u307e\u3059\u3002" },

	{ "SNAPIN_NAME", "\u30dc\u30ea\u30e5\u30fc\u30e0\u3092\u4f5c\u6210\u3057\u307e\u3059\u304b?"},
	{ "SNAPIN_DESC", "\u30dc\u30ea\u30e5\u30fc\u30e0\u306e\u4f5c\u6210"},
	{ "HOST_SERVER", "\u30db\u30b9\u30c8\u30b5\u30fc\u30d0(&T):" },
	{ "NO_VOLUME", "\u7269\u7406\u30dc\u30ea\u30e5\u30fc\u30e0\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
	{ "NO_SERVER", "\u30b5\u30fc\u30d0\u3068\u7269\u7406\u30dc\u30ea\u30e5\u30fc\u30e0\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
	{ "PHS_VOLUME", "\u7269\u7406\u30dc\u30ea\u30e5\u30fc\u30e0(&P):" },
	{ "VERSION", "\u30d0\u30fc\u30b8\u30e7\u30f3(&V):" },
	{ "INVALID_OBJECT", "\u30b5\u30fc\u30d0\u540d\u304c\u7121\u52b9\u3067\u3059\u3002" },
	{ "HOST_VOLUME", "\u30dc\u30ea\u30e5\u30fc\u30e0(&U):" },
	{ "OTHER_NAME", "\u30cb\u30c3\u30af\u30cd\u30fc\u30e0(&N):" },
	{ "LOCATION", "\u6240\u5728\u5730(&L):" },
	{ "DEPARTMENT", "\u90e8\u7f72(&D):" },
	{ "ORGANIZATION", "\u7d44\u7e54(&R):" },
	{ "DESCRIPTION", "\u8aac\u660e(&S):" },

	// Error Messages
	{ "DATA_NOT_SAVED" ,"\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6b63\u3057\u304f\u4fdd\u5b58\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },
	{ "DATA_NOT_READ" ,"\u30db\u30b9\u30c8\u30b5\u30fc\u30d0\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u60c5\u5831\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093\u3002" },
	{ "SERVER_OBJ_NOT_FOUND" ,"\u30db\u30b9\u30c8\u30b5\u30fc\u30d0\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
	{ "ERROR" ,"\u30a8\u30e9\u30fc" },
	{ "DESCRIPTION_PROTOTYPE_STRING", "\u8a18\u8ff0\u30d7\u30ed\u30c8\u30bf\u30a4\u30d7\u6587\u5b57\u5217\u306e\u5024"},	
   	{ "RIGHT_PANEL_WIDTH", new Integer(350)},
  	{ "RIGHT_PANEL_HEIGHT", new Integer(20)},
  	{ "DESCRIPTION_HEIGHT",  new Integer(50) },
  	{ "DIALOG_FONT",  new Font("\u30C0\u30A4\u30A2\u30ED\u30B0",Font.BOLD,12) }

  	};
   /**
    * ListResourceBundle calls this when it builds its key lookup table, so every key it can serve
    * comes from this array.
    */
   public Object[][] getContents() {
   	// Returns the static array itself rather than a copy, so each call yields the same shared
   	// instance.
   	return contents;
   }
}
