/*
 * Defines the memory listing report, which takes a lower memory bound, an upper memory bound and a
 * database site name, defaulting to "0", "128" and the wildcard "%". LABEL_NAMES, DEFAULT_VALUES,
 * FIELD_TYPES and PARAM_NAMES are parallel arrays indexed by parameter position, so each must keep
 * NUM_PARAMS entries in the same order. Validation adds the integer check on top of the base
 * check.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class WorkstationMemoryListing extends AbstractInventoryReportSnapin {
   public WorkstationMemoryListing(){
      super();
      this.REPORT_NAME = "ListMemory";
      this.NUM_PARAMS = 3;
      this.LABEL_NAMES = new String[] { 
         "MEMORY_LOWER_BOUND", 
         "MEMORY_UPPER_BOUND",
         "DB_SITE_NAME" };
      this.DEFAULT_VALUES = new Object[] { 
         "0",
         "128",
         "%" };
      this.FIELD_TYPES = new int [] {
         2,
         2,
         1 };
      this.NOTE = "WILDCARD_NOTE";
      this.PARAM_NAMES = new String[] {
         "Memory_Lower",
         "Memory_Upper",
         "DBSiteName" };
   }

   public String getDisplayName() {
      return super.reportsBundle.getString( "WORKSTATION_MEMORY_LISTING" );
   }

   public String getDescription() {
      return super.reportsBundle.getString( "WORKSTATION_MEMORY_LISTING_DESCRIPTION" );
   }

   /**
    * Both the base check and the integer check on the bounds must pass.
    */
   public boolean validateSelection() {
      if( !super.validateSelection() )
         return false;

      if( super.validateIntergerSelection() )
         return true;
            
      return false;
   }
}
