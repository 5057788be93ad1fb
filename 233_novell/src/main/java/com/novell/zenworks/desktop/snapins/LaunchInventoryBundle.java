/*
 * Supplies the English texts for the inventory snapins as a ListResourceBundle. The snapins in
 * this package load it through ResourceBundle.getBundle with this class's full name and look up
 * entries by key. Each row pairs a key with its display text, and getContents hands the whole
 * table to the ListResourceBundle lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * LaunchInventoryBundle is the resource bundle for the LaunchInventoryJava Snapin.
 *
 */
public class LaunchInventoryBundle extends ListResourceBundle
{

	/**
	 * Each row is {key, text}. Keys must be unique and match the snapins' getString calls exactly,
	 * because a key missing from this table makes getString throw MissingResourceException. The
	 * menu texts that contain an ampersand, such as "&Inventory", are passed by the snapins to
	 * Loc.setText rather than set on the item directly. The field is package-visible and static,
	 * so every lookup reads this one array.
	 */
	static final Object[][] contents =
	{             

		{ "Key_String_MenuItem_Inventory",                      "&Inventory"},
		{ "Key_String_MenuItem_Query",						    "Inventory &Query..."},
		{ "Key_String_MenuItem_SWLE",							"&Edit Software Inventory List"},
		{ "Key_String_MoreWSInformation",                       "More Workstation Information..."},
		{ "Key_String_LaunchQuery_SnapinName",					"Launch Query Snapin"},
		{ "Key_String_LaunchQuery_SnapinDescription",			"This snapin launches Inventory Query"},
		{ "Key_String_LaunchSWLE_SnapinName",					"Launch Software List Editor Snapin"},
		{ "Key_String_LaunchSWLE_SnapinDescription",			"This snapin launches Software list editor"},
		{ "Key_String_InventoryPageSnapinName",  				"Inventory Page Snapin"},
		{ "Key_String_InventoryPageSnapinDescription",  		"This Snapin displays Minimal Information of a workstation"},
		{ "Key_String_InventoryPageTabName",			  		"ZENworks Inventory"},
		{ "Key_String_InventoryPageMenuName",			  		"Minimal Information"},
		{ "Key_String_LaunchINV_SnapinName",  					"Launch Inventory Snapin"},
		{ "Key_String_LaunchINV_SnapinDescription",  			"This snapin launches Inventory Summary"},
	     { "Key_String_AssetTag", "Asset Tag"},
	     { "Key_String_CompType", "Computer Type"},
	     { "Key_String_CompModel", "Computer Model"},
	     { "Key_String_ModelNumber", "Model Number"},
	     { "Key_String_SerialNum", "Serial Number"},
	     { "Key_String_NovellClient", "Novell Client Version"},

	     { "Key_String_Processor", "Processor Family"},
	     { "Key_String_OS", "OS Type"},
	     { "Key_String_OSVersion", "OS Version"},
	     { "Key_String_Disk", "Disk Information"},
	     { "Key_String_Memory", "Memory Size"},
	     { "Key_String_Video", "Video Type"},
	     
	     { "Key_String_IPAddress", "IP Address"},
	     { "Key_String_IPXAddress", "IPX Address"},
	     { "Key_String_MacAddress", "MAC Address"},
	     { "Key_String_SubnetMask", "SubNet Mask"},
	     { "Key_String_NICType", "NIC Type"},
	     { "Key_String_BIOS_Type", "BIOS Type"},
	     
	     {"Key_String_LastScanStatus", "Last Scan Status:"},
	     { "Key_String_NoPermissionToRead", "No Read permission for the present user"},
	     { "Key_String_InventoryNotLaunched", "Unable to launch Inventory"},
	     { "Key_String_QueryNotLaunched", "Unable to launch Inventory Query"},
         { "Key_String_SWLENotLaunched", "Unable to launch Software List Editor" }
  };

	/**
	 * ListResourceBundle calls this to build its key lookup; the shared array is returned as is,
	 * without a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
