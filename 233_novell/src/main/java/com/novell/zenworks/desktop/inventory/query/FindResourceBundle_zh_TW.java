/*
 * Supplies the fixed key-to-text table used by the inventory query finder screens, packaged as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when the requested
 * locale matches the zh_TW suffix in its class name, creates it through the no-argument
 * constructor, and later calls getContents once to build its lookup map. The keys cover finder
 * labels, logical and relational operators, sort choices, progress and error messages,
 * search-criteria column headers, and inventory category names. Any less specific bundle with the
 * same base name that getBundle finds is linked as the parent, so keys missing here are looked up
 * there.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state: every lookup is served from the static contents table through the
 * map that ListResourceBundle builds from it. All values shown are Strings, so getString works for
 * every key; a non-String value would make getString throw ClassCastException. When you add a key,
 * first check that it is not already in the table. The base class fills its map in array order, so
 * a later pair with the same key silently replaces the earlier one.
 */
public class FindResourceBundle_zh_TW extends ListResourceBundle {
	/**
	 * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates bundle
	 * classes reflectively through exactly this constructor. If it were removed or given
	 * parameters, loading for this locale would fail and lookups would fall back to a less
	 * specific bundle. It does no work, since all data lives in the static table.
	 */
	public FindResourceBundle_zh_TW() {
	}

	/**
	 * ListResourceBundle calls this the first time the bundle needs its lookup map, not on every
	 * getString call, and copies the pairs into a map. Each element must be a two-element array
	 * with a String key first and the value second. A null key or null value makes that first load
	 * throw NullPointerException, so the pair shape must be kept when editing.
	 */
	@Override
public Object[][] getContents()
	{
		// Hands back the shared static array itself. Anything that wrote into it would change what
		// every instance of this class loads afterwards. The base class only reads it, once per
		// instance, while it builds the map.
		return contents;
	}

