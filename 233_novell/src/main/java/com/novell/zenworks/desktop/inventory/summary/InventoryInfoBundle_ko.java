/*
 * Supplies Korean display text for the inventory summary screens as a fixed table of key and
 * string pairs. ResourceBundle.getBundle picks this class when the requested locale is Korean,
 * because the _ko suffix on the base name marks its locale. It then answers getString lookups from
 * the table. The strings are written as Unicode escapes, so the source file itself stays ASCII.
 * Nothing changes after class loading: the bundle machinery reads the table once and keeps the
 * pairs in its own lookup map.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Lookups go through ListResourceBundle.handleGetObject. On first use it calls getContents and
 * puts each pair into a map keyed by the first element of the row. A key missing from the table is
 * sought in the parent bundle, if getBundle linked one, and only then does getString throw
 * MissingResourceException. Every value here is a String, so getString succeeds for every listed
 * key, while getStringArray on the same keys would throw ClassCastException.
 */
public class InventoryInfoBundle_ko extends ListResourceBundle
{
	/**
	 * Hands back the static array itself. ListResourceBundle reads it only the first time any key
	 * is looked up, so changes made to the array after that never show up in lookups. Each row
	 * must hold a non-null String key and a non-null value, or building the lookup map throws
	 * NullPointerException.
	 */
	public Object[][] getContents() {return contents;}
	
