package com.novell.zenworks.desktop.inventory.snapins;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * This class holds utility functions used by the Workstation Reporting 
 * classes
 *
 */
public class WorkstationReportingUtils
	implements WorkstationReportConstants
{
	
	/**
	 * Sets the constraints that define the layout for a particular component
	 */
	public static void setLayoutConstraints( GridBagLayout gridBag, 
											  GridBagConstraints cons, 
											  Component comp, 
											  int anchor, 
											  int fill, 
											  int gridx, 
											  int gridy, 
											  int gridwidth, 
											  int gridheight,
											  Insets inset,
											  int weightx,
											  int weighty ) 
	{
		// The constraints object is shared and mutated, so settings such as insets carry over to
		// later components when inset is null.
		cons.anchor = anchor;
		cons.fill = fill;
		cons.gridx = gridx;
		cons.gridy = gridy;
		cons.gridwidth = gridwidth;
		cons.gridheight = gridheight;
		if ( inset != null )
		{
			cons.insets = inset;
		}
		cons.weightx = weightx;
		cons.weighty = weighty;
		
		// setConstraints stores a copy of cons, which is what lets the caller reuse the same
		// object for the next component.
		gridBag.setConstraints( comp, cons );
	}
	
	/**
	 * Given a double value (a code representing the version) and 
	 * parameters/parameter values, this util function would 
	 * create a string representing the parameter-value pair
	 *
	 * @return	A String containing the parameter value pair
	 */
	public static String createParamString(	int numParams,
									    	String[] paramNames, 
									    	String[] paramValues,
									    	double jreport_version )
	{
		// Exact double comparison works here because the version values are literal constants. For
		// example, with values {"P5","%"}, version 1.2 gives "P5,%".
		if ( jreport_version == 1.2 )
		{
			StringBuffer paramValuePair = new StringBuffer();
		
			// numParams must be at least 1, or paramValues[-1] throws.
			for ( int index = 0; index < numParams - 1; ++index )
			{
				paramValuePair.append( paramValues[index] ).append( ',' );
			}
		
			paramValuePair.append( paramValues[ numParams - 1 ] );
		
			if ( DEBUG_ON )
			{
				WorkstationReportingUtils.printMessage( "ParamStr: " + paramValuePair.toString() );
			}
		
			return paramValuePair.toString();
		}
		else if ( jreport_version == 1.5 )
		{
			StringBuffer paramValuePair = new StringBuffer();
		
			for ( int index = 0; index < numParams - 1; ++index )
			{
				// For example, 1.5 with names {"Processor_family","DBSiteName"} gives
				// "Processor_family=P5,DBSiteName=%".
				paramValuePair.append( paramNames[index] ).append( '=' ).append( paramValues[index] ).append( ',' );
			}
		
			paramValuePair.append( paramNames[ numParams - 1 ] ).append( '=' ).append( paramValues[ numParams - 1 ] );
		
			if ( DEBUG_ON )
			{
				WorkstationReportingUtils.printMessage( "ParamStr: " + paramValuePair.toString() );
			}
		
			return paramValuePair.toString();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Util function for printing text values for debugging purposes
	 */
	public static void printMessage( String message )
	{
		if ( DEBUG_ON )
		{
			System.out.println( message );
		}
	}

	/**
	 * Util function for printing out stack traces for debugging purposes
	 */
	public static void printException( Exception e )
	{
		if ( DEBUG_ON )
		{
			e.printStackTrace();
		}
	}
}
