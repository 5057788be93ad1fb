/*
 * Maps each Key_String_ key to its zh_CN display text through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle selects this class by its _zh_CN suffix on the base name;
 * the first key lookup calls getContents, which hands back the static contents table, and the base
 * class builds its lookup map from it for all later lookups. The class holds no other state.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * A key absent here falls through to the parent bundles that getBundle chains in, a zh bundle and
 * then the base bundle if they exist; if none has the key, getString throws
 * MissingResourceException.
 */
public class LaunchInventoryBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle calls this once, when it
	 * first loads its lookup map, so a change made to the array after that first lookup is not
	 * seen by lookups.
	 */
	public	Object[][] getContents()
	{
		return	contents;
	}

	static	final	Object[][]	contents =
	{
		// key, "String" messages
		{"Key_String_MenuItem_Inventory","\u5E93\u5B58(&I)"},
		{"Key_String_MenuItem_Query","\u5E93\u5B58\u67E5\u8BE2(&Q)..."},
		{"Key_String_MenuItem_SWLE","\u7f16\u8f91\u8f6f\u4ef6\u5e93\u5b58\u5217\u8868(&E)"},				
		{"Key_String_MoreWSInformation", "\u66f4\u591a\u7684\u5de5\u4f5c\u7ad9\u4fe1\u606f..."},
		{"Key_String_LaunchQuery_SnapinName","\u8d77\u52A8\u67E5\u8BE2\u54AC\u63A5\u6A21\u5757"},
		{"Key_String_LaunchQuery_SnapinDescription","\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u8D77\u52A8\u5E93\u5B58\u67E5\u8BE2"},
		{"Key_String_LaunchSWLE_SnapinName","\u8D77\u52A8\u8F6F\u4EF6\u5217\u8868\u7F16\u8F91\u5668\u54AC\u63A5\u6A21\u5757"},
		{"Key_String_LaunchSWLE_SnapinDescription","\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u8D77\u52A8\u8F6F\u4EF6\u5217\u8868\u7F16\u8F91\u5668"},
		{"Key_String_InventoryPageSnapinName","\u5E93\u5B58\u9875\u54AC\u63A5\u6A21\u5757"},
		{"Key_String_InventoryPageSnapinDescription","\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u663E\u793A\u67D0\u4E2A\u5DE5\u4F5C\u7AD9\u7684\u6700\u7B80\u77ED\u4FE1\u606F"},
		{"Key_String_InventoryPageTabName","ZENworks \u5E93\u5B58"},
		{"Key_String_InventoryPageMenuName","\u6700\u7B80\u77ED\u4FE1\u606F"},
		{"Key_String_LaunchINV_SnapinName","\u8D77\u52A8\u5E93\u5B58\u54AC\u63A5\u6A21\u5757"},
		{"Key_String_LaunchINV_SnapinDescription","\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u8D77\u52A8\u5E93\u5B58\u6458\u8981"},
		{"Key_String_AssetTag", "\u8d44\u4ea7\u6807\u7b7e"},
		{"Key_String_CompType", "\u8ba1\u7b97\u673a\u7c7b\u578b"},
		{"Key_String_CompModel","\u8ba1\u7b97\u673a\u6a21\u578b"},
		{"Key_String_ModelNumber","\u6a21\u578b\u53F7"},
		{"Key_String_SerialNum", "\u5e8f\u5217\u53f7"},
		{"Key_String_NovellClient", "Novell \u5ba2\u6237\u7a0b\u5e8f\u7248\u672c"},
		{"Key_String_Processor", "\u5904\u7406\u5668\u7cfb\u5217"},
		{"Key_String_OS", "\u64cd\u4f5c\u7cfb\u7edf\u7c7b\u578b"},
		{"Key_String_OSVersion", "OS \u7248\u672c"},
		{"Key_String_Disk", "\u78c1\u76d8\u4fe1\u606f"},
		{"Key_String_Memory","\u5185\u5b58\u5927\u5c0f"},
		{"Key_String_Video","\u89c6\u9891\u7c7b\u578b"},
		{"Key_String_IPAddress","IP \u5730\u5740"},
		{"Key_String_IPXAddress","IPX \u5730\u5740"},
		{"Key_String_MacAddress","MAC \u5730\u5740"},
		{"Key_String_SubnetMask","\u5B50\u7F51\u5C4F\u853D"},
		{"Key_String_NICType","NIC \u7C7B\u578B"},
		{"Key_String_BIOS_Type","BIOS \u7c7b\u578b"},
		{"Key_String_LastScanStatus","\u4e0a\u6b21\u626b\u63cf\u72b6\u6001\uff1a"},
		{"Key_String_NoPermissionToRead","\u5f53\u524d\u7528\u6237\u6ca1\u6709\u8bfb\u6743\u9650"},
		{"Key_String_InventoryNotLaunched","\u65e0\u6cd5\u8d77\u52a8\u5e93\u5b58"},
		{"Key_String_QueryNotLaunched","\u65e0\u6cd5\u8d77\u52a8\u5e93\u5b58\u67e5\u8be2"},
		{"Key_String_SWLENotLaunched","\u65e0\u6cd5\u8d77\u52a8\u8f6f\u4ef6\u5217\u8868\u7f16\u8f91\u5668"}
	};
}
