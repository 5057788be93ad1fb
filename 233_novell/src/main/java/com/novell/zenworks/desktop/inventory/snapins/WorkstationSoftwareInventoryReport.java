/*
 * Defines the SoftwareInventory report with two parameters, a workstation and a site. Its getters
 * return localized name, description and catalog text looked up by key in the inherited
 * reportsBundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Report on the Licensed Software installed on the workstation 
 */

public class WorkstationSoftwareInventoryReport extends AbstractInventoryReportSnapin
{
	public WorkstationSoftwareInventoryReport()
	{
		super();
		REPORT_NAME = "SoftwareInventory";
		NUM_PARAMS = 2;
		// Index 0 is the workstation and index 1 the site, in the same order in every array below;
		// both default to "%".
		LABEL_NAMES = new String[]{"WORKSTATION_NAME", "DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[]{"%", "%"};
		FIELD_TYPES = new int[]{1, 1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[]{"WorkStation", "DBSiteName"};
	}

	public String getDisplayName()
	{
		return reportsBundle.getString("WORKSTATION_SOFTWARE_INVENTORY_REPORT");
	}

	public String getDescription()
	{
		return reportsBundle.getString("WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION");
	}

	public String getCatalogDisplayName()
	{
		// Of the four report classes here, only this one overrides the catalog name.
		return reportsBundle.getString("INVENTORY_REPORT_CATALOG_NAME");
	}
}
