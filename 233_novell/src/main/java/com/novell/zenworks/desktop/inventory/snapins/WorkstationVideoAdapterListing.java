/*
 * Defines the ListVideoAdapter report with two parameters, an adapter and a site. Its getters look
 * up display text by key in the inherited reportsBundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Report on the video adapters installed on the workstation
 */

public class WorkstationVideoAdapterListing extends AbstractInventoryReportSnapin
{
	public WorkstationVideoAdapterListing()
	{
		super();
		REPORT_NAME = "ListVideoAdapter";
		NUM_PARAMS = 2;
		LABEL_NAMES = new String[]{"VIDEO_ADAPTOR", "DB_SITE_NAME"};
		// The adapter's default comes from WorkstationReportConstants rather than "%", and its
		// field type below is 3, unlike the site's 1.
		DEFAULT_VALUES = new Object[]{WorkstationReportConstants.DEFAULT_VIDEO_ADAPTERS, "%"};
		FIELD_TYPES = new int[]{3, 1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[]{"Video_Adapter", "DBSiteName"};
	}

	public String getDisplayName()
	{
		return reportsBundle.getString("WORKSTATION_VIDEO_ADAPTOR_LISTING");
	}

	public String getDescription()
	{
		return reportsBundle.getString("WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION");
	}
}
