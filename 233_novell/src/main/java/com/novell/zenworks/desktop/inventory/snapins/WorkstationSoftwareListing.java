/*
 * Defines the ListSoftware report for the inherited report-snapin base. Its three parameters are
 * software name, software version and site, and its getters look up display text by key in the
 * inherited reportsBundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Report on the software listing on the workstation.
 */

public class WorkstationSoftwareListing extends AbstractInventoryReportSnapin
{
	public WorkstationSoftwareListing()
	{
		super();
		REPORT_NAME = "ListSoftware";
		NUM_PARAMS = 3;
		// Each array keeps the same order: name at index 0, version at 1, site at 2. All three
		// default to "%" and use field type 1.
		LABEL_NAMES = new String[]{"SOFTWARE_NAME", "SOFTWARE_VERSION", "DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[]{"%", "%", "%"};
		FIELD_TYPES = new int[]{1, 1, 1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[]{"Software_Name", "Software_Version", "DBSiteName"};
	}

	public String getDisplayName()
	{
		return reportsBundle.getString("WORKSTATION_SOFTWARE_LISTING");
	}

	public String getDescription()
	{
		return reportsBundle.getString("WORKSTATION_SOFTWARE_LISTING_DESCRIPTION");
	}
}
