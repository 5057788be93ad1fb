/*
 * Defines the ListScanTime report for the inherited report-snapin base. The constructor sets its
 * single site parameter, and the two getters look up display text by key in the inherited
 * reportsBundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Report on the Scan times of all the workstations.
 */

public class WorkstationScanTimeListing extends AbstractInventoryReportSnapin
{
	public WorkstationScanTimeListing()
	{
		super();
		REPORT_NAME = "ListScanTime";
		NUM_PARAMS = 1;
		// Entries in these arrays line up by index with one another, one entry per parameter.
		LABEL_NAMES = new String[]{"DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[]{"%"};
		FIELD_TYPES = new int[]{1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[]{"DBSiteName"};
	}

	public String getDisplayName()
	{
		return reportsBundle.getString("WORKSTATION_SCAN_TIME_LISTING");
	}

	public String getDescription()
	{
		return reportsBundle.getString("WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION");
	}
}
