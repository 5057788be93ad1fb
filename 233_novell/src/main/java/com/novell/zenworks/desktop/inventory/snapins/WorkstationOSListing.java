/*
 * Defines the operating system listing report with three parameters: OS type, OS version and
 * database site name. The OS type defaults to WorkstationReportConstants.DEFAULT_OS_TYPES, and
 * version and site default to the wildcard "%". Each array index pairs one label, default, field
 * type and report parameter name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class WorkstationOSListing extends AbstractInventoryReportSnapin {
   public WorkstationOSListing(){
      super();
      this.REPORT_NAME = "ListOS";
      this.NUM_PARAMS = 3;
      this.LABEL_NAMES = new String[] { 
         "OS_TYPE",
         "OS_VERSION",
         "DB_SITE_NAME" };
      this.DEFAULT_VALUES = new Object[] { 
         WorkstationReportConstants.DEFAULT_OS_TYPES, 
         "%",
         "%" };
      this.FIELD_TYPES = new int [] {
         3,
         1,
         1 };
      this.NOTE = "WILDCARD_NOTE";
      this.PARAM_NAMES = new String[] {
         "OS_Type",
         "OSVersion",
         "DBSiteName" };
   }

   public String getDisplayName() {
      return super.reportsBundle.getString( "WORKSTATION_OS_LISTING" );
   }

   public String getDescription() {
      return super.reportsBundle.getString( "WORKSTATION_OS_LISTING_DESCRIPTION" );
   }
   
}
