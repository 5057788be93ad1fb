/*
 * Supplies the Traditional Chinese (Taiwan) texts, fonts, dialog sizes and layout numbers for the
 * object creation snap-ins as a fixed key/value table that the resource bundle machinery reads
 * through getContents. Values with {0} or {1} are patterns with numbered slots that callers fill,
 * so a translation must keep each slot.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for the zh_TW locale by its name suffix, and falls
 * back to the parent bundles for any key missing here.
 */
public class CreatorResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row holds exactly two elements: the lookup key, then a non-null value, since a null key
	 * or value makes ListResourceBundle throw NullPointerException on its first lookup. The Font,
	 * Dimension and Integer values must be read with getObject and cast, because getString throws
	 * ClassCastException for them. These objects are built once when the class loads and are
	 * shared by every caller.
	 */
	private static final Object table[][] =
	{
		// Control text
		{"CLASS", "類別(&C)："},
		{"AUX", "輔助類別..."},
		{"OK", "確定"},
		{"CANCEL", "取消"},
		{"HELP", "說明(&H)"},
		{"NEW_OBJECT_CAPTION", "新物件"},
		{"ADDITIONAL_PROPERITES", "定義其他的內容(&D)"},
		{"ANOTHER_OBJECT_FORMAT", "建立另一個 {0}(&C)"},
		{"RUN_AFTER_PROCESS", "執行建立後處理程序"},
		{"LOADING", "正在載入類別..."},

		// Button text
		{"NEW", "新增(&N)"},
		
		// Labels
		{"CREATE_OBJECT", "建立物件的位置："},
		{"NAMING_ATTR_LABEL", "命名方法(&A)："},
		{"NAME_CAPTION", "名稱(&N)："},

		// Menu items
		{"NEW_OBJECT", "物件(&O)..."},

		// Dialog text
		{"CANT_CREATE", "無法建立"},
		{"CANT_CREATE_MSG", "不可以在此位置建立物件。"},
		{"CREATE_DLG_CAPTION_FORMAT", "開新檔案 {0}"},
		{"INVALID_NAME", "無效的名稱"},
		{"INVALID_NAME_MSG", "\"\\\" 不是有效的名稱。"},
		{"NO_EDITOR", "無法進行物件建立程序，因為無法載入可以編輯 \"{0}\" 強制屬性的編輯器。"},
		{"NO_SNAPINS", "沒有建立者嵌入程式"},
		{"NO_SNAPINS_MSG", "沒有嵌入程式來建立此類型的物件。如果您繼續使用一般物件建立者來建立物件，所建立的物件可能無法使用。要繼續建立物件嗎？"},
		{"SNAPIN_ERROR", "建立嵌入程式錯誤"},
		{"POST_CREATION_ERROR_MSG", "成功建立物件，但是無法正確設定該物件，因為 \"{0}\" 嵌入程式的建立後處理程序失敗。"},
		{"INIT_ERROR_MSG", "將不會使用 \"{0}\" 嵌入程式，因為無法啟始該程式。"},
		{"AUX_ADD_FAILED_MSG_LABEL", "物件的新增作業失敗"},
		{"AUX_ADD_FAILED_MSG", "物件 {1} 的輔助類別 {0} 已存在"},

		// Snap-In names and help text
		{"MENU_SNAPIN_NAME", "建立物件的功能表嵌入程式"},
		{"MENU_SNAPIN_DESC", "用於建立物件的功能表"},
		{"POPUP_SNAPIN_NAME", "用於物件建立的立現式功能表嵌入程式"},
		{"POPUP_SNAPIN_DESC", "用於建立物件的立現式功能表。"},
		{"DYNAMIC_SNAPIN_NAME", "物件建立者動態嵌入程式"},
		{"DYNAMIC_SNAPIN_DESC", "在 AdminNamespace 中建立任何物件。"},
		{"OBJECT_CREATE_SNAPIN_DESC", "在任何 AdminNamespace 中建立物件"},
		{"SNAPIN_DESC", "只要您具有適當的權限，此嵌入程式允許您建立您所要的任何類型物件。"},

		// New Object Strings
		{"CREATION_FAILURE", "建立失敗"},
		{"CREATION_FAILURE_VETO", "建立失敗，因為另一個嵌入程式不允許建立。"},
		{"CREATION_FAILURE_UNKNOWN", "因未知的原因致使建立失敗。"},
		{"SELECT_SNAPIN", "選擇以下的其中一種方法："},

		// List picker strings
		{"DEFAULT", "Novell 標準建立對話方塊"},
		{"SELECT_SNAPIN_TITLE", "選擇建立方法"},

		{"OBJECT_TYPE", "類型"},
		{"DESC", "描述"},

		// Tooltip strings
		{"NEW_OBJECT_TIP", "新物件"},
		{"OBJECT_TITLE", "新物件"},

		// Attribute error strings
		{"ATTRIBUTE_CREATION_FAILURE", "無法建立數值為 \"{1}\" 的 {0} 屬性。\n\n請檢查該數值，然後再試一次。"},
		{"NO_CREATE_RIGHTS", "無法建立物件。您必須具有在此位置建立的新增權限。"},

		// X/N attributes error strings
		{"COUNTRY_ALIAS_FAIL_MSG", "國家的別名只能有兩個字元。"},

		// Fonts
		{"LIST_PICKER_FONT", new Font("對話方塊", Font.PLAIN, 12)},
		{"LOADING_FONT", new Font("Sans Serif", Font.BOLD, 18)},

		// Default Snapins
		{"DEFAULT_SNAPIN_NAME", "預設的嵌入程式名稱"},
		{"DEFAULT_SNAPIN_DESCRIPTION", "預設的嵌入程式描述"},
		{"OBJECT_TB_SNAPIN_NAME", "物件建立工具列嵌入程式"},
		{"SELECT_DLG_SIZE", new Dimension(400,200)},
		{"OBJECT_CHOICE_DLG_SIZE", new Dimension(400,267)},
		{"OBJECT_CHOICE_DLG_BIG_SIZE", new Dimension(400,297)},
		{"OBJECT_CHOICE_DLG_SMALL_SIZE", new Dimension(400,167)},
		{"CREATION_DLG_SIZE", new Dimension(200,267)},
		{"OBJECT_CHOICE_LINE_SIZE", new Integer(40)},

		{"DLG_BUF_HEIGHT", new Integer(50)},
		{"DLG_MIN_WIDTH", new Integer(350)},
		{"DLG_MIN_HEIGHT", new Integer(150)},
		{"DLG_MAX_CONTENT_WIDTH", new Integer(650)},
		{"DLG_MAX_CONTENT_HEIGHT", new Integer(500)},
    {"WIDEST_CHAR", "W"}
	};


	// ---------------------------------------------------
	// Public methods
	// ---------------------------------------------------

	public Object[][] getContents()
	{
		// Hands back the same static array on every call. ListResourceBundle reads it once, on the
		// first lookup, and copies it into its own map.
		return table;
	}


} // end of object creation internationalization class
