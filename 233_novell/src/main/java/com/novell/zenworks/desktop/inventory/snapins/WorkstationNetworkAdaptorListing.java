/*
 * Defines the network adapter listing report with two parameters, adapter name and database site
 * name, both defaulting to the wildcard "%". The per-parameter arrays are parallel: index 0 maps
 * the NETWORK_ADAPTOR label to Network_Adapter, and index 1 maps DB_SITE_NAME to DBSiteName.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class WorkstationNetworkAdaptorListing extends AbstractInventoryReportSnapin {
   public WorkstationNetworkAdaptorListing(){
      super();
      this.REPORT_NAME = "ListNetworkAdapter";
      this.NUM_PARAMS = 2;
      this.LABEL_NAMES = new String[] { 
         "NETWORK_ADAPTOR", 
         "DB_SITE_NAME" };
      this.DEFAULT_VALUES = new Object[] { 
         "%",
         "%" };
      this.FIELD_TYPES = new int [] {
         1,
         1 };
      this.NOTE = "WILDCARD_NOTE";
      this.PARAM_NAMES = new String[] {
         "Network_Adapter",
         "DBSiteName" };
   }

   public String getDisplayName() {
      return super.reportsBundle.getString( "WORKSTATION_NETWORK_ADAPTOR_LISTING" );
   }

   public String getDescription() {
      return super.reportsBundle.getString( "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION" );
   }
}