	private static final Object[][] contents = 
	{
		// Finder strings
		{ "findSnapinNameKey", "\u5c0b\u627e\u904e\u6ffe\u5668" }, { "viewSnapinDescriptionKey", "\u7528\u65bc\u986f\u793a\u7269\u4ef6\u7684\u5c0b\u627e\u904e\u6ffe\u5668" }, {
		"quickFindKey", "\u5feb\u901f" }, { "advancedFindKey", "\u9032\u968e" }, { "findInKey", "\u5c0b\u627e\u4f4d\u7f6e\uff1a" }, { "findTypeKey",
				"\u5c0b\u627e\u985e\u578b\uff1a" }, { "findSubKey", "\u641c\u5c0b\u6574\u500b\u8cc7\u6599\u5eab" }, { "findresulttitleKey", "\u8cc7\u6599\u5eab\u7684\u300c\u5eab\u5b58\u67e5\u8a62\u7d50\u679c\u300d" }, { "nameKey",
				"\u540d\u7a31\uff1a" }, { "objectTypeKey", "\u7269\u4ef6\u985e\u578b\uff1a" }, { "andKey", "\u4e14" }, { "andLowerKey", "\u4e14" }, { "orKey", "\u6216" },
				{ "orLowerKey", "\u6216" }, { "insertRowKey", "\u63d2\u5165\u5217" }, { "deleteRowKey", "\u522a\u9664\u5217" }, { "newGroupKey", "\u65b0\u7fa4\u7d44" }, {
		"endGroupKey", "\u7d50\u675f\u7fa4\u7d44" }, { "endKey", "\u7d50\u675f" }, { "propertiesKey", "\u5167\u5bb9" }, { "equalToKey", "\u7b49\u65bc" }, { "notEqualToKey",
				"\u4e0d\u7b49\u65bc" }, { "likeKey", "\u7b26\u5408" }, { "lessThanKey", "\u5c0f\u65bc" }, { "lessThanOrEqualToKey", "\u5c0f\u65bc\u6216\u7b49\u65bc" }, { "greaterThanKey",
				"\u5927\u65bc" }, { "greaterThanOrEqualToKey", "\u5927\u65bc\u6216\u7b49\u65bc" }, { "onKey", "\u958b\u555f" }, { "afterKey", "\u4e4b\u5f8c" }, { "onOrAfterKey", "\u4e4b\u4e2d\u6216\u4e4b\u5f8c" }, {
		"beforeKey", "\u4e4b\u524d" }, { "onOrBeforeKey", "\u4e4b\u4e2d\u6216\u4e4b\u524d" }, { "somethingKey", "<\u67d0\u4e9b>" }, { "summaryFormatKey",
				"{0} {1} {2}" }, { "eqSignKey", "=" },
		{ "ntEqSignKey", "!=" }, { "lsSignKey", "<" }, { "lsEqSignKey", "<=" }, { "gtSignKey", ">" }, { "gtEqSignKey", ">=" }, { "likeSignKey", "[]" }, { "sortByKey",
				"\u6392\u5e8f\u65b9\u5f0f\uff1a" }, { "unsortedKey", "\u672a\u6392\u5e8f" }, { "sortByNameKey", "\u540d\u7a31" }, { "sortByTypeKey", "\u985e\u578b" }, { "sortByTypeNameKey",
				"\u985e\u578b\u8207\u540d\u7a31" }, { "includeEntryKey", "\u5305\u542b\u9805\u76ee..." }, { "helpKey", "\u8aaa\u660e" }, { "okKey", "\u78ba\u5b9a" }, { "findKey", "\u5c0b\u627e" },
				{ "clearKey", "\u6e05\u9664" }, { "cancelKey", "\u53d6\u6d88" }, { "saveKey", "\u5132\u5b58\u6a94\u6848..." }, { "saveresultKey", "\u5132\u5b58\u7d50\u679c" }, { "loadKey",
						"\u8f09\u5165..." }, { "fileKey", "\u6a94\u6848" }, { "exitKey", "\u96e2\u958b" }, { "nextKey", "\u4e0b\u4e00\u6b65" },
				{ "previousKey", "\u4e0a\u4e00\u6b65" }, { "inventoryKey", "\u9032\u968e\u5eab\u5b58" }, { "querytitleKey", "\u5de5\u4f5c\u7ad9\u5eab\u5b58\u67e5\u8a62" }, { "titleQueryFromDB",
								"\u4f86\u81ea\u8cc7\u6599\u5eab\u7684\u5de5\u4f5c\u7ad9\u5eab\u5b58\u67e5\u8a62" }, { "inventorytitleKey",
				"\u5de5\u4f5c\u7ad9\u5eab\u5b58" }, { "invaliduserKey", "\u7121\u6548\u7684\u4f7f\u7528\u8005\u540d\u7a31\u6216\u5bc6\u78bc" }, { "databaseEmptyKey", "\u7a7a\u7684\u8cc7\u6599\u5eab" }, {
				"databaseconnectproblemKey", "\u7121\u6cd5\u9023\u63a5\u81f3\u8cc7\u6599\u5eab" }, { "contextcreatefailureKey", "\u7121\u6cd5\u5efa\u7acb\u555f\u59cb\u7db2\u8def\u4f4d\u7f6e" }, {
				"noworkstationincontextKey", "\u6c92\u6709\u4efb\u4f55\u5de5\u4f5c\u7ad9\u5728\u6b64\u7db2\u8def\u4f4d\u7f6e\u4e0a" }, { "nomatchingworkstationKey", "\u6c92\u6709\u4efb\u4f55\u5de5\u4f5c\u7ad9\u7b26\u5408\u6b64\u67e5\u8a62" }, {
				"noworkstationwithclassKey", "\u6c92\u6709\u627e\u5230\u4efb\u4f55\u5de5\u4f5c\u7ad9" }, { "nomoreKey", "\u6c92\u6709\u5de5\u4f5c\u7ad9" }, { "moreKey",
						"\u6309\u4e0b CTRL+N \u53d6\u5f97\u4e0b\u4e00\u7b46\u7d50\u679c" }, { "selectattributeKey", "\u9078\u64c7\u5c6c\u6027" }, { "selectcontainerKey", "\u9078\u64c7\u4f4d\u7f6e" },
				{ "componentnameKey", "\u914d\u4ef6\u540d\u7a31\uff1a" }, { "sitenameKey", "\u4f4d\u7f6e\u540d\u7a31(&N)\uff1a" },
				// Columns for search criteria table
				{ "logicalButtonToolTipKey", "\u9078\u64c7\u908f\u8f2f\u904b\u7b97\u5b50" }, { "relationalButtonToolTipKey", "\u9078\u64c7\u95dc\u806f\u904b\u7b97\u5b50" }, { "attributeKey",
										"\u5c6c\u6027" }, { "operatorKey", "\u64cd\u4f5c\u54e1" }, { "valueKey", "\u6578\u503c" }, { "writeerrorKey",
												"\u5beb\u5165\u6a94\u6848\u7684\u932f\u8aa4" }, { "filenotfoundKey", "\u7121\u6b64\u6a94\u6848" }, { "invalidqueryfile", "\u4e0d\u662f\u7121\u6548\u67e5\u8a62\u6a94\u6848" }, {
				"contactingNDSKey", "\u806f\u7d61 NDS \u4ee5\u53d6\u5f97\u5de5\u4f5c\u7ad9" }, { "contactingdatabaseKey", "\u9023\u63a5\u81f3\u8cc7\u6599\u5eab\u3002\u8acb\u7a0d\u5f8c..." }, {
				"procesingqueryKey", "\u6b63\u5728\u67e5\u8a62\u4e2d\u3002\u8acb\u7a0d\u5f8c..." }, { "constructingQueryKey", "\u6b63\u5728\u5efa\u7acb\u300c\u67e5\u8a62\u300d\u3002\u8acb\u7a0d\u5f8c..." }, {
				"treeKey", "\u7db2\u8def\u6a39" }, { "summaryqueryKey", "\u67e5\u8a62" }, { "foundKey", "\u627e\u5230" }, { "fetchedKey",
						"\u5df2\u53d6\u5f97" }, { "Key_String_Computer",
						"\u96fb\u8166" }, { "Key_String_Workstation", "\u5de5\u4f5c\u7ad9" }, { "Key_String_General", "\u4e00\u822c"
								}, { "Key_String_NDSName", "NDS \u540d\u7a31\uff1a" }, { "Key_String_Asset", "\u8cc7\u7522" }, { "Key_String_DomainName", "NT \u9818\u57df\u540d\u7a31" },{
								"Key_String_Software", "\u8edf\u9ad4" }, { "Key_String_Hardware", "\u786c\u9ad4" }, { "Key_String_Cfgfile",
						"\u7d44\u614b\u6a94\u6848" }, { "Key_String_User", "\u4f7f\u7528\u8005\u8cc7\u8a0a" }, { "Key_String_Driver", "\u9a45\u52d5\u7a0b\u5f0f" }, { "Key_String_NetworkAdapterDriver",
										"\u7db2\u8def\u5361\u9a45\u52d5\u7a0b\u5f0f" }, { "Key_String_MouseDriver", "\u6ed1\u9f20\u9a45\u52d5\u7a0b\u5f0f" }, { "Key_String_Package",
												"\u61c9\u7528\u7a0b\u5f0f" }, { "Key_String_OS",
												"\u4f5c\u696d\u7cfb\u7d71" }, { "Key_String_DOS", "MS DOS" }, { "Key_String_Win3xOS", "\u8996\u7a97" }, {
												"Key_String_Win95OS", "Windows 95" }, { "Key_String_WinNTOS",
														"Windows NT" }, {
												"Key_String_NWOS", "NetWare" }, { "Key_String_Scanner", "\u6383\u63cf\u7a0b\u5f0f\u8cc7\u8a0a" }, { "Key_String_ShellDriver",
														"\u5916\u570d\u9a45\u52d5\u7a0b\u5e8f" }, { "Key_String_ServerConnection", "\u4f3a\u670d\u5668\u9023\u63a5" }, { "Key_String_Keyboard",
																"\u9375\u76e4" }, { "Key_String_Mouse", "\u6ed1\u9f20" }, { "Key_String_Memory",
																		"\u8a18\u61b6\u9ad4" }, { "Key_String_Physical Memory", "\u5be6\u9ad4\u8a18\u61b6\u9ad4" }, { "Key_String_Extended",
																				"\u5ef6\u4f38" }, { "Key_String_Expanded", "\u64f4\u5145" }, { "Key_String_Environment", "\u74b0\u5883" }, { "Key_String_NTService", "NTService" }, { "Key_String_MIFfile",
																						"MIF \u6a94\u6848\u8cc7\u8a0a" }, { "Key_String_Miscellaneous", "\u5176\u4ed6" }, { "Key_String_Processor", "\u8655\u7406\u5668" }, { "Key_String_Disk",
																								"\u78c1\u789f" }, { "Key_String_BIOS", "BIOS" }, { "Key_String_Port", "\u57e0" }, { "Key_String_Card", "\u4ecb\u9762\u5361" }, { "Key_String_PowerSupply",
																										"\u96fb\u6e90\u4f9b\u61c9" }, { "Key_String_Battery", "\u96fb\u6c60" },
																										{ "Key_String_Network", "\u7db2\u8def" }, { "Key_String_IPAddress", "IP \u4f4d\u5740" }, { "Key_String_Subnet", "\u6b21\u7db2\u8def\u906e\u7f69"
																												}, { "Key_String_IPXAddress", "IPX \u4f4d\u5740" }, { "Key_String_MacAddress", "MAC \u4f4d\u5740" }, { "Key_String_Adapter", "\u7db2\u8def\u5361" }, { "Key_String_DNS",
																														"DNS" }, { "Key_String_Bus", "BUS" }, { "Key_String_Display", "\u986f\u793a" }, { "Key_String_VideoBIOS", "\u8996\u8a0a BIOS" }, {
																																"Key_String_DisplayAdapter",
																																"\u986f\u793a\u4ecb\u9762\u5361" }, { "Key_String_NetworkAdapter", "\u7db2\u8def\u5361" }, { "Key_String_Media",
																																		"\u5a92\u9ad4" }, { "Key_String_Modem", "\u6578\u64da\u6a5f" }, { "Key_String_System", "\u7cfb\u7d71" }, { "Key_String_IRQ",
																																				"IRQ" }, { "Key_String_DMA", "DMA" }, {
																																						"Key_String_SoundCard", "\u591a\u5a92\u9ad4\u4ecb\u9762\u5361" }, { "Key_String_MotherBoard",
																																								"\u4e3b\u6a5f\u677f" }, { "Key_String_Slot", "\u63d2\u69fd" }, { "Key_String_ExtMemory", "\u5ef6\u4f38\u8a18\u61b6\u9ad4" }, {
																																										"Key_String_ExpMemory", "\u64f4\u5145\u8a18\u61b6\u9ad4" }, { "Key_String_ConventionalMemory", "\u57fa\u672c\u8a18\u61b6\u9ad4"
																																												}, { "Key_String_CacheMemory", "\u5feb\u53d6\u8a18\u61b6\u9ad4"
																																						}, { "Key_String_VirtualMemory", "\u865b\u64ec\u8a18\u61b6\u9ad4"
																																								}, { "Key_String_CoProcessor",
																																										"\u591a\u5de5\u8655\u7406\u5668" }, { "Key_String_SerialPort", "\u5e8f\u5217\u57e0" }, { "Key_String_ParallelPort",
																																												"\u4e26\u5217\u57e0" }, { "Key_String_IPInfo", "IP \u8cc7\u8a0a" }, { "Key_String_FileSystem",
																																														"\u6a94\u6848\u7cfb\u7d71" }, { "Key_String_PhysicalDrive",
																																																"\u5be6\u9ad4\u88dd\u7f6e" }, { "Key_String_LogicalDrive",
																																																		"\u908f\u8f2f\u5f0f\u78c1\u789f\u6a5f" }, { "Key_String_HardDisk",
																																																				"\u786c\u789f" }, { "Key_String_HardDiskDrive", "\u786c\u789f\u6a5f" }, { "Key_String_MappedDrive", "\u6620\u5c04\u7684\u78c1\u789f\u6a5f" }, { "Key_String_CDROM", "CDROM" }, { "Key_String_CDROMDrive", "CDROM \u78c1\u789f\u6a5f"
																																																						}, { "Key_String_RAMDrive", "RAM \u78c1\u789f\u6a5f" }, { "Key_String_FloppyDisk",
																																																								"<\u8edf\u789f>" }, { "Key_String_FloppyDiskDrive",
																																																										"\u8edf\u5f0f\u78c1\u789f\u6a5f" }, { "Key_String_BackUpDisk", "\u5099\u4efd\u78c1\u789f" }, { "Key_String_BackUpDiskDrive",
																																																												"\u5099\u4efd\u78c1\u789f\u6a5f" }, { "Key_String_NetWareClient", "Netware \u7528\u6236\u7aef" }, {
																																																														"Key_String_NTServices",
																																																														"Windows NT \u670d\u52d9" }, { "Key_String_NTService", "NT \u670d\u52d9" }, { "Key_String_ComponentID",
																																																																"DMI \u914d\u4ef6" }, { "Key_String_Component",
																																																																		"\u914d\u4ef6" }, { "Key_String_Value", "\u6578\u503c" }, { "DefineCriteriaTitle", "\u5b9a\u7fa9\u67e5\u8a62"
																																																																				}, { "Add_ToolTip", "\u65b0\u589e\u5230\u6e05\u55ae" }, { "Remove_ToolTip",
																																																																						"\u5f9e\u6e05\u55ae\u79fb\u9664" }, { "AddAll_ToolTip", "\u65b0\u589e\u5168\u90e8\u5230\u6e05\u55ae" }, {
																																																																								"RemoveAll_ToolTip",
																																																																								"\u5f9e\u6e05\u55ae\u79fb\u9664\u5168\u90e8" }, { "DataBaseFieldsLabel", "\u8cc7\u6599\u5eab\u6b04\u4f4d\uff1a" }, {
																																																																										"SelectedFieldsLabel",
																																																																										"\u9078\u5b9a\u7684\u6b04\u4f4d(&F)\uff1a" } };
}
