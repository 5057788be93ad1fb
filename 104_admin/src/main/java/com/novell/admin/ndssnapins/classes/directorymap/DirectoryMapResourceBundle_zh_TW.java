package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) bundle for the directory map snap-in. ResourceBundle picks it for
 * the zh_TW locale and falls back to the parent bundle for any key missing here, so keys must
 * match the base bundle exactly.
 */
public class DirectoryMapResourceBundle_zh_TW extends ListResourceBundle
{

    /**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. ListResourceBundle reads it once
		// to build its lookup table, so callers should not modify it.
		return contents;
	}

	/** ID Page tab name */
	private final static String ID_PAGE_TAB = "ID_PAGE_TAB";

	/** ID Page menu name */
	private final static String ID_PAGE_MENU = "ID_PAGE_MENU";

	/** ID Page name */
	private final static String ID_PAGE_NAME = "ID_PAGE_NAME";

	/** ID Page description */
	private final static String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";

	/**
	 * Label for the snap-in. Its value is the same text as SNAPIN_DESC.
	 */
	private final static String SNAPIN_NAME = "SNAPIN_NAME";

	private final static String SNAPIN_DESC = "SNAPIN_DESC";

	/** Other name: */
	private final static String OTHER_NAME = "OTHER_NAME";

	/**
	 * Title for the path section. Unlike the PATH label, it has no mnemonic or trailing colon.
	 */
	private final static String PATH_TITLE = "PATH_TITLE";

	/** Volume: */
	private final static String VOLUME = "VOLUME";

	/** Path: */
	private final static String PATH = "PATH";

	/** Location: */
	private final static String LOCATION = "LOCATION";

	/** Department: */
	private final static String DEPARTMENT = "DEPARTMENT";

	/** Organization: */
	private final static String ORGANIZATION = "ORGANIZATION";

	/** Description: */
	private final static String DESCRIPTION = "DESCRIPTION";

	/**
	 * Error shown when the host server object's data cannot be read.
	 */
	private final static String DATA_NOT_READ = "DATA_NOT_READ";

	private final static String ERROR = "ERROR";

	private final static String DATA_NOT_SAVED = "DATA_NOT_SAVED";

	/**
	 * Public so other classes can pass this key when reporting that the server object is missing.
	 */
	public final static String SERVER_OBJ_NOT_FOUND = "SERVER_OBJ_NOT_FOUND";

	/** The volume is invalid */
	public final static String INVALID_VOLUME = "INVALID_VOLUME";
	
	/** The volume field is blank */
	public final static String INVALID_VOLUME_EMPTY = "INVALID_VOLUME_EMPTY";

	/** the panel field width */
	public final static String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";

	/** the panel field height */
	public final static String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";

	/**
	 * Height of the description field, stored as an Integer. Read it with getObject, not
	 * getString.
	 */
	public final static String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";

	/** the font for the whole dialog */
	public final static String DIALOG_FONT = "DIALOG_FONT";
		

	/**
	 * Key and value pairs. A duplicate key would let one entry silently replace the other, and the
	 * Integer and Font entries would throw ClassCastException if read with getString.
	 */
	private final static Object[][] contents =
	{
		/** ID Page tab name */
		{ ID_PAGE_TAB, "\u4E00\u822C" },

		/** ID Page menu name */
		{ ID_PAGE_MENU, "\u8B58\u5225\u8CC7\u6599" },

		/** ID Page name */
		{ ID_PAGE_NAME, "DirectoryMap \u8B58\u5225\u8CC7\u6599\u9801" },

		/** ID Page description */
		{ ID_PAGE_DESCRIPTION, "\u986F\u793A directorymap \u7684\u63CF\u8FF0\u8207\u5176\u4ED6\u8B58\u5225\u8CC7\u6599" },

		{ SNAPIN_NAME, "\u5EFA\u7ACB\u76EE\u9304\u6620\u5C04" },

		{ SNAPIN_DESC, "\u5EFA\u7ACB\u76EE\u9304\u6620\u5C04" },

		/** Other name: */
		{ OTHER_NAME, "\u5176\u4ED6\u540D\u7A31(&N)\uFF1A" },

		{ PATH_TITLE, "\u8DEF\u5F91" },

		/** Volume: */
		{ VOLUME, "\u5377\u518A(&V)\uFF1A" },

		/** Path: */
		{ PATH, "\u8DEF\u5F91(&T)\uFF1A" },

		/** Location: */
		{ LOCATION, "\u4F4D\u7F6E(&L)\uFF1A" },

		/** Department: */
		{ DEPARTMENT, "\u90E8\u9580(&P)\uFF1A" },

		/** Organization: */
		{ ORGANIZATION, "\u7D44\u7E54(&O)\uFF1A" },

		/** Description: */
		{ DESCRIPTION, "\u63CF\u8FF0(&D)\uFF1A" },

		{ DATA_NOT_SAVED, "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002" },

		{ DATA_NOT_READ, "\u7121\u6CD5\u8B80\u53D6\u4E3B\u6A5F\u4F3A\u670D\u5668\u7269\u4EF6\u8CC7\u8A0A\u3002" },

		{ SERVER_OBJ_NOT_FOUND, "\u627E\u4E0D\u5230\u4E3B\u6A5F\u4F3A\u670D\u5668\u7269\u4EF6\u3002" },

		{ ERROR, "\u932F\u8AA4" },

		/** The volume is invalid */
		{ INVALID_VOLUME, "\u8F38\u5165\u7684\u5377\u518A\u7121\u6548\u3002\n\u8ACB\u91CD\u65B0\u8F38\u5165\u6216\u9078\u64C7\u4E00\u500B\u6709\u6548\u7684\u5377\u518A\u7269\u4EF6\u3002" },
		
		/** The volume field is blank */
		{ INVALID_VOLUME_EMPTY, "\u5FC5\u9808\u586B\u5165\u5377\u518A\u6B04\u4F4D\u3002" },

		/** the panel field width */
		{ RIGHT_PANEL_WIDTH, new Integer(350) },

		/** the panel field height */
		{ RIGHT_PANEL_HEIGHT,new Integer(20) },

		{ DESCRIPTION_HEIGHT,new Integer(50) },

		/** the font for the whole dialog */
		{ DIALOG_FONT, new Font("\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12)}

	};
}
