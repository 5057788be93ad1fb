package com.novell.zenworks.desktop.inventory.snapins;

public class GeneralWorkstationInventoryReport extends AbstractInventoryReportSnapin
{

	public GeneralWorkstationInventoryReport()
	{
		super();
		
		//Set the variable values that the super class needs.
		REPORT_NAME = "GeneralWorkstationInventory";

		// NUM_PARAMS must match the length of LABEL_NAMES, DEFAULT_VALUES, FIELD_TYPES and
		// PARAM_NAMES, which are all matched by index.
		NUM_PARAMS = 2;

		LABEL_NAMES	 = new String[]{"WORKSTATION_NAME",
									"DB_SITE_NAME"};

		// "%" is a wildcard default, so an unchanged parameter selects all workstations and all
		// sites.
		DEFAULT_VALUES = new Object[] {"%",		//Workstation Name
									   "%"};	//Database Site Name
		FIELD_TYPES	= new int[] {1,	//Workstation Name
							   1};	//Database Site Name
		NOTE = "WILDCARD_NOTE";
		// These report parameter names pair by position with LABEL_NAMES, so the order must not
		// change.
		PARAM_NAMES = new String[]{"WorkStation",
								   "DBSiteName"};
	} //end constructor
	
	
	public String getDisplayName()
	{
		return reportsBundle.getString("GENERAL_WORKSTATION_INVENTORY_REPORT");
	} //end getDisplayName()
	
	public String getDescription()
	{
		return reportsBundle.getString("GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION");
	}
	
	public String getCatalogDisplayName()
	{
		return reportsBundle.getString("INVENTORY_REPORT_CATALOG_NAME");
	}

} //end class GeneralWorkstationInventoryReport
