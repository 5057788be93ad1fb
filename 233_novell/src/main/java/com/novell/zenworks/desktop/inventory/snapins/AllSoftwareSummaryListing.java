package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Software summary report, filtered by software name, version and site.
 */
public class AllSoftwareSummaryListing extends AbstractInventoryReportSnapin
{
    public AllSoftwareSummaryListing()
    {
        super.REPORT_NAME = "SoftwareSummary";
        // Three parameters, each defaulting to the "%" wildcard; the arrays are index-aligned, so
        // label, default, type and parameter name at the same index describe one field.
        super.NUM_PARAMS = 3;
        super.LABEL_NAMES = new String[] { "SOFTWARE_NAME", "SOFTWARE_VERSION", "DB_SITE_NAME" };
        super.DEFAULT_VALUES = new Object[] { "%", "%", "%" };
        super.FIELD_TYPES = new int[] { 1, 1, 1 };
        super.NOTE = "WILDCARD_NOTE";
        super.PARAM_NAMES = new String[] { "Software_Name", "Software_Version", "DBSiteName" };
    }

    /**
     * This is the display name of the snapin
     */
    public String getDisplayName()
    {
        return super.reportsBundle.getString( "SOFTWARE_SUMMARY_LISTING" );
    }

   /**
     * This describes the snapin
     */
    public String getDescription()
    {
        return super.reportsBundle.getString( "SOFTWARE_SUMMARY_LISTING_DESCRIPTION" );
    }
}
