package com.novell.zenworks.desktop.inventory.snapins;

/**
* Reports basic hardware information on the workstations inventoried by the Inventory Service.
*/
public class WorkstationHardwareInventoryReport extends AbstractInventoryReportSnapin 
{
	/**
	 * Filters by workstation and database site, with all arrays aligned by index to NUM_PARAMS.
	 * The "%" wildcard defaults return every record.
	 */
	public WorkstationHardwareInventoryReport()
	{
		REPORT_NAME = "HardwareInventory";
		NUM_PARAMS = 2;
		LABEL_NAMES = new String[] {"WORKSTATION_NAME", "DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[] {"%","%"};
		FIELD_TYPES = new int[] {1, 1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"WorkStation", "DBSiteName"};
	}
	
	/**
	 * The keys must exist in reportsBundle, or getString throws.
	 */
	public String getDisplayName() 
	{
		return reportsBundle.getString("WORKSTATION_HARDWARE_INVENTORY_REPORT");
	}
	
	public String getDescription() 
	{
		return reportsBundle.getString("WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION");
	}

	/**
	* Returns the name of the catalog which this report will render to.
	*/
	public String getCatalogDisplayName()
	{
		return reportsBundle.getString("INVENTORY_REPORT_CATALOG_NAME");
	}
}
