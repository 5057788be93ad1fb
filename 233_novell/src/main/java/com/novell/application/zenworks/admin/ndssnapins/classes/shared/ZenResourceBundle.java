/*
 * Maps schema class names, platform identifiers and older package names to English display names
 * for the snap-ins. ListResourceBundle reads the array from getContents to build its key map, and
 * any key not listed makes getString throw MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * <p>Description: Display names for ZENworks object types, packages and platforms.</p>
 */
public class ZenResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Every value is a String, so getString works for each key. Several keys share a display name:
	 * zenlocDatabaseLocationPolicy and zendbDatabase show the same database label, and Platform
	 * Independent and Policy Package map to themselves. Workstation Creation Policy displays as
	 * Workstation Import Policy.
	 */
	static private final Object[][] contents =
	{
		// Policy Packages
		{ "zenContainerPackage", "Container Package"},
		{ "zenUserPackage", "User Package"},
		{ "zenServerPackage", "Server Package"},
		{ "zenWorkstationPackage", "Workstation Package"},
		{ "zenServiceLocationPackage", "Service Location Package"},
		{ "zenpolContainerType", "Container"},
		{ "zenpolServerType", "Server"},
		{ "zenpolUserType", "User"},
		{ "zenpolWorkstationType", "Workstation"},
		// Platforms
		{ "Platform Independent", "Platform Independent"},
		{ "zenpolNetWarePlatform", "NetWare"},
		{ "zenpolWinNTPlatform", "Windows NT-2000"},
		{ "zenpolWin9xPlatform", "Windows 95-98"},
		{ "zenpolWin3xPlatform", "Windows 3x"},
		{ "zendmSearchPolicy", "Search Policy"},
		{ "zenlocSNMPTrapTargetPolicy", "SNMP Trap Targets"},
		{ "zenlocSMTPHostPolicy", "SMTP Host"},
		{ "zenlocDatabaseLocationPolicy", "ZENworks Database"},
		{ "zendbDatabase", "ZENworks Database"},
		{ "zenPolicyPackage", "Policy Package" },
		// Groups
		{ "zenServerGroup", "Server Group" },
		{ "zenWorkstationGroup", "Workstation Group" },
		{ "zenwmWorkstationImport", "Workstation Import" },
		{ "zenwmWorkstationRemoval", "Workstation Removal" },
		{ "Policy Package", "Policy Package"},
		{ "Container Package", "Container Package"},
		{ "WIN31 User Package", "Win3x User Package"},
		{ "WIN95 User Package", "Win9x User Package"},
		{ "WINNT User Package", "WinNT User Package"},
		{ "WIN31 Workstation Package", "Win3x Workstation Package"},
		{ "WIN95 Workstation Package", "Win9x Workstation Package"},
		{ "WINNT Workstation Package", "WinNT Workstation Package"},
		{ "Workstation Creation Policy", "Workstation Import Policy" },
	};
}
