/*
 * Maps each Key_String_ key to its zh_TW display text through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for the zh_TW locale, and the first lookup
 * pulls the static contents table through getContents. It carries the same keys in the same order
 * as the zh_CN table, and the two share no state or code.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * For a zh_TW request the parent chain runs through a zh bundle and then the base bundle, never
 * through the zh_CN class. A key left out of this table therefore does not borrow the zh_CN text.
 */
public class LaunchInventoryBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Hands over the shared static array directly, so the lookup map is built from exactly these
	 * rows when a key is first looked up.
	 */
	public	Object[][] getContents()
	{
		return	contents;
	}

	/**
	 * This table lists the same keys as the zh_CN table, row for row. A key added to only one of
	 * the two tables falls back to a parent bundle in the other locale, or throws
	 * MissingResourceException there. Escapes of either hex case decode alike, and the "&" letter
	 * markers and trailing "..." are kept as literal characters.
	 */
	static	final	Object[][]	contents =
	{
		// key, "String" messages
		{"Key_String_MenuItem_Inventory","\u5EAB\u5B58(&I)"},
		{"Key_String_MenuItem_Query","\u5EAB\u5B58\u67E5\u8A62(&Q)..."},
		{"Key_String_MenuItem_SWLE","\u7de8\u8f2f\u8edf\u9ad4\u5eab\u5b58\u6e05\u55ae(&E)..."},		
		{"Key_String_MoreWSInformation","\u66F4\u591A\u7684\u5DE5\u4F5C\u7AD9\u8A0A\u606F..."},
		{"Key_String_LaunchQuery_SnapinName","\u555F\u52D5\u67E5\u8A62\u5D4C\u5165\u7A0B\u5F0F"},
		{"Key_String_LaunchQuery_SnapinDescription","\u6B64\u5D4C\u5165\u7A0B\u5F0F\u6703\u555F\u52D5\u300C\u5EAB\u5B58\u67E5\u8A62\u300D"},
		{"Key_String_LaunchSWLE_SnapinName","\u555f\u52d5\u8edf\u9ad4\u6e05\u55ae\u7de8\u8f2f\u5668\u5d4c\u5165\u7a0b\u5f0f"},
		{"Key_String_LaunchSWLE_SnapinDescription","\u6b64\u5d4C\u5165\u7a0b\u5f0f\u6703\u555f\u52d5\u300c\u8edf\u9ad4\u6e05\u55ae\u7de8\u8f2f\u5668\u300d"},
		{"Key_String_InventoryPageSnapinName","\u5EAB\u5B58\u9801\u5D4C\u5165\u7A0B\u5F0F"},
		{"Key_String_InventoryPageSnapinDescription","\u6B64\u5D4C\u5165\u7A0B\u5F0F\u6703\u986F\u793A\u5DE5\u4F5C\u7AD9\u7684\u300C\u6700\u5C0F\u8CC7\u8A0A\u300D"},
		{"Key_String_InventoryPageTabName","ZENworks \u5EAB\u5B58"},
		{"Key_String_InventoryPageMenuName","\u6700\u5C0F\u8CC7\u8A0A"},
		{"Key_String_LaunchINV_SnapinName","\u555f\u52d5\u5eab\u5b58\u5d4c\u5165\u7a0b\u5f0f"},
		{"Key_String_LaunchINV_SnapinDescription","\u6b64\u5d4C\u5165\u7A0B\u5F0F\u6703\u555F\u52D5\u300C\u5EAB\u5B58\u6458\u8981\u300D"},
		{"Key_String_AssetTag","\u8CC7\u7522\u6A19\u7C64"},
		{"Key_String_CompType","\u96FB\u8166\u985E\u578B"},
		{"Key_String_CompModel","\u96FB\u8166\u578B\u865F"},
		{"Key_String_ModelNumber","\u578B\u865F"},
		{"Key_String_SerialNum", "\u5e8f\u865f"},
		{"Key_String_NovellClient", "Novell \u7528\u6236\u7aef\u7248\u672c"},
		{"Key_String_Processor", "\u8655\u7406\u5668\u5bb6\u65cf"},
		{"Key_String_OS", "OS \u985e\u578B\uff1a"},
		{"Key_String_OSVersion","\u4F5C\u696D\u7CFB\u7D71\u7248\u672C"},
		{"Key_String_Disk","\u78C1\u789F\u8CC7\u8A0A"},
		{"Key_String_Memory","\u8A18\u61B6\u9AD4\u5927\u5C0F"},
		{"Key_String_Video","\u8996\u8A0A\u985E\u578B"},
		{"Key_String_IPAddress","IP \u4F4D\u5740"},
		{"Key_String_IPXAddress","IPX \u4F4D\u5740"},
		{"Key_String_MacAddress","MAC \u4F4D\u5740"},
		{"Key_String_SubnetMask","\u6B21\u7DB2\u8DEF\u906E\u7F69"},
		{"Key_String_NICType","NIC \u985E\u578B"},
		{"Key_String_BIOS_Type", "BIOS \u985E\u578B"},
		{"Key_String_LastScanStatus","\u4E0A\u6B21\u6383\u7784\u72C0\u614B\uff1A"},
		{"Key_String_NoPermissionToRead","\u76EE\u524D\u4F7F\u7528\u8005\u6C92\u6709\u8B80\u53D6\u6B0A\u9650"},
		{"Key_String_InventoryNotLaunched","\u7121\u6CD5\u555F\u52D5\u5EAB\u5B58"},
		{"Key_String_QueryNotLaunched","\u7121\u6CD5\u555F\u52D5\u300C\u5EAB\u5B58\u67E5\u8A62\u300D"},
		{"Key_String_SWLENotLaunched","\u7121\u6cd5\u555f\u52d5\u8edf\u9ad4\u6e05\u55ae\u7de8\u8f2f\u5668"}
	};
}
