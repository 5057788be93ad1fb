/*
 * Supplies the English strings for the inventory reports as a list-based resource bundle. The
 * table returned by getContents is handed to ListResourceBundle, which answers key lookups for
 * report names, descriptions, parameter labels, the wildcard note and error messages. The reports
 * resource loader loads this bundle by its fully qualified class name and caches it. Report
 * classes name their label keys, such as PROCESSOR_FAMILY and DB_SITE_NAME, in LABEL_NAMES and
 * their note key in NOTE. They look up display names and descriptions with keys such as
 * WORKSTATION_PROCESSOR_LISTING.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Because this extends ListResourceBundle, lookups by key go through the table from getContents.
 * Asking getString for a key absent from the table throws MissingResourceException.
 */
public class WorkstationReportsBundle extends ListResourceBundle
{
	/**
	 * Each row pairs a lookup key with its text. Neither may be null, since ListResourceBundle
	 * throws NullPointerException on a null key or value when it builds its table. Descriptions
	 * use "\n\n" to separate a one-line summary from the list of report sections. Label texts
	 * carry their units or formats, such as MHz, MB and MM/DD/YY. INVALID_INPUT_TEMPLATE holds a
	 * {0} placeholder that the caller fills in.
	 */
	public Object[][] contents =
	{
		// Common strings
		{ "REPORTS_SNAPIN_NAME",	"InventoryReports" },
		{ "REPORTS_SNAPIN_DESCRIPTION",	"InventoryReports" },
		{ "REPORTS_MENU_NAME",		"ZENworks &Reporting..." },
		{ "REPORTS_MODULE_NAME", 	"Inventory Reports" },
		{ "INVENTORY_REPORT_CATALOG_NAME", "Workstation Inventory Reports" },
		{ "INVENTORY_LIST_CATALOG_NAME", "Workstation Inventory Lists" },
		
		// Report names and descriptions
		{ "GENERAL_WORKSTATION_INVENTORY_REPORT", "General Workstation Inventory Report" },
		{ "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION", "Generates a report providing the general information of the selected workstation."+
													"\n\nBIOS, Computer Description, OS Description, Processor, Display Details, NIC, Physical Disk Drive,"+ 
													" IP Address and MAC are the sections in this report." }, 
		{ "ALL_SOFTWARE_INVENTORY_REPORT", "Software Inventory Report for the Entire Site" },
		{ "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Generates a report providing the Software information of all the Software present in the specified Database Site." },
		{ "WORKSTATION_HARDWARE_INVENTORY_REPORT",	"Hardware Inventory Report" },
		{ "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION",	"Generates a report providing the Hardware information of the selected workstation."
																 +"\n\nMemory, Processor, Display details, Physical Disk Drive and Modem are the sections in this report."},
		{ "WORKSTATION_ASSET_MANAGEMENT_REPORT", "Asset Management Report" },
		{ "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION", "Generates a report providing the asset management information of the selected workstation.\n\n"+
																"BIOS, Computer Description, OS Description and Processor are the sections in this report." },
		{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT", "Software Inventory Report"},
		{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Generates a report providing the Software information of the selected workstation."},	
		{ "WORKSTATION_NETWORKING_INFORMATION_REPORT", "Networking Information Report" },
		{ "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION", "Generates a report providing the Networking information of the selected workstation.\n\n"+
																	"OS Description, NIC, IP Description and MAC Address are the sections in this report."},
		
		{ "WORKSTATION_SCAN_TIME_LISTING", "Workstation Scan Time Listing" },
		{ "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "Generates a list of all the workstations and the corresponding date and time of the last inventory scan."},
		{ "WORKSTATION_OS_LISTING", "Workstation Operating System Listing" },
		{ "WORKSTATION_OS_LISTING_DESCRIPTION", "Generates a list of all the workstations with the selected  OS Name "+
												"and OS Version and the total number of such workstations."},
		{ "WORKSTATION_BIOS_LISTING", "Workstation BIOS Listing" },
		{ "WORKSTATION_BIOS_LISTING_DESCRIPTION", "Generates a list of all the workstations with the specified BIOS Install date "+
													"and the total number of such workstations."},
		{ "WORKSTATION_PROCESSOR_LISTING", "Workstation Processor Listing" },
		{ "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "Generates a list of all the workstations with the selected Processor Family " +
														"and the total number of such workstations."},
		{ "WORKSTATION_PROCESSOR_SPEED_LISTING", "Workstation Processor Speed Listing" },
		{ "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "Generates a list of all the workstations within the specified range of processor speed "+ 
															 "(specified in MHz) and the total number of such workstations." },
		{ "WORKSTATION_MEMORY_LISTING", "Workstation Memory Listing" },
		{ "WORKSTATION_MEMORY_LISTING_DESCRIPTION", "Generates a list of all the workstations within the specified range of memory "+
													"(specified in MB) and the total number of such workstations."},
		{ "WORKSTATION_VIDEO_ADAPTOR_LISTING", "Workstation Video Adapter Listing" },
		{ "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "Generates a list of all the workstations with the selected Video Adapter and " +
															"the total number of such workstations."},
		{ "WORKSTATION_NETWORK_ADAPTOR_LISTING", "Workstation Network Adapter Listing" },
		{ "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "Generates a list of all the workstations with the specified Network Adapter "+
																"and the total number of such workstations."},
		{ "WORKSTATION_SOFTWARE_LISTING", "Workstation Software Listing" },
		{ "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "Generates a list of all the workstations with the specified Software Name and "+ 
													 " Software Version "+ 
																" and the total number of such workstations."},
		{ "SOFTWARE_SUMMARY_LISTING", "Software Summary Listing" },
		{ "SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "Generates a list of number of workstations with the specified software and version." },
		
		// Parameter names and hints
		{ "WORKSTATION_NAME",					"Distinguished Name of the Workstation" },
		{ "DB_SITE_NAME",						"Database Site Name" },
		{ "OS_TYPE",							"Operating System Type" },
		{ "OS_VERSION",							"Operating System Version" },
		{ "PROCESSOR_FAMILY",					"Processor Family" },
		{ "BIOS_INSTALL_DATE",					"BIOS Install Date (MM/DD/YY)" },
		{ "PROCESSOR_SPEED_LOWER_BOUND",		"Lower Bound of Processor Speed (in MHz)" },
		{ "PROCESSOR_SPEED_UPPER_BOUND",		"Upper Bound of Processor Speed (in MHz)" },
		{ "MEMORY_LOWER_BOUND",					"Lower bound of Blocks of Memory (in MB)" },
		{ "MEMORY_UPPER_BOUND",					"Upper bound of Blocks of Memory (in MB)" },
		{ "VIDEO_ADAPTOR",						"Video Architecture" },
		{ "NETWORK_ADAPTOR",					"Network Adapter Name" },
		{ "SOFTWARE_NAME",						"Software Name" },
		{ "SOFTWARE_VERSION",					"Software Version" },
		{ "WILDCARD_NOTE",						"Note: Wildcards are allowed" },
		
		// Error messages
		{ "ERROR_LOADING_REPORTS",				"An Error Occured While Loading the Reports" },
		{ "DB_PROPERTIES_NOT_CONFIGURED_ERROR",	"Before generating the reports, select the database (Tools -> Configure DB)." },
		{ "INVALID_INPUT_TEMPLATE",				"Invalid input specified for {0}" }
		
		
	};

	/**
	 * ListResourceBundle calls this on the first key lookup and copies the rows into its own
	 * lookup map then. Later changes to contents are not seen by lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
