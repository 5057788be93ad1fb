/*
 * Sets up the processor-speed range report with three parameters: two integer bounds defaulting to
 * 0 and 1000, and a site name defaulting to the wildcard. Labels, defaults, field types and
 * parameter names are matched by index.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class WorkstationProcessorSpeedListing extends AbstractInventoryReportSnapin
{
			
	public WorkstationProcessorSpeedListing()
	{
		super();
		REPORT_NAME 	= "ListProcessorSpeedFasterEqualTo";
		NUM_PARAMS		= 3;
		LABEL_NAMES		= new String[] { "PROCESSOR_SPEED_LOWER_BOUND",
										 "PROCESSOR_SPEED_UPPER_BOUND", 
										 "DB_SITE_NAME" }; 
		DEFAULT_VALUES	= new Object[] { DEFAULT_PROCESSOR_SPEED_LOWER_BOUND_VALUE,
										 DEFAULT_PROCESSOR_SPEED_UPPER_BOUND_VALUE,
										 DEFAULT_STRING_VALUE };
		FIELD_TYPES		= new int[] { INTEGER_FIELD, INTEGER_FIELD, TEXT_FIELD };
		NOTE			= "WILDCARD_NOTE";
		PARAM_NAMES		= new String[] { PARAM_PROCESSOR_SPEED_LOWER_BOUND,
										 PARAM_PROCESSOR_SPEED_UPPER_BOUND,
										 PARAM_DB_SITE_NAME };
	}
	
	public String getDisplayName()	
	{
		return reportsBundle.getString( "WORKSTATION_PROCESSOR_SPEED_LISTING" ); 
	}
	
	public String getDescription()
	{
		return reportsBundle.getString( "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION" );
	}
	
	/**
	 * The base check runs first and returns false at once if it fails. Only input that passed it
	 * reaches the integer bound check, whose result is then returned unchanged.
	 */
	public boolean validateSelection()
	{
		// Both the base check and the integer bound check must pass for the selection to be
		// valid.
		if (!super.validateSelection())
			return false;
		boolean isvalid = validateIntergerSelection(); 
		if (isvalid)
			return true;
		else
			return false;
		
		
	}
}
