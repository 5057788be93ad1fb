/*
 * Sets up the processor-family listing report with two parameters: an editable choice list seeded
 * with the default families, and a site name defaulting to the wildcard. Labels, defaults, field
 * types and parameter names are matched by index.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class WorkstationProcessorListing extends AbstractInventoryReportSnapin
{
			
	public WorkstationProcessorListing()
	{
		super();
		REPORT_NAME 	= "ListProcessor";
		NUM_PARAMS		= 2;
		LABEL_NAMES		= new String[] { "PROCESSOR_FAMILY", "DB_SITE_NAME" }; 
		DEFAULT_VALUES	= new Object[] { DEFAULT_PROCESSOR_FAMILIES,
										DEFAULT_STRING_VALUE };
		FIELD_TYPES		= new int[] { ENUM_FIELD, TEXT_FIELD };
		NOTE			= "WILDCARD_NOTE";
		PARAM_NAMES		= new String[] { PARAM_PROCESSOR_FAMILY, PARAM_DB_SITE_NAME };
	}
	
	public String getDisplayName()	
	{
		return reportsBundle.getString( "WORKSTATION_PROCESSOR_LISTING" ); 
	}
	
	public String getDescription()
	{
		return reportsBundle.getString( "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION" );
	}
}
