package com.novell.zenworks.desktop.inventory.snapins;

/**
* Displays a listing for the BIOS records of the workstations selected for inventory by the Inventory Service.
*/
public class WorkstationBIOSListing extends AbstractInventoryReportSnapin {

	/**
	 * Filters by BIOS install date and database site. Each array entry is aligned by index, and
	 * the "%" defaults match all values.
	 */
	public WorkstationBIOSListing() {
		REPORT_NAME = "ListBIOS";
		NUM_PARAMS = 2;
		LABEL_NAMES = new String[] {"BIOS_INSTALL_DATE", "DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[] {"%","%"};
		FIELD_TYPES = new int[] {1, 1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"BIOS_Install_Date", "DBSiteName"};
	}
	
	/**
	 * Display text comes from the shared reports bundle.
	 */
	public String getDisplayName() {
		return reportsBundle.getString("WORKSTATION_BIOS_LISTING");
	}
	
	public String getDescription() {
		return reportsBundle.getString("WORKSTATION_BIOS_LISTING_DESCRIPTION");
	}
}
