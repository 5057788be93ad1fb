/*
 * Supplies the English display text for the inventory query screens as a fixed table of key and
 * string pairs. The table covers labels, button captions, relational and logical operator names
 * with their symbol forms, status and error messages, and names of inventory classes and
 * attributes. Code that needs a string asks the bundle by key and never reads the array itself.
 * Every value is a String, so getString works on each key here. A key missing from the table makes
 * getString throw MissingResourceException unless a parent bundle supplies it.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that only the contents table has to be given. Lookup, key
 * enumeration and parent fallback come from the base class, which builds its map from this array
 * the first time a key is asked for.
 */
public class FindResourceBundle extends ListResourceBundle
{
	/**
	* Override this method.
	*/
	public Object[][] getContents()
	{
		// Hands back the same static array on every call rather than building a new one. The base
		// class reads the pairs from it in order to fill its lookup map.
		return contents;
	}
	
	/**
	 * Each row is a key followed by its text, and order matters only where a key repeats.
	 * Key_String_NTService appears twice, and because the lookup map is filled row by row, the
	 * later value NT Service replaces the earlier NTService. The key Key_String_Physical Memory
	 * contains a space, so callers must pass it exactly as written. The SignKey entries hold short
	 * symbols such as = and !=. summaryFormatKey holds three positional placeholders, {0} {1} {2},
	 * that are filled in order.
	 */
	private static final Object[][] contents =
	{
		{"findSnapinNameKey", "Find-Filter"},
		{"viewSnapinDescriptionKey",
			"Find-Filter for displaying objects"},
		{"quickFindKey", "Quick"},
		{"advancedFindKey", "Advanced"},
		
		{"findInKey", "Find in: "},
		{"findTypeKey", "Find type: "},
		{"findSubKey",
			"Search entire database"},
		{"findresulttitleKey",
			"Inventory Query Results fom database"},
		{"nameKey", "Name: "},
		{"objectTypeKey", "Object type: "},

		{"andKey", "And"},
		{"andLowerKey", "and"},
		{"orKey", "Or"},
		{"orLowerKey", "or"},

		{"insertRowKey", "Insert Row"},
		{"deleteRowKey", "Delete Row"},
		{"newGroupKey", "New Group"},
		{"endGroupKey", "End Group"},
		{"endKey", "End"},

		{"propertiesKey", "Properties"},

		{"equalToKey", "Equal To"},
		{"notEqualToKey", "Not Equal To"},
		{"likeKey", "Matches"},
		{"lessThanKey", "Less Than"},
		{"lessThanOrEqualToKey", "Less Than or Equal To"},
		{"greaterThanKey", "Greater Than"},
		{"greaterThanOrEqualToKey", "Greater Than or Equal To"},
		{"onKey", "On"},
		{"afterKey", "After"},
		{"onOrAfterKey", "On or After"},
		{"beforeKey", "Before"},
		{"onOrBeforeKey", "On or Before"},
		{"somethingKey", "<something>"},

		{"summaryFormatKey", "{0} {1} {2}"},

		{"eqSignKey", "="},
		{"ntEqSignKey", "!="},
		{"lsSignKey", "<"},
		{"lsEqSignKey", "<="},
		{"gtSignKey", ">"},
		{"gtEqSignKey", ">="},
		{"likeSignKey", "[]"},
		
		{"sortByKey", "Sort by: "},
		{"unsortedKey", "Unsorted"},
		{"sortByNameKey", "Name"},
		{"sortByTypeKey", "Type"},
		{"sortByTypeNameKey", "Type & name"},
		{"includeEntryKey", "Include entries where ... "},

		{"helpKey", "Help"},
		{"okKey", "OK"},
		{"findKey", "Find"},
		{"clearKey", "Clear"},
		{"cancelKey", "Cancel"},
		{"saveKey", "Save..."},
		{"saveresultKey", "Save Results"},
		{"loadKey", "Load..."},
		{"fileKey", "File"},
		{"exitKey", "Exit"},
		
		{"nextKey", "Next"},
		{"previousKey", "Previous"},
		{"inventoryKey", "Advanced Inventory"},
		{"querytitleKey", "Workstation Inventory Query"},
		{"titleQueryFromDB", "Workstation Inventory Query from Database"},
		{"inventorytitleKey", "Workstation Inventory"},
		{"invaliduserKey", "Invalid username or password"},
		{"databaseEmptyKey", "Database is empty"},
		{"databaseconnectproblemKey", 
			"Unable to connect to the database"},
		{"contextcreatefailureKey", 
			"Unable to create initial context"},
	    {"noworkstationincontextKey", 
			"No workstations are present in this context"},
		{"nomatchingworkstationKey", "No workstation matched the query"},
		{"noworkstationwithclassKey", "No workstation found with "},
		{"nomoreKey", "No more workstations"},
		{"moreKey", 
			"Press CTRL+N to get next results"},

	    {"selectattributeKey", "Select Attribute"},
	    {"selectcontainerKey", "Select Sites"},
	    {"componentnameKey", "Component Name:"},
	    {"sitenameKey", "Site Name:"},

		{"logicalButtonToolTipKey", "Select logical operator"},
		{"relationalButtonToolTipKey", "Select relational operator"},

		{"attributeKey", "Attribute"},
		{"operatorKey", "Operator"},
		{"valueKey", "Value"},


		{"writeerrorKey", "Error in writing to the file"},
		{"filenotfoundKey", "No such file"},
		{"invalidqueryfile", "Not a valid query file"},
		{"contactingNDSKey", 
			"Contacting NDS to retrieve the workstations"},
		{"contactingdatabaseKey", 
			"Connecting to database. Please wait..."},
		{"procesingqueryKey", 
			"Query is being processed. Please wait.."},

	    {"treeKey", "Tree"},
		{"summaryqueryKey", "Query"},
		{"foundKey", "found"},
		{"fetchedKey", "fetched"},

	     {"Key_String_Computer","Computer"},
	     {"Key_String_Workstation","Workstation"},
	     {"Key_String_General","General"},
	     {"Key_String_NDSName","NDS Name"},
	     {"Key_String_Asset","Asset"},
	     {"Key_String_DomainName","NT Domain Name"},
	     {"Key_String_Software","Software"},
	     {"Key_String_Hardware","Hardware"},
	     {"Key_String_Cfgfile","Configuration File"},
	     {"Key_String_User","User Information"},
	     {"Key_String_Driver","Drivers"},
	     {"Key_String_NetworkAdapterDriver","Network Adapter Driver"},
	     {"Key_String_MouseDriver","Mouse Driver"},
	     {"Key_String_Package","Applications"},
	     {"Key_String_OS","Operating Systems"},
			{"Key_String_DOS","MS DOS"},
			{"Key_String_Win3xOS","Windows"},
			{"Key_String_Win95OS","Windows 95"},
			{"Key_String_WinNTOS","Windows NT"},
			{"Key_String_NWOS","Netware"},
			{"Key_String_Scanner","Scanner Information"},
			{"Key_String_ShellDriver","Shell Driver"},
			{"Key_String_ServerConnection","Server Connection"},
			{"Key_String_Keyboard","Keyboard"},
			{"Key_String_Mouse","Mouse"},
			{"Key_String_Memory","Memory"},
			{"Key_String_Physical Memory","Physical Memory"},
			{"Key_String_Extended","Extended"},
			{"Key_String_Expanded","Expanded"},
			{"Key_String_Environment","Environment"},
			{"Key_String_NTService", "NTService"},
			{"Key_String_MIFfile","MIF File Information"},
			{"Key_String_Miscellaneous","Miscellaneous"},
		{"Key_String_Processor","Processor"},
		{"Key_String_Disk","Disk"},
		{"Key_String_BIOS", "BIOS"},
		{"Key_String_Port","Ports"},
		{"Key_String_Card","Cards"},
		{"Key_String_PowerSupply","Power Supply"},
		{"Key_String_Battery","Battery"},
		{"Key_String_Network","Network"},
			{"Key_String_IPAddress","IP Address"},
			{"Key_String_Subnet","Subnet Mask"},
			{"Key_String_IPXAddress","IPX Address"},
			{"Key_String_MacAddress","MAC Address"},
			{"Key_String_Adapter","Network Adapter"},
		{"Key_String_DNS","DNS"},
		{"Key_String_Bus","Bus"},

		{"Key_String_Display","Display"},
			{"Key_String_VideoBIOS", "Video BIOS"},
			{"Key_String_DisplayAdapter","Display Adapter"},

		{"Key_String_NetworkAdapter","Network Adapter"},
		{"Key_String_Media","Media"},
		{"Key_String_Modem","Modem"},
		{"Key_String_System","System"},
		{"Key_String_IRQ","IRQ"},
		{"Key_String_DMA","DMA"},
		{"Key_String_SoundCard","Multimedia Card"},
		{"Key_String_MotherBoard","MotherBoard"},
		{"Key_String_Slot","Slot"},
		{"Key_String_ExtMemory","Extended Memory"},
		{"Key_String_ExpMemory","Expanded Memory"},
		{"Key_String_ConventionalMemory","Conventional Memory"},
		{"Key_String_CacheMemory","Cache Memory"},
		{"Key_String_VirtualMemory","Virtual Memory"},
		{"Key_String_CoProcessor","Co Processor"},
		{"Key_String_SerialPort","Serial Port"},
		{"Key_String_ParallelPort","Parallel Port"},
		{"Key_String_IPInfo","IP Information"},


	     {"Key_String_FileSystem","File System"},

		{"Key_String_PhysicalDrive","Physical Drive"},
		{"Key_String_LogicalDrive","Logical Drive"},
			{"Key_String_HardDisk","Hard Disk"},
			{"Key_String_HardDiskDrive","Hard Disk Drive"},
			{"Key_String_MappedDrive","Mapped Drives"},
			{"Key_String_CDROM","CDROM"},
			{"Key_String_CDROMDrive","CDROM Drive"},
			{"Key_String_RAMDrive","Ram Drive"},
			{"Key_String_FloppyDisk","Floppy"},
			{"Key_String_FloppyDiskDrive","Floppy Drive"},
			{"Key_String_BackUpDisk","BackUp Disk"},
			{"Key_String_BackUpDiskDrive","BackUp Disk Drive"},

		{"Key_String_NetWareClient","Netware Client"},
		{ "Key_String_NTServices","Windows NT Services"},
		{"Key_String_NTService", "NT Service"},
		{"Key_String_ComponentID", "DMI Components"},
		{"Key_String_Component", "Components"},
		{"Key_String_Value", "Values"},

		{"DefineCriteriaTitle","Define Query"},
		{"Add_ToolTip","Add to the list"},
		{"Remove_ToolTip","Remove from the list"},
		{"AddAll_ToolTip","Add all to the list"},
		{"RemoveAll_ToolTip","Remove all from the list"},
		{"DataBaseFieldsLabel","Database fields:"},
		{"SelectedFieldsLabel","Selected fields:"},
		{"constructingQueryKey", "Constructing Query. Please wait..."}		
	};

}
