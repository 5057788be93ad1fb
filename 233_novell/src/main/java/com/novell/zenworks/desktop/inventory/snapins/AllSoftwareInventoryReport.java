package com.novell.zenworks.desktop.inventory.snapins;

/**
 * This report generates a list of software installed on the workstations assigned to a specified site.
 */
public class AllSoftwareInventoryReport extends AbstractInventoryReportSnapin
{
    /**
     * Single wildcard site parameter; "%" as the default matches every site.
     */
    public AllSoftwareInventoryReport()
    {
        // All parallel arrays below must have NUM_PARAMS entries, here one.
        super.REPORT_NAME = "SoftwareInventoryforEntireSite";
        super.NUM_PARAMS = 1;
        super.LABEL_NAMES = new String[] { "DB_SITE_NAME" };
        super.DEFAULT_VALUES = new Object[] { "%" };
        // Field type 1 is used for text wildcard fields in these reports.
        super.FIELD_TYPES = new int[] { 1 };
        super.NOTE = "WILDCARD_NOTE";
        super.PARAM_NAMES = new String[] { "DBSiteName" };
    }

    /**
     * This is the display name of the snapin
     */
    public String getDisplayName()
    {
        return reportsBundle.getString( "ALL_SOFTWARE_INVENTORY_REPORT" );
    }

   /**
     * This describes the snapin
     */
    public String getDescription()
    {
        return reportsBundle.getString( "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION" );
    }

    /**
     * Get the displayable version of the catalog name
     */
    public String getCatalogDisplayName()
    {
        // Overridden to show the report catalog name instead of the list catalog name.
        return reportsBundle.getString( "INVENTORY_REPORT_CATALOG_NAME" );
    }
}
