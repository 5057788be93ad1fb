package com.novell.zenworks.desktop.inventory.snapins;

/**
* Reports a customized subset of general hardware and software information on the workstations inventoried by the Inventory Service.
*/
public class WorkstationAssetManagementReport extends AbstractInventoryReportSnapin {
	/**
	 * The two parameters line up by index across the label, default, field-type and parameter-name
	 * arrays. "%" defaults match every value, and NUM_PARAMS must equal the array lengths.
	 */
	public WorkstationAssetManagementReport() {
		REPORT_NAME = "AssetManagement";
		NUM_PARAMS = 2;
		LABEL_NAMES = new String[] {"WORKSTATION_NAME", "DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[] {"%","%"};
		FIELD_TYPES = new int[] {1, 1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"WorkStation", "DBSiteName"};
	}
	
	/**
	 * Display name and description are looked up by key in the shared reports bundle.
	 */
	public String getDisplayName() {
		return reportsBundle.getString("WORKSTATION_ASSET_MANAGEMENT_REPORT");
	}
	
	public String getDescription() {
		return reportsBundle.getString("WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION");
	}
	
	/**
	* Returns the name of the catalog which this report will render to.
	*/
	public String getCatalogDisplayName() {
		return reportsBundle.getString("INVENTORY_REPORT_CATALOG_NAME");
	}	
}
