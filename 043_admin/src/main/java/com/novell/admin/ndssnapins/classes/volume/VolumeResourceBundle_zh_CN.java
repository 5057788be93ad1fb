package com.novell.admin.ndssnapins.classes.volume;

/**
 * Simplified Chinese bundle for the volume snap-in. The ResourceBundle lookup picks it for the
 * zh_CN locale. Keys must match the base bundle so lookups that miss here fall back to the parent.
 */
public class VolumeResourceBundle_zh_CN extends java.util.ListResourceBundle
{
	/**
	 * Not every value is a string. The panel sizes are Integers and DIALOG_FONT is a Font, so read
	 * those with getObject and cast; getString on them throws ClassCastException.
	 */
	static private final Object[][] contents = {
		{ "ID_PAGE_TAB", "\u4e00\u822c" }, // General
		{ "ID_PAGE_MENU", "\u6807\u8bc6" }, // Identification
		{ "ID_PAGE_NAME", "\u5377\u6807\u8bc6\u9875" }, // Volume Identification Page
		{ "ID_PAGE_DESCRIPTION","\u663e\u793a\u5377\u7684\u8bf4\u660e\u548c\u5176\u5b83\u6807\u8bc6" },
  
		{ "SNAPIN_NAME", "\u521b\u5efa\u5377" }, // Create Volume
		{ "SNAPIN_DESC", "\u521b\u5efa\u5377" }, // Create Volume
		{ "HOST_SERVER", "\u4e3b\u673a\u670d\u52a1\u5668(&T)\uff1a" },
		{ "NO_VOLUME", "\u5fc5\u987b\u6307\u5b9a\u7269\u7406\u5377\u3002" }, // You must specify a physical volume.
		{ "NO_SERVER", "\u5fc5\u987b\u6307\u5b9a\u670d\u52a1\u5668\u548c\u7269\u7406\u5377\u3002"}, // You must specify a server and physical volume.
		{ "PHS_VOLUME", "\u7269\u7406\u5377(&P)\uff1a" },
		{ "VERSION", "\u7248\u672c(&V)\uff1a" },
		{ "INVALID_OBJECT", "\u670d\u52a1\u5668\u540d\u65e0\u6548\u3002" }, // Server name is invalid.
		{ "HOST_VOLUME", "\u4e3b\u5377(&U)\uff1a" },
		{ "OTHER_NAME", "\u5176\u5b83\u540d\u5b57(&O)\uff1a" },
		{ "LOCATION", "\u4f4d\u7f6e(&L)\uff1a" },
		{ "DEPARTMENT", "\u90e8\u95e8(&D)\uff1a" },
		{ "ORGANIZATION", "\u7ec4\u7ec7(&R)\uff1a" },
		{ "DESCRIPTION", "\u8bf4\u660e(&S)\uff1a" },
		{ "DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002" }, // Some data may not have been saved correctly.
		{ "DATA_NOT_READ", "\u65e0\u6cd5\u8bfb\u53d6\u4e3b\u673a\u670d\u52a1\u5668\u5bf9\u8c61\u4fe1\u606f\u3002" }, // Could not read Host Server object information.
		{ "SERVER_OBJ_NOT_FOUND", "\u65e0\u6cd5\u627e\u5230\u4e3b\u673a\u670d\u52a1\u5668\u5bf9\u8c61\u3002" }, // Could not find Host Server object.
		{ "ERROR", "\u9519\u8bef" },
		{ "DESCRIPTION_PROTOTYPE_STRING", "\u8bf4\u660e\u539f\u578b\u4e32\u503c" },
      	{ "RIGHT_PANEL_WIDTH", new Integer(350) },
      	{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
      	{ "DESCRIPTION_HEIGHT", new Integer(50) },
      	{ "DIALOG_FONT", new java.awt.Font("\u5bf9\u8bdd", java.awt.Font.BOLD, 12) }
	};

	/**
	 * ListResourceBundle calls this once and caches the keys in its own table. Later edits to the
	 * array are not seen.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
