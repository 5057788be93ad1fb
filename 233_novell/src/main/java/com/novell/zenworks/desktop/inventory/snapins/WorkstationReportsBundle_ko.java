package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** 
 * The Korean property resource bundle for the reports snapin.
 */

public class WorkstationReportsBundle_ko extends ListResourceBundle
{
	
	/**
	 * A public no-argument constructor is required because ResourceBundle.getBundle creates the
	 * class by reflection when the Korean locale is chosen; removing it or making it non-public
	 * makes loading fall back to another locale.
	 */
	public WorkstationReportsBundle_ko()
	{
	}

	/**
	 * ListResourceBundle calls this the first time a key is requested and copies the pairs into
	 * its own map, so changes to the returned array after that point have no effect on lookups.
	 * Returning the field itself rather than a copy keeps that single read cheap.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are looked up by the exact string in the first column, so renaming one here breaks
	 * every caller that asks for it and ListResourceBundle falls back to the parent bundle or
	 * throws MissingResourceException. Each row must hold exactly two elements, a String key
	 * followed by its value; ListResourceBundle builds its lookup table from that shape. Duplicate
	 * keys are not rejected, and the later row silently replaces the earlier one. The array is
	 * public and not final, so any code holding this class can swap or edit rows, and edits after
	 * the bundle's first lookup are not seen because the table is built once.
	 */
	public Object[][] contents = {
		/* The name of the InventoryReports Snapin */
		{"REPORTS_SNAPIN_NAME", "InventoryReports"}, 

		/* The description of the InventoryReports Snapin */
		{"REPORTS_SNAPIN_DESCRIPTION", "InventoryReports"},

		/* The ZENworks Reports menu item */
		{"REPORTS_MENU_NAME", "ZENworks \ubcf4\uace0"},

		/* Inventory Reports module name */
		{"REPORTS_MODULE_NAME", "\uc778\ubca4\ud1a0\ub9ac \ubcf4\uace0\uc11c(&N)"},

		/* Catalog for the workstation inventory report view */
		{"INVENTORY_REPORT_CATALOG_NAME", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uc778\ubca4\ud1a0\ub9ac \ubcf4\uace0\uc11c"},

		/* Catalog for the workstation inventory listing view */
		{"INVENTORY_LIST_CATALOG_NAME", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uc778\ubca4\ud1a0\ub9ac \ubaa9\ub85d "},

		/* Workstation Inventory Report */
		{"GENERAL_WORKSTATION_INVENTORY_REPORT", "\uc77c\ubc18 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uc778\ubca4\ud1a0\ub9ac \ubcf4\uace0\uc11c"},

		/* Workstation Inventory Report description */
		{"GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION", "\uc120\ud0dd\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \uc77c\ubc18 \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\ub294 \ubcf4\uace0\uc11c\ub97c \uc791\uc131\ud569\ub2c8\ub2e4.\n\n\uc774 \ubcf4\uace0\uc11c\uc758 \ub2e8\uc6d0\uc740 BIOS, \ucef4\ud4e8\ud130 \uc124\uba85, OS \uc124\uba85, \ud504\ub85c\uc138\uc11c, \ud45c\uc2dc \uc815\ubcf4, NIC, \uc2e4\uc81c \ub514\uc2a4\ud06c \ub4dc\ub77c\uc774\ube0c, IP \uc8fc\uc18c, MAC \ub4f1\uc785\ub2c8\ub2e4."},

		/* Software Inventory Report */
		{"ALL_SOFTWARE_INVENTORY_REPORT", "\uc804\uccb4 \uc0ac\uc774\ud2b8\uc5d0 \ub300\ud55c \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc778\ubca4\ud1a0\ub9ac \ubcf4\uace0\uc11c"},

		/* Software Inventory Report description */
		{"ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "\uc9c0\uc815\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc774\ud2b8\uc5d0 \uc788\ub294 \ubaa8\ub4e0 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\ub294 \ubcf4\uace0\uc11c\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstation Hardware Inventory Report */
		{"WORKSTATION_HARDWARE_INVENTORY_REPORT", "\ud558\ub4dc\uc6e8\uc5b4 \uc778\ubca4\ud1a0\ub9ac \ubcf4\uace0\uc11c"},

		/* Workstation Hardware Inventory Report description */
		{"WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION", "\uc120\ud0dd\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ud558\ub4dc\uc6e8\uc5b4 \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\ub294 \ubcf4\uace0\uc11c\ub97c \uc791\uc131\ud569\ub2c8\ub2e4.\n\n\uc774 \ubcf4\uace0\uc11c\uc758 \ub2e8\uc6d0\uc740 \uba54\ubaa8\ub9ac, \ud504\ub85c\uc138\uc11c, \ud45c\uc2dc \uc815\ubcf4, \uc2e4\uc81c \ub514\uc2a4\ud06c \ub4dc\ub77c\uc774\ube0c, \ubaa8\ub380 \ub4f1\uc785\ub2c8\ub2e4."},

		/* Workstation Asset Management Report */
		{"WORKSTATION_ASSET_MANAGEMENT_REPORT", "\uc790\uc0b0 \uad00\ub9ac \ubcf4\uace0\uc11c"},

		/* Workstation Asset Management Report description */
		{"WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION", "\uc120\ud0dd\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \uc790\uc0b0 \uad00\ub9ac \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\ub294 \ubcf4\uace0\uc11c\ub97c \uc791\uc131\ud569\ub2c8\ub2e4.\n\n \uc774 \ubcf4\uace0\uc11c\uc758 \ub2e8\uc6d0\uc740 BIOS, \ucef4\ud4e8\ud130 \uc124\uba85, OS \uc124\uba85, \ud504\ub85c\uc138\uc11c \ub4f1\uc785\ub2c8\ub2e4."},

		/* Workstation Software Inventory Report */
		{"WORKSTATION_SOFTWARE_INVENTORY_REPORT", "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc778\ubca4\ud1a0\ub9ac \ubcf4\uace0\uc11c"},

		/* Workstation Software Inventory Report description */
		{"WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "\uc120\ud0dd\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\ub294 \ubcf4\uace0\uc11c\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstation Networking Information Report */
		{"WORKSTATION_NETWORKING_INFORMATION_REPORT", "\ub124\ud2b8\uc6cc\ud0b9 \uc815\ubcf4 \ubcf4\uace0\uc11c"},

		/* Workstation Networking Information Report description */
		{"WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION", "\uc120\ud0dd\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ub124\ud2b8\uc6cc\ud0b9 \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\ub294 \ubcf4\uace0\uc11c\ub97c \uc791\uc131\ud569\ub2c8\ub2e4.\n\n\uc774 \ubcf4\uace0\uc11c\uc758 \ub2e8\uc6d0\uc740 OS \uc124\uba85, NIC, IP \uc124\uba85, MAC \uc8fc\uc18c \ub4f1\uc785\ub2c8\ub2e4."},

		/* Workstation Scan Time Listing Report */
		{"WORKSTATION_SCAN_TIME_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uac80\uc0c9 \uc2dc\uac04 \ubaa9\ub85d"},

		/* Workstation Scan Time Listing Report description */
		{"WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "\ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d\uacfc \ub9c8\uc9c0\ub9c9 \uc778\ubca4\ud1a0\ub9ac \uac80\uc0c9 \ub0a0\uc9dc \ubc0f \uc2dc\uac04\uc744 \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by OS Report */
		{"WORKSTATION_OS_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uc6b4\uc601\uccb4\uc81c \ubaa9\ub85d"},

		/* Workstations Listed by OS Report description */
		{"WORKSTATION_OS_LISTING_DESCRIPTION", "\uc120\ud0dd\ud55c OS \uc774\ub984 \ubc0f OS \ubc84\uc804\uc774 \uc788\ub294 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by BIOS Report */
		{"WORKSTATION_BIOS_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 BIOS \ubaa9\ub85d"},

		/* Workstations Listed by BIOS Report description */
		{"WORKSTATION_BIOS_LISTING_DESCRIPTION", "\uc9c0\uc815\ud55c BIOS \uc124\uce58 \ub0a0\uc9dc\uac00 \uc788\ub294 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by Processor Report */
		{"WORKSTATION_PROCESSOR_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \ud504\ub85c\uc138\uc11c \ubaa9\ub85d"},

		/* Workstations Listed by Processor Report description */
		{"WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "\uc120\ud0dd\ud55c \ud504\ub85c\uc138\uc11c \uacc4\uc5f4\uc774 \uc788\ub294 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by Processor Speed Report */
		{"WORKSTATION_PROCESSOR_SPEED_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \ud504\ub85c\uc138\uc11c \uc18d\ub3c4 \ubaa9\ub85d"},

		/* Workstations Listed by Processor Speed Report description */
		{"WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "\uc9c0\uc815\ud55c \ud504\ub85c\uc138\uc11c \uc18d\ub3c4 \ubc94\uc704(MHz\ub85c \uc9c0\uc815) \ub0b4\uc758 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by Memory Report */
		{"WORKSTATION_MEMORY_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uba54\ubaa8\ub9ac \ubaa9\ub85d"},

		/* Workstations Listed by Memory Report description */
		{"WORKSTATION_MEMORY_LISTING_DESCRIPTION", "\uc9c0\uc815\ud55c \uba54\ubaa8\ub9ac \ubc94\uc704( MB\ub85c \uc9c0\uc815) \ub0b4\uc758 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by Video Adaptor Report */
		{"WORKSTATION_VIDEO_ADAPTOR_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \ube44\ub514\uc624 \uc5b4\ub311\ud130 \ubaa9\ub85d"},

		/* Workstations Listed by Video Adaptor Report description */
		{"WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "\uc120\ud0dd\ud55c \ube44\ub514\uc624 \uc5b4\ub311\ud130\uac00 \uc788\ub294 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by Network Adaptor Report */
		{"WORKSTATION_NETWORK_ADAPTOR_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \ub124\ud2b8\uc6cc\ud06c \uc5b4\ub311\ud130 \ubaa9\ub85d"},

		/* Workstations Listed by Network Adaptor Report description */
		{"WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "\uc9c0\uc815\ud55c \ub124\ud2b8\uc6cc\ud06c \uc5b4\ub311\ud130\uac00  \uc788\ub294 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstations Listed by Software Report */
		{"WORKSTATION_SOFTWARE_LISTING", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \ubaa9\ub85d"},

		/* Workstations Listed by Software Report description */
		{"WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "\uc9c0\uc815\ud55c \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc774\ub984 \ubc0f \uc18c\ud504\ud2b8\uc6e8\uc5b4 \ubc84\uc804\uc774 \uc788\ub294 \ubaa8\ub4e0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d \ubc0f \uadf8\ub7ec\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ucd1d \uc218\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Software Summary Report */
		{"SOFTWARE_SUMMARY_LISTING", "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc694\uc57d \ubaa9\ub85d"},

		/* Software Summary Report description */
		{"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "\uc9c0\uc815\ud55c \uc18c\ud504\ud2b8\uc6e8\uc5b4 \ubc0f \uadf8 \ubc84\uc804\uc774 \uc788\ub294 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \ubaa9\ub85d\uc744 \uc791\uc131\ud569\ub2c8\ub2e4."},

		/* Workstation Name Option */
		{"WORKSTATION_NAME", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uad6c\ubd84 \uc774\ub984"},

		/* Database site name */
		{"DB_SITE_NAME", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc774\ud2b8 \uc774\ub984"},

		/* OS Type */
		{"OS_TYPE", "\uc6b4\uc601\uccb4\uc81c \uc720\ud615:"},

		/* OS Version */
		{"OS_VERSION", "\uc6b4\uc601 \uccb4\uc81c \ubc84\uc804:"},

		/* Processor Family */
		{"PROCESSOR_FAMILY", "\ud504\ub85c\uc138\uc11c \uacc4\uc5f4"},

		/* BIOS Install Date */
		{"BIOS_INSTALL_DATE", "BIOS \uc124\uce58 \ub0a0\uc9dc(MM/DD/YY)"},

		/* Processor Speed Lower Bound */
		{"PROCESSOR_SPEED_LOWER_BOUND", "\ud504\ub85c\uc138\uc11c \uc18d\ub3c4\uc758 \ud558\ud55c(MHz)"},

		/* Processor Speed Upper Bound */
		{"PROCESSOR_SPEED_UPPER_BOUND", "\ud504\ub85c\uc138\uc11c \uc18d\ub3c4\uc758 \uc0c1\ud55c(MHz)"},

		/* Memory Lower Bound */
		{"MEMORY_LOWER_BOUND", "\uba54\ubaa8\ub9ac \ube14\ub85d\uc758 \ud558\ud55c(MB)"},

		/* Memory Upper Bound */
		{"MEMORY_UPPER_BOUND", "\uba54\ubaa8\ub9ac \ube14\ub85d\uc758 \uc0c1\ud55c(MB)"},

		/* Video Adaptor */
		{"VIDEO_ADAPTOR", "\ube44\ub514\uc624 \uad6c\uc870"},

		/* Network Adaptor Name */
		{"NETWORK_ADAPTOR", "\ub124\ud2b8\uc6cc\ud06c \uc5b4\ub311\ud130 \uc774\ub984"},

		/* Software Name */
		{"SOFTWARE_NAME", "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc774\ub984:"},

		/* Software Version */
		{"SOFTWARE_VERSION", "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \ubc84\uc804"},

		/* Wildcard */
		{"WILDCARD_NOTE", "\uc54c\uc544\ub450\uae30: \ub300\ud45c\ubb38\uc790\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

		/* Error loading reports (general) */
		{"ERROR_LOADING_REPORTS", "\ubcf4\uace0\uc11c\ub97c \uc62c\ub9ac\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

		/* Error when an attempt is made to execute a report before the DB properties are set */
		{"DB_PROPERTIES_NOT_CONFIGURED_ERROR", "\ubcf4\uace0\uc11c\ub97c \uc791\uc131\ud558\uae30 \uc804\uc5d0 \uba3c\uc800 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624(\ub3c4\uad6c -> DB \uad6c\uc131)."},

		/* Invalid input error */
		{"INVALID_INPUT_TEMPLATE", "{0}\uc5d0 \uc785\ub825\uc774 \uc798\ubabb \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}
	};
}