	/**
	 * Each row pairs a key with its Korean text. Rows are put into the lookup map in array order,
	 * so when a key occurs twice, as Key_String_User does, the later row's text is the one lookups
	 * return. Some values keep a trailing space, angle brackets or a colon, and these come back
	 * exactly as written, so callers that join strings will see them. Key_Applictions_Found holds
	 * a {0} placeholder in java.text.MessageFormat syntax. The bundle returns it unformatted, and
	 * a caller that formats it with one argument, say 12, gets 12 in place of {0}.
	 */
	final static Object[][] contents = 
	{
		{"Key_String_Inventory", "\uC778\uBCA4\uD1A0\uB9AC \uC815\uBCF4"},
		{"Key_String_ScannedInventory", "\uD558\uB4DC\uC6E8\uC5B4/\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC778\uBCA4\uD1A0\uB9AC"},
		{"Key_String_Workstation", "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158"},
		{"Key_String_Software", "\uC18C\uD504\uD2B8\uC6E8\uC5B4"},
		{"Key_String_Hardware", "\uD558\uB4DC\uC6E8\uC5B4"},
		{"Key_String_General", "\uC77C\uBC18"},
		{"Key_String_Domain", "\uB85C\uADF8\uC778 \uC815\uBCF4"},
		{"Key_String_Cfgfile", "\uAD6C\uC131 \uD30C\uC77C"},
		{"Key_String_IRQ", "\uC2DC\uC2A4\uD15C IRQ"},
		{"Key_String_DMA", "\uC2DC\uC2A4\uD15C DMA"},
		{"Key_String_Slot", "\uC2DC\uC2A4\uD15C \uC2AC\uB86F"},
		{"Key_String_MotherBoard", "\uB9C8\uB354 \uBCF4\uB4DC"},
		{"Key_String_Battery",	"\uC804\uC9C0"},
		{"Key_String_PowerSupply", "\uC804\uC6D0 \uC7A5\uCE58"},
		{"Key_String_User", "\uC0AC\uC6A9\uC790 \uC815\uBCF4"},
		{"Key_String_Driver", "95/98 \uB4DC\uB77C\uC774\uBC84"},
		{"Key_String_Package", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD611\uB825\uC5C5\uCCB4"},
		{"Key_String_OS", "\uC6B4\uC601\uCCB4\uC81C"},
		{"Key_String_Scanner", "\uC778\uBCA4\uD1A0\uB9AC \uC2A4\uCE90\uB108 \uC815\uBCF4 "},
		{"Key_String_ShellDriver", "95/98 \uC178 \uB4DC\uB77C\uC774\uBC84"},
		{"Key_String_ServerConnection", "\uC11C\uBC84 \uC5F0\uACB0"},
		{"Key_String_ServerName", "\uC11C\uBC84 \uC774\uB984"},
		{"Key_String_CardName", "\uCE74\uB4DC \uC774\uB984"},
		{"Key_String_Keyboard", "\uD0A4\uBCF4\uB4DC"},
		{"Key_String_Mouse", "\uB9C8\uC6B0\uC2A4"},
		{"Key_String_MouseDriver", "\uB9C8\uC6B0\uC2A4 \uB4DC\uB77C\uC774\uBC84"},
		{"Key_String_Memory", "\uBA54\uBAA8\uB9AC"},
		{"Key_String_Environment", "\uD658\uACBD"},
		{"Key_String_MIFfile", "MIF \uD30C\uC77C \uC815\uBCF4"},
		{"Key_String_Miscellaneous", "\uAE30\uD0C0"},
		{"Key_String_Processor", "\uD504\uB85C\uC138\uC11C"},
		{"Key_String_Disk", "\uB514\uC2A4\uD06C"},
		{"Key_String_BIOS", "BIOS"},
		{"Key_String_Port", "\uD3EC\uD2B8"},
		{"Key_String_Card", "\uC5B4\uB311\uD130 \uCE74\uB4DC"},
		{"Key_String_Network", "\uB124\uD2B8\uC6CC\uD06C"},
		{"Key_String_Adapter", "\uB124\uD2B8\uC6CC\uD06C \uC5B4\uB311\uD130"},
		{"Key_String_NetworkAdapterDriver", "\uB124\uD2B8\uC6CC\uD06C \uC5B4\uB311\uD130 \uB4DC\uB77C\uC774\uBC84"},
		{"Key_String_Bus", "\uBC84\uC2A4"},
		{"Key_String_Display", "\uD45C\uC2DC"},
		{"Key_String_DisplayDriver", "\uBE44\uB514\uC624 \uB4DC\uB77C\uC774\uBC84"},
		{"Key_String_VideoController", "\uBE44\uB514\uC624 \uC81C\uC5B4\uAE30"},
		{"Key_String_DisplayAdapter", "\uB514\uC2A4\uD50C\uB808\uC774 \uC5B4\uB311\uD130"},
		{"Key_String_NetworkAdapter", "\uB124\uD2B8\uC6CC\uD06C \uC5B4\uB311\uD130"},
		{"Key_String_Media", "\uBBF8\uB514\uC5B4"},
		{"Key_String_Modem", "\uBAA8\uB380"},
		{"Key_String_System", "\uC2DC\uC2A4\uD15C"},
		{"Key_String_SoundCard", "\uBA40\uD2F0\uBBF8\uB514\uC5B4 \uCE74\uB4DC"},
		{"Key_String_CacheMemory", "\uC2DC\uC2A4\uD15C \uCE90\uC2DC"},
		{"Key_String_ExpMemory", "\uC911\uCCA9 \uD655\uC7A5 \uBA54\uBAA8\uB9AC"},
		{"Key_String_ConventionalMemory", "\uAE30\uBCF8 \uBA54\uBAA8\uB9AC"},
		{"Key_String_HMAMemory", "HMA \uBA54\uBAA8\uB9AC"},
		{"Key_String_VirtualMemory", "\uAC00\uC0C1 \uBA54\uBAA8\uB9AC"},
		{"Key_String_CoProcessor", "\uBCF4\uC870 \uD504\uB85C\uC138\uC11C"},
		{"Key_String_SerialPort", "\uC9C1\uB82C \uD3EC\uD2B8"},
		{"Key_String_ParallelPort", "\uBCD1\uB82C \uD3EC\uD2B8"},
		{"Key_String_IPInfo", "IP \uC815\uBCF4"},
		{"Key_String_IPXInfo", "IPX \uC815\uBCF4"},
		{"Key_String_FileSystem", "\uD30C\uC77C \uC2DC\uC2A4\uD15C"},
		{"Key_String_PhysicalDrive", "\uC2E4\uC81C \uB4DC\uB77C\uC774\uBE0C"},
		{"Key_String_LogicalDrive", "\uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C"},
		{"Key_String_HardDisk", "\uD558\uB4DC \uB514\uC2A4\uD06C"},
		{"Key_String_HardDiskDrive", "\uD558\uB4DC \uB514\uC2A4\uD06C \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C"},
		{"Key_String_LocalFileSystem", "\uB85C\uCEEC \uD30C\uC77C \uC2DC\uC2A4\uD15C "},
		{"Key_String_BackUpDisk", "\uBC31\uC5C5 \uB514\uC2A4\uD06C"},
		{"Key_String_BackUpDiskDrive", "\uBC31\uC5C5 \uB514\uC2A4\uD06C \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C"},
		{"Key_String_MappedDrive", "\uC5F0\uACB0 \uB4DC\uB77C\uC774\uBE0C"},
		{"Key_String_CDROM", "CDROM"},
		{"Key_String_CDROMDRIVE", "CDROM \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C"},
		{"Key_String_Floppy", "<\uD50C\uB85C\uD53C>"},
		{"Key_String_FloppyDisk", "\uD50C\uB85C\uD53C \uB514\uC2A4\uD06C"},
		{"Key_String_FloppyDrive", "\uD50C\uB85C\uD53C \uB4DC\uB77C\uC774\uBE0C"},
		{"Key_String_NTServices", "Windows NT \uC11C\uBE44\uC2A4"},
		{"Key_String_Registry", "\uB808\uC9C0\uC2A4\uD2B8\uB9AC \uC815\uBCF4"},
		{"Key_String_RegMedia", "\uBBF8\uB514\uC5B4 \uC815\uBCF4"},
		{"Key_String_RegMonitor", "\uBAA8\uB2C8\uD130 \uC815\uBCF4"},
		{"Key_String_RegNetwork", "\uB124\uD2B8\uC6CC\uD06C \uC815\uBCF4"},
		{"Key_String_NTService", "NT \uC11C\uBE44\uC2A4"},
		{"Key_String_RegAnyDevice", "\uAE30\uD0C0 \uC7A5\uCE58"},
		{"Key_String_ComponentID", "DMI \uC778\uBCA4\uD1A0\uB9AC"},
		{"Key_String_OtherComponentID", "\uAE30\uD0C0 DMI \uAD6C\uC131\uC694\uC18C"},
		{"Key_String_Component", "\uAD6C\uC131\uC694\uC18C"},
		{"Key_String_Value", "\uAC12"},
		{"Key_String_ConfFileName", "\uC774\uB984"},
		{"Key_String_ConfFileSize", "\uD06C\uAE30"},
		{"Key_String_ConfFileDate", "\uB0A0\uC9DC"},
		{"Key_String_Vendor", "\uACF5\uAE09\uC5C5\uCCB4"},
		{"Key_String_Version", "\uBC84\uC804"},
		{"Key_String_NotAvailable", "\uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"},
		{"Key_String_NoObjectFound", "\uC815\uBCF4\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC74C"},
		{"Key_String_FileVersion", "\uD30C\uC77C \uBC84\uC804"},
		{"Key_String_FileDescription", "\uC124\uBA85"},
		{"Key_String_FileCopyRight", "Copyright"},
		{"Key_String_FileLanguage", "\uC5B8\uC5B4"},
		{"Key_String_AdapterAddress", "\uC5B4\uB311\uD130 \uC8FC\uC18C"},
		{"Key_String_IPAddress", "IP \uC8FC\uC18C"},
		{"Key_String_IPXAddress", "IPX \uC8FC\uC18C"},
		{"Key_String_DNSName", "DNS"},
		{"Key_String_Variable", "\uBCC0\uC218"},
		{"Key_String_Address", "\uC8FC\uC18C"},
		{"Key_String_Name", "\uC774\uB984"},
		{"Key_String_Status", "\uC0C1\uD0DC"},
		{"Key_String_Path", "\uACBD\uB85C"},
		{"Key_String_OKButton", "\uD655\uC778"},
		{"Key_String_CancelButton", "\uCDE8\uC18C"},
		{"Key_String_User", "\uC0AC\uC6A9\uC790"},
		{"Key_String_Password", "\uC554\uD638"},
		{"Key_String_HelpKey", "\uB3C4\uC6C0\uB9D0\uC740 F1\uC744 \uB204\uB974\uC2ED\uC2DC\uC624"},
		{"Key_String_DatabaseProblem", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBC84\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"},
		{"Key_String_InvalidUser", "\uC0AC\uC6A9\uC790 \uC774\uB984 \uB610\uB294 \uC554\uD638\uAC00 \uD2C0\uB9BD\uB2C8\uB2E4"},
		{"Key_String_TooManyConnections", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB108\uBB34 \uB9CE\uC774 \uC5F0\uACB0\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4"},
		{"Key_String_ConnectionTerminated", "\uC5F0\uACB0\uC774 \uC885\uB8CC\uB429\uB2C8\uB2E4. \uD30C\uC77C \uBC0F \uC5F0\uACB0\uC744 \uC0AC\uC6A9\uD558\uC5EC \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB2E4\uC2DC \uC5F0\uACB0\uD558\uC2ED\uC2DC\uC624."},
		{"Key_String_ScanTime", "\uAC80\uC0C9 \uC2DC\uAC04:"},
		{"Key_String_FileMenu", "\uD30C\uC77C"},
		{"Key_String_PrintMenu", "\uC778\uC1C4"},
		{"Key_String_ExitMenu", "\uC885\uB8CC"},
		{"Key_String_EditMenu", "\uD3B8\uC9D1"},
		{"Key_String_CopyMenu", "\uBCF5\uC0AC"},
		{"Key_String_SelectAllMenu", "\uBAA8\uB450 \uC120\uD0DD"},
		{"Key_String_DeselectAllMenu", "\uBAA8\uB450 \uC9C0\uC6B0\uAE30"},
		{"Key_String_ViewMenu", "\uBCF4\uAE30"},
		{"Key_String_ConnectMenu", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC5F0\uACB0"},
		{"Key_String_RefreshMenu", "\uC0C8\uB85C \uACE0\uCE68"},
		{"Key_String_HelpMenu", "\uB3C4\uC6C0\uB9D0"},
		{"Key_String_InvHelpMenu", "\uC778\uBCA4\uD1A0\uB9AC \uB3C4\uC6C0\uB9D0"},
		{"Key_String_AboutInvHelpMenu", "\uC778\uBCA4\uD1A0\uB9AC \uC815\uBCF4..."},
		{"Key_String_Details", "\uC790\uC138\uD788"},
		{"Key_String_Tree", "\uD2B8\uB9AC"},
		{"Key_String_WS_NOT_STORED"	, "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uC778\uBCA4\uD1A0\uB9AC\uAC00 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC5C6\uC2B5\uB2C8\uB2E4."},
		{"Key_String_TITLE", "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uBAA9\uB85D"},
		{"Key_Applictions_Found", "{0} \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC744 \uCC3E\uC558\uC2B5\uB2C8\uB2E4."},
	};
}
