/*
 * Defines the networking information report, filtered by workstation name and database site name,
 * both defaulting to the wildcard "%". It also overrides getCatalogDisplayName to return the
 * bundle's INVENTORY_REPORT_CATALOG_NAME text. Index 0 of the parallel arrays pairs
 * WORKSTATION_NAME with WorkStation, and index 1 pairs DB_SITE_NAME with DBSiteName.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class WorkstationNetworkingInformationReport extends AbstractInventoryReportSnapin {
   public WorkstationNetworkingInformationReport(){
      super();
      this.REPORT_NAME = "NetworkingInformation";
      this.NUM_PARAMS = 2;
      this.LABEL_NAMES = new String[] { 
         "WORKSTATION_NAME",
         "DB_SITE_NAME" };
      this.DEFAULT_VALUES = new Object[] { 
         "%", 
         "%" };
      this.FIELD_TYPES = new int[] { 
         1, 
         1 };
      this.NOTE = "WILDCARD_NOTE";
      this.PARAM_NAMES = new String[] {
         "WorkStation",
         "DBSiteName" };
   }

   public String getDisplayName() {
      return super.reportsBundle.getString( "WORKSTATION_NETWORKING_INFORMATION_REPORT" );
   }

   public String getDescription() {
      return super.reportsBundle.getString( "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION" ); 
   }

   public String getCatalogDisplayName() {
      return super.reportsBundle.getString( "INVENTORY_REPORT_CATALOG_NAME" );
   }
}
