/*
 * Supplies the zh_TW locale's display text for the inventory summary screens as a fixed table of
 * key/value string pairs. ResourceBundle.getBundle picks this class by its locale suffix when
 * asked for the InventoryInfoBundle family with a zh_TW locale. ListResourceBundle then calls
 * getContents on the first lookup and indexes the returned pairs by key. Callers fetch each label
 * with getString using the Key_ names below. Any key missing from this table is resolved through
 * whatever parent bundle getBundle chains in. The table is static and never modified, so every
 * instance reads the same pairs.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; the public no-argument constructor lets ResourceBundle.getBundle
 * create it by reflection. All lookup, caching and key enumeration come from ListResourceBundle,
 * which relies only on getContents.
 */
public class InventoryInfoBundle_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method on the first key lookup and copies the pairs into its
	 * own map, so later calls from the framework are rare. Each inner array must hold exactly two
	 * elements, a String key first and its value second. Otherwise that first lookup fails.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so a caller that writes into it
		// changes the table for every instance that has not yet built its lookup map.
		return contents;
	}

	static final Object[][] contents = {
		{ "Key_String_Inventory", "\u5EAB\u5B58\u8CC7\u8A0A" },
		{ "Key_String_ScannedInventory", "\u786C\u9AD4/\u8EDF\u9AD4\u5EAB\u5B58" },
		{ "Key_String_Workstation", "\u5DE5\u4F5C\u7AD9" },
		{ "Key_String_Software", "\u8EDF\u9AD4" },
		{ "Key_String_Hardware", "\u786C\u9AD4" },
		{ "Key_String_General", "\u4E00\u822C" },
		{ "Key_String_Domain", "\u767B\u5165\u7D30\u7BC0" },
		{ "Key_String_Cfgfile", "\u7D44\u614B\u6A94\u6848" },
		{ "Key_String_IRQ", "\u7CFB\u7D71 IRQ" },
		{ "Key_String_DMA", "\u7CFB\u7D71 DMA" },
		{ "Key_String_Slot", "\u7CFB\u7D71\u63D2\u69FD" },
		{ "Key_String_MotherBoard", "\u4E3B\u6A5F\u677F" },
		{ "Key_String_Battery", "\u96FB\u6C60" },
		{ "Key_String_PowerSupply", "\u96FB\u6E90\u4F9B\u61C9" },
		{ "Key_String_User", "\u4F7F\u7528\u8005\u8CC7\u8A0A" },
		{ "Key_String_Driver", "95/98 \u9A45\u52D5\u7A0B\u5F0F" },
		{ "Key_String_Package", "\u8EDF\u9AD4\u5EE0\u5546" },
		{ "Key_String_OS", "\u4F5C\u696D\u7CFB\u7D71" },
		{ "Key_String_Scanner", "\u5EAB\u5B58\u6383\u63CF\u5668\u8CC7\u8A0A" },
		{ "Key_String_ShellDriver", "95/98 \u5916\u570D\u9A45\u52D5\u7A0B\u5E8F" },
		{ "Key_String_ServerConnection", "\u4F3A\u670D\u5668\u9023\u63A5" },
		{ "Key_String_ServerName", "\u4F3A\u670D\u5668\u540D\u7A31" },
		{ "Key_String_CardName", "\u4ECB\u9762\u5361\u540D\u7A31" },
		{ "Key_String_Keyboard", "\u9375\u76E4" },
		{ "Key_String_Mouse", "\u6ED1\u9F20" },
		{ "Key_String_MouseDriver", "\u6ED1\u9F20\u9A45\u52D5\u7A0B\u5F0F" },
		{ "Key_String_Memory", "\u8A18\u61B6\u9AD4" },
		{ "Key_String_Environment", "\u74B0\u5883" },
		{ "Key_String_MIFfile", "MIF \u6A94\u6848\u8CC7\u8A0A" },
		{ "Key_String_Miscellaneous", "\u5176\u4ED6" },
		{ "Key_String_Processor", "\u8655\u7406\u5668" },
		{ "Key_String_Disk", "\u78C1\u789F" },
		{ "Key_String_BIOS", "BIOS" },
		{ "Key_String_Port", "\u57E0" },
		{ "Key_String_Card", "\u4ECB\u9762\u5361" },
		{ "Key_String_Network", "\u7DB2\u8DEF" },
		{ "Key_String_Adapter", "\u7DB2\u8DEF\u4ECB\u9762\u5361" },
		{ "Key_String_NetworkAdapterDriver", "\u7DB2\u8DEF\u5361\u9A45\u52D5\u7A0B\u5F0F" },
		{ "Key_String_Bus", "BUS" },
		{ "Key_String_Display", "\u986F\u793A" },
		{ "Key_String_DisplayDriver", "\u8996\u8A0A\u9A45\u52D5\u7A0B\u5F0F" },
		{ "Key_String_VideoController", "\u8996\u8A0A\u63A7\u5236\u5668" },
		{ "Key_String_DisplayAdapter", "\u986F\u793A\u4ECB\u9762\u5361" },
		{ "Key_String_NetworkAdapter", "\u7DB2\u8DEF\u5361" },
		{ "Key_String_Media", "\u5A92\u9AD4" },
		{ "Key_String_Modem", "\u6578\u64DA\u6A5F" },
		{ "Key_String_System", "\u7CFB\u7D71" },
		{ "Key_String_SoundCard", "\u591A\u5A92\u9AD4\u4ECB\u9762\u5361" },
		{ "Key_String_CacheMemory", "\u7CFB\u7D71\u5FEB\u53D6" },
		{ "Key_String_ExpMemory", "\u64F4\u5145\u8A18\u61B6\u9AD4" },
		{ "Key_String_ConventionalMemory", "\u57FA\u672C\u8A18\u61B6\u9AD4" },
		{ "Key_String_HMAMemory", "HMA \u8A18\u61B6\u9AD4" },
		{ "Key_String_VirtualMemory", "\u865B\u64EC\u8A18\u61B6\u9AD4" },
		{ "Key_String_CoProcessor", "\u591A\u5DE5\u8655\u7406\u5668" },
		{ "Key_String_SerialPort", "\u5E8F\u5217\u57E0" },
		{ "Key_String_ParallelPort", "\u4E26\u5217\u57E0" },
		{ "Key_String_IPInfo", "IP \u8CC7\u8A0A" },
		{ "Key_String_IPXInfo", "IPX \u8CC7\u8A0A" },
		{ "Key_String_FileSystem", "\u6A94\u6848\u7CFB\u7D71" },
		{ "Key_String_PhysicalDrive", "\u5BE6\u9AD4\u88DD\u7F6E" },
		{ "Key_String_LogicalDrive", "\u908F\u8F2F\u5F0F\u78C1\u789F\u6A5F" },
		{ "Key_String_HardDisk", "\u786C\u789F" },
		{ "Key_String_HardDiskDrive", "\u786C\u789F\u908F\u8F2F\u78C1\u789F\u6A5F" },
		{ "Key_String_LocalFileSystem", "\u672C\u5730\u6A94\u6848\u7CFB\u7D71" },
		{ "Key_String_BackUpDisk", "\u5099\u4EFD\u78C1\u789F" },
		{ "Key_String_BackUpDiskDrive", "\u5099\u4EFD\u78C1\u789F\u908F\u8F2F\u78C1\u789F\u6A5F" },
		{ "Key_String_MappedDrive", "\u6620\u5C04\u7684\u78C1\u789F\u6A5F" },
		{ "Key_String_CDROM", "CDROM" },
		{ "Key_String_CDROMDRIVE", "CDROM \u908F\u8F2F\u78C1\u789F\u6A5F" },
		{ "Key_String_Floppy", "<\u8EDF\u789F>" },
		{ "Key_String_FloppyDisk", "\u78C1\u7247" },
		{ "Key_String_FloppyDrive", "\u8EDF\u5F0F\u78C1\u789F\u6A5F" },
		{ "Key_String_NTServices", "Windows NT \u670D\u52D9" },
		{ "Key_String_Registry", "\u767B\u9304\u8CC7\u8A0A" },
		{ "Key_String_RegMedia", "\u5A92\u9AD4\u8CC7\u8A0A" },
		{ "Key_String_RegMonitor", "\u986F\u793A\u5668\u8CC7\u8A0A" },
		{ "Key_String_RegNetwork", "\u7DB2\u8DEF\u8CC7\u8A0A" },
		{ "Key_String_NTService", "NT \u670D\u52D9" },
		{ "Key_String_RegAnyDevice", "\u5176\u4ED6\u88DD\u7F6E" },
		{ "Key_String_ComponentID", "DMI \u5EAB\u5B58" },
		{ "Key_String_OtherComponentID", "\u5176\u4ED6\u7684 DMI \u914D\u4EF6" },
		{ "Key_String_Component", "\u914D\u4EF6" },
		{ "Key_String_Value", "\u6578\u503C" },
		{ "Key_String_ConfFileName", "\u540D\u7A31" },
		{ "Key_String_ConfFileSize", "\u5927\u5C0F" },
		{ "Key_String_ConfFileDate", "\u65E5\u671F" },
		{ "Key_String_Vendor", "\u5EE0\u5546" },
		{ "Key_String_Version", "\u7248\u672C" },
		{ "Key_String_NotAvailable", "\u7121\u6CD5\u4F7F\u7528" },
		{ "Key_String_NoObjectFound", "\u627E\u4E0D\u5230\u8CC7\u8A0A" },
		{ "Key_String_FileVersion", "\u6A94\u6848\u7248\u672C" },
		{ "Key_String_FileDescription", "\u63CF\u8FF0" },
		{ "Key_String_FileCopyRight", "\u7248\u6B0A" },
		{ "Key_String_FileLanguage", "\u8A9E\u8A00" },
		{ "Key_String_AdapterAddress", "\u7DB2\u8DEF\u5361\u4F4D\u5740" },
		{ "Key_String_IPAddress", "IP \u4F4D\u5740" },
		{ "Key_String_IPXAddress", "IPX \u4F4D\u5740" },
		{ "Key_String_DNSName", "DNS" },
		{ "Key_String_Variable", "\u8B8A\u6578" },
		{ "Key_String_Address", "\u5730\u5740" },
		{ "Key_String_Name", "\u540D\u7A31" },
		{ "Key_String_Status", "\u72C0\u614B" },
		{ "Key_String_Path", "\u8DEF\u5F91" },
		{ "Key_String_OKButton", "\u78BA\u5B9A" },
		{ "Key_String_CancelButton", "\u53D6\u6D88" },
		{ "Key_String_User", "\u4F7F\u7528\u8005" },
		{ "Key_String_Password", "\u5BC6\u78BC" },
		{ "Key_String_HelpKey", "\u8981\u53D6\u5F97\u8AAA\u660E\uFF0C\u8ACB\u6309 F1" },
		{ "Key_String_DatabaseProblem", "\u7121\u6CD5\u9023\u4E0A\u8CC7\u6599\u5EAB\u4F3A\u670D\u5668" },
		{ "Key_String_InvalidUser", "\u7121\u6548\u7684\u4F7F\u7528\u8005\u540D\u7A31\u6216\u5BC6\u78BC" },
		{ "Key_String_TooManyConnections", "\u592A\u591A\u9023\u63A5\u81F3\u8CC7\u6599\u5EAB\u7684\u9023\u7DDA" },
		{ "Key_String_ConnectionTerminated", "\u9023\u7DDA\u4E2D\u6B62\u3002\u8ACB\u4F7F\u7528\u6A94\u6848/\u9023\u63A5\u4F86\u91CD\u65B0\u9023\u63A5\u8CC7\u6599\u5EAB " },
		{ "Key_String_ScanTime", "\u6383\u7784\u6642\u9593\uFF1A" },
		{ "Key_String_FileMenu", "\u6A94\u6848" },
		{ "Key_String_PrintMenu", "\u5217\u5370" },
		{ "Key_String_ExitMenu", "\u96E2\u958B" },
		{ "Key_String_EditMenu", "\u7DE8\u8F2F" },
		{ "Key_String_CopyMenu", "\u8907\u88FD" },
		{ "Key_String_SelectAllMenu", "\u9078\u64C7\u5168\u90E8" },
		{ "Key_String_DeselectAllMenu", "\u5168\u90E8\u6E05\u9664" },
		{ "Key_String_ViewMenu", "\u6AA2\u8996" },
		{ "Key_String_ConnectMenu", "\u9023\u63A5\u81F3\u8CC7\u6599\u5EAB" },
		{ "Key_String_RefreshMenu", "\u91CD\u65B0\u6574\u7406" },
		{ "Key_String_HelpMenu", "\u8AAA\u660E" },
		{ "Key_String_InvHelpMenu", "\u5EAB\u5B58\u8AAA\u660E" },
		{ "Key_String_AboutInvHelpMenu", "\u95DC\u65BC\u5EAB\u5B58..." },
		{ "Key_String_Details", "\u7D30\u7BC0" },
		{ "Key_String_Tree", "\u7DB2\u8DEF\u6A39" },
		{ "Key_String_WS_NOT_STORED", "\u5DE5\u4F5C\u7AD9\u5EAB\u5B58\u4E0D\u5728\u8CC7\u6599\u5EAB\u4E2D" },
		{ "Key_String_TITLE", "\u5DE5\u4F5C\u7AD9\u5EAB\u5B58" },
		{ "Key_Applictions_Found", "\u627E\u5230 {0} \u500B\u61C9\u7528\u7A0B\u5F0F" }

	};
}
