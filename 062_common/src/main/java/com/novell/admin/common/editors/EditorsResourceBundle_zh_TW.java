/*
 * Supplies the Traditional Chinese (zh_TW) values for the editor keys through ListResourceBundle.
 * When ResourceBundle resolves this base name for that locale, it picks this class, calls
 * getContents and builds its own key-to-value lookup from the rows. Most values are strings. Some
 * are AWT objects or Integers used for layout, such as Dimension, Insets and Font. Keys not found
 * here are looked up in the parent bundles of the locale chain.
 */
package com.novell.admin.common.editors;

import java.util.ListResourceBundle;

public class EditorsResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and a null key or value makes ListResourceBundle throw
	 * NullPointerException when it loads the rows. Keys such as ACL_DLG_SIZE, HEX_CANVAS_INSETS,
	 * the two fonts and the gap and cutoff numbers hold non-String objects, so getString on them
	 * throws ClassCastException; read them with getObject and cast. INVALID_EDITOR_RANGE holds {0}
	 * and {1} placeholders in java.text.MessageFormat syntax, which a caller fills with the two
	 * range ends. The AWT objects are created once, when the class is initialised, and every
	 * lookup gets those same instances.
	 */
	private final static Object[][] contents = 
		{
			{"MESSAGE_BOX_ERR", "錯誤"},
			{"MESSAGE_BOX_WARNING", "警告"},
			{"MESSAGE_BOX_EXCEPTION", "例外"},
			{"EX_ED_DLG","延伸編輯器對話方塊"},
			{"OK_BUTTON", "確定"},
			{"CANCEL_BUTTON", "取消"},
			{"HELP_BUTTON", "說明(&H)"},
			{"HELP_BUTTON_HEX", "說明"},
			{"CANT_READ", "無法讀取"},
			{"CANT_READ_STREAM", "無法讀取此資料流；格式未知。"},
			{"TRUE_CHOICE", "真"},
			{"FALSE_CHOICE", "偽"},
			{"FLAT_BROWSER_BUTTON", "fb"},
			{"ACL_SUBJECT_NAME", "接收者名稱"},
			{"ACL_PROTECTED_ATTR_NAME", "經保護之屬性名稱"},
			{"ACL_PRIVILEGES", "特權"},
			{"ADD_ENTRY_RIGHT", "新增"},
			{"BROWSE_ENTRY_RIGHT", "瀏覽"},
			{"DELETE_ENTRY_RIGHT", "刪除"},
			{"RENAME_ENTRY_RIGHT", "重新命名"},
			{"SUPERVISOR_RIGHT", "監督者"},
			{"ADD_SELF_ATTRIBUTE_RIGHT", "新增自身"},
			{"COMPARE_ATTRIBUTE_RIGHT", "比較"},
			{"READ_ATTRIBUTE_RIGHT", "讀取"},
			{"WRITE_ATTRIBUTE_RIGHT", "寫入"},
			{"INHERITANCE_RIGHT", "承襲"},
			{"NET_ADDRESS", "NetAddress"},
			{"NET_ADDRESS_TYPE", "NetAddress 類型"},
			{"NET_ADDRESS_BLOCKID", "BlockID (3 位元組)\ufe30"},
			{"NET_ADDRESS_PUID", "PUID (5 位元組)\ufe30"},
			{"NET_ADDRESS_IP", "IP"},
			{"NET_ADDRESS_IPX", "IPX"},
			{"NET_ADDRESS_IPX_NETWORK", "網路 (4 位元組)\ufe30"},
			{"NET_ADDRESS_IPX_NODE", "節點 (6 位元組)\ufe30"},
			{"NET_ADDRESS_IPX_SOCKET", "插槽 (2 位元組)\ufe30"},
			{"NET_ADDRESS_OSI", "OSI"},
			{"NET_ADDRESS_APPLETALK", "AppleTalk"},
			{"NET_ADDRESS_SDLC", "SDLC"},
			{"NET_ADDRESS_SDLC_CUA", "CUA (2 位元組)\ufe30"},
			{"NET_ADDRESS_OTHER", "type_"},
			{"NET_ADDRESS_ET", "乙太網路/記號環網路"},
			{"NET_ADDRESS_ET_SAP", "SAP (2 位元組)\ufe30"},
			{"NET_ADDRESS_UDP", "UDP"},
			{"NET_ADDRESS_TCP", "TCP"},
			{"NET_ADDRESS_TU_PORT", "埠："},
			{"NET_ADDRESS_TU_ADDRESS", "IP 位址："},
			{"ACL_DLG_SIZE", new java.awt.Dimension(300, 400)},
			{"NET_ADDRESS_APPLETALK_BEGIN", "網路開始\ufe30"},
			{"NET_ADDRESS_APPLETALK_END", "網路結束\ufe30"},
			{"NET_ADDRESS_APPLETALK_H_TYPE", "硬體類型："},
			{"NET_ADDRESS_APPLETALK_H_ADDR", "硬體位址："},
			{"APPLETALK_HTYPE_THREE", "類型 3"},
			{"APPLETALK_HTYPE_FOUR", "類型 4"},
			{"APPLETALK_HTYPE_FIVE", "類型 5"},
			{"APPLETALK_HTYPE_SIX", "類型 6"},
			{"HEX_ADDRESS_LABEL","位址"},
			{"HEX_HEX_LABEL","Hex"},
			{"HEX_ASCII_LABEL","Ascii"},		
			{"HEX_DATA_SIZE", "資料大小\ufe30"},
			{"HEX_OFFSET_DEC", "Dec 偏移量\ufe30"},
			{"HEX_OFFSET_HEX", "16 進位偏移量\ufe30"},
			{"HEX_MODE", "模式："},
			{"EX_ED_NOTATION","..."},
			{"ATTR_BOUNDS_BEGIN","範圍\ufe30["},
			{"ATTR_BOUNDS_END","]"},
			{"ATTR_BOUNDS_SEPARATOR",","},
			{"ATTR_BOUNDS_LOWER"," [Lower Bounds ="},
			{"ATTR_BOUNDS_UPPER","Upper Bounds ="},
			{"ATTR_BOUNDS_NONE","No Bounds"},
			{"CHAR_COUNT", "字元計數\ufe30"},
			{"EXTENDED_CHAR",". . . "},
			{"EDITOR_SCOPE_DESCRIPTION", "編輯器"},
			{"VALUE_OUT_OF_BOUNDS", "編輯器數值超出範圍"},
			{"INVALID_SUBJECT_NAME", "主旨名稱不存在"},
			{"INVALID_DIST_NAME","可辨識名稱不存在"},
			{"INVALID_IP_ADDRESS","數值必須在 0 和 255 的範圍內"},
			{"INVALID_PORT_ADDRESS", "數值必須在 0 和 65535 的範圍內"},
			{"COMPONENT_CREATION_EXCEPTION", "編輯器內有無效的資料"},
			{"NO_PARENT_CONTAINER", "無法取得父容器"},
			{"CLASS_LOCATION_EXCEPTION", "無法放置類別檔案"},
			{"INVALID_EDITOR_VALUE", "編輯器內有無效的字元"},
			{"INVALID_EDITOR_RANGE", "輸入的範圍必須介於 {0} 和 {1} 之間。"},
			{"HEX_CANVAS_INSETS", new java.awt.Insets(10, 2, 5, 2)},
			{"HEX_CANVAS_FONT_LARGE", new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12)},
			{"HEX_CANVAS_FONT_SMALL", new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 10)},
			{"ROW_LAYOUT_H_GAP", new Integer(5)},
			{"IPX_V_GAP", new Integer(15)},
			{"SDLC_V_GAP", new Integer(15)},
			{"ET_V_GAP", new Integer(15)},
			{"IP_V_GAP", new Integer(15)},
			{"APPLETALK_V_GAP", new Integer(10)},
			{"HEX_FONT_CUTOFF", new Integer(1000)}
		};

		/**
		 * Returns the static array itself rather than a copy. ListResourceBundle calls this when
		 * it first needs a value and keeps its own map afterwards, so a change to the array after
		 * that point is not seen by lookups.
		 */
		public Object[][] getContents()
		{
			return contents;
		}
}
