/*
 * English ListResourceBundle of field labels for the inventory summary window. Keys are built from
 * the attribute's name as stored, spaces included, as in Key_String_IP ADDRESS. Each value is a
 * String array rather than a String. The first five entries supply the delimiter and the unit
 * words. Every label here has a single entry, and none lists coded-value texts.
 */
package com.novell.zenworks.desktop.inventory.summary;

/**
 * Display names of the inventory database's attributes in the summary window, keyed by
 * Key_String_ and the attribute's name in upper case. Entry 0 is the name, followed by the
 * delimiter and a unit where the value has one; further entries are the texts of coded values.
 */
public class AttributeNameInfoBundle extends java.util.ListResourceBundle
{
	/**
	 * ResourceBundle calls this to build its lookup table. The shared static array is returned as
	 * it is.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * A label with a unit carries it after the delimiter, so Key_String_MAXCLOCKSPEED reads as the
	 * name Maximum Clock Speed with the unit MHz. A label need not match its attribute name:
	 * NUMBEROFBLOCKS shows as Total Memory in Kb, and OSTYPE shows as Type.
	 */
	static final Object[][] contents = {
			{ "Key_String_Delimiter", new String[] { "|" } },
			{ "Key_String_KB", new String[] { "Kb" } },
			{ "Key_String_MB", new String[] { "MB" } },
			{ "Key_String_GB", new String[] { "GB" } },
			{ "Key_String_TB", new String[] { "TB" } },
			{ "Key_String_COMPUTERTYPE", new String[] { "Computer Type" } },
			{ "Key_String_MODELNUMBER", new String[] { "Model Number" } },
			{ "Key_String_TAG", new String[] { "Asset Tag" } },
			{ "Key_String_COMPUTERMODEL", new String[] { "Computer Model" } },
			{ "Key_String_MACHINENAME", new String[] { "Machine Name" } },
			{ "Key_String_PRIMARYOWNER", new String[] { "Primary Owner" } },
			{ "Key_String_PRIMARYCONTACT", new String[] { "Primary Contact" } },
			{ "Key_String_CURRENTLOGINNAME", new String[] { "Current Login Name" } },
			{ "Key_String_LASTLOGINNAME", new String[] { "Last Login Name" } },
			{ "Key_String_DEVICEID", new String[] { "Device ID" } },
			{ "Key_String_FAMILY", new String[] { "Family" } },
			{ "Key_String_OTHERFAMILYDESCRIPTION", new String[] { "Other Family Description" } },
			{ "Key_String_ROLE", new String[] { "Role" } },
			{ "Key_String_UPGRADEMETHOD", new String[] { "Upgrade Method" } },
			{ "Key_String_MAXCLOCKSPEED", new String[] { "Maximum Clock Speed|MHz" } },
			{ "Key_String_CURRENTCLOCKSPEED", new String[] { "Current Clock Speed|MHz" } },
			{ "Key_String_STEPPING", new String[] { "Stepping" } },
			{ "Key_String_NAME", new String[] { "Name" } },
			{ "Key_String_OSTYPE", new String[] { "Type" } },
			{ "Key_String_VERSION", new String[] { "Version" } },
			{ "Key_String_CODEPAGE", new String[] { "Code Page" } },
			{ "Key_String_DESCRIPTION", new String[] { "Description" } },
			{ "Key_String_SIZESTOREDINPAGINGFILES", new String[] { "Size Stored in Paging Files|Kb" } },
			{ "Key_String_INSTALLDATE", new String[] { "Install Date" } },
			{ "Key_String_INVENTORYSERVER", new String[] { "Inventory Server" } },
			{ "Key_String_MANUFACTURER", new String[] { "Manufacturer" } },
			{ "Key_String_NUMBEROFBLOCKS", new String[] { "Total Memory|Kb" } },
			{ "Key_String_IP ADDRESS", new String[] { "IP Address" } },
			{ "Key_String_SUBNETMASK", new String[] { "Subnet Mask" } },
			{ "Key_String_IPX ADDRESS", new String[] { "IPX Address" } },
			{ "Key_String_MAC ADDRESS", new String[] { "MAC Address" } },
			{ "Key_String_DNS NAME", new String[] { "DNS Name" } },
			{ "Key_String_NETWARE CLIENT VERSION", new String[] { "NetWare Client Version" } }
	};
}
