package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.utility.NumberTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This panel is used to obtain report-specific parameters
 * from the user. A report will add its parameters using
 * this panel.
 *
 */
public class WorkstationReportParametersPanel extends JPanel
										implements WorkstationReportConstants
{
	// Switch for printing out debugging messages
	private static final boolean DEBUG_ON = true;
	
	/* The array that contains references to the parameter value fields added to the
	 * panel
	 */
	private JComponent[] paramFields;
	
	/*  An array that maps the individual index in the paramFields array to
	*  the field type
	*/
	private int[] fieldType;
	
	/** Builds this panel with labels and fields that would allow the entry of the various parameter values
	 */
	public void buildGUI( int numParams, String[] labelText, Object[] defaultValues, 
						  int[] fieldType, String noteText )
	{
		// The fieldType array is kept by reference, and later reads index it in step with
		// paramFields.
		this.fieldType = fieldType;
				
		// labelText, defaultValues and fieldType must each have at least numParams entries, or
		// this loop throws ArrayIndexOutOfBoundsException.
		paramFields = new JComponent[ numParams ];
		
		// Create a grid bag layout
		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		this.setLayout( gridBag );
		
		// Put all the components onto the panel
		for ( int i = 0; i < numParams; ++i )
		{
			JLabel label = new JLabel( labelText[i] );
									
			WorkstationReportingUtils.setLayoutConstraints( gridBag, 
										gbc,
										label,
										GridBagConstraints.WEST,
										GridBagConstraints.NONE,
										0,
										i,
										1,
										1,
										new Insets( 6, 14, 0, 6 ),
										0,
										0);		
							  						   
			this.add( label );
			
			// For a type not in the switch this is null, and adding it to the panel fails.
			paramFields[i] = getDisplayComponent( fieldType[i], 
							   					  defaultValues[i] );
							    		
			WorkstationReportingUtils.setLayoutConstraints( gridBag, 
										gbc,
										paramFields[i],
										GridBagConstraints.WEST,
										GridBagConstraints.HORIZONTAL,
										GridBagConstraints.RELATIVE,
										i,
										1,
										1,
										new Insets( 6, 0, 0, 14 ),
										1,
										0);		
							   											
			this.add( paramFields[i] );
		}
				
		// Add the note text at the end
		if ( noteText != null )
		{
			JLabel note = new JLabel( noteText );
										
			WorkstationReportingUtils.setLayoutConstraints( gridBag, 
										gbc,
										note,
										GridBagConstraints.NORTHWEST,
										GridBagConstraints.HORIZONTAL,
										0,
										GridBagConstraints.RELATIVE,
										GridBagConstraints.REMAINDER,
										GridBagConstraints.REMAINDER,
										new Insets( 6, 14, 14, 14 ),
										1,
										1);		
								
			this.add( note );
		}
	}
	
	/**
	 * The values of the parameters entered by the user
	 *
	 * @returns The array of parameter values
	 */
	public String[] getParamValues()
	{
		String[] paramValues = new String[paramFields.length];
		
		for ( int i = 0; i < paramFields.length; ++i )
		{
			switch ( fieldType[i] )
			{
				case ENUM_FIELD:
				// The combo box is editable, so the selected item may be typed text; a null
				// selection would throw here.
				paramValues[i] = ( ( JComboBox ) paramFields[i] ).getSelectedItem().toString();
				break;
				
				case TEXT_FIELD:
				case INTEGER_FIELD:				
				default:
				paramValues[i] = ( ( JTextField ) paramFields[i] ).getText();
				break;
			}
		}
		
		return paramValues;
	}
	
	/**
	 * The validity of the values of the entered parameters
	 *
	 * @returns -1 if all values are valid and returns the index of the invalid parameter if it is invalid
	 */
	public int getInputValidity()
	{
		for ( int i = 0; i < paramFields.length; ++i )
		{
			switch ( fieldType[i] )
			{
				case ENUM_FIELD:
				// Returns the index of the first invalid field, so an error message can name that
				// parameter.
				if ( !checkForValidity( ( ( JComboBox ) paramFields[i] ).getSelectedItem().toString() ) )
				{
					return i;
				}
				break;
				
				case INTEGER_FIELD:
				case TEXT_FIELD:				
				default:
				if ( !checkForValidity( ( ( JTextField ) paramFields[i] ).getText() ) )
				{
					return i;
				}
				break;
			}
		}
		
		return -1;
	}
	
	/**
	 * Returns true if the value is valid
	 */
	private boolean checkForValidity( String value )
	{
		// Blank values are rejected, and so are values containing a comma, because parameters are
		// joined with commas in createParamString.
		if ( ( value.trim().length() > 0 && value.indexOf( ',' ) < 0 ) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The validity of the values of the lower and upper bound parameters
	 *
	 * @returns -1 if the values are valid and the index of the first invalid parameter if they are invalid
	 */
	public int getIntegerInputValidity()
	{
		// This assumes at most two INTEGER_FIELD parameters, lower then upper; a third one
		// overflows this array.
		String[] strParamValues = new String[2];
		int counter = 0;
		int return_value =-1;
		
		for ( int i = 0; i < paramFields.length; ++i )
		{
			switch ( fieldType[i] )
			{
								
				case INTEGER_FIELD:
				strParamValues[counter] = ( ( JTextField ) paramFields[i] ).getText();
				++counter;
				break;
				
				case TEXT_FIELD:				
				default:
				break;
			}
		}

		int lowerBound;
		try
		{
			// A null or non-numeric bound throws NumberFormatException, which reports the lower
			// bound as the bad index 0.
			lowerBound = new Integer( strParamValues[0] );
		}	    
	    catch(NumberFormatException  e )
	    {
	    	System.out.println( "Invalid Number[lower bound] " );
			return 0; 
		}
		System.out.println("First Int " + lowerBound);
		int upperBound;
		try
		{
			upperBound = new Integer( strParamValues[1] );
		}	    	    
   	    catch(NumberFormatException  e )
	    {
	    	System.out.println( "Invalid Number[upper bound] " );
			return 1;
		}
		System.out.println("Second Int " + upperBound);
		// Negative bounds are rejected first; an inverted range, such as 500 and 100, blames the
		// lower bound by returning index 0.
		if (lowerBound < 0)
	    {
	    	 return 0;
	    }
	    else if( upperBound < 0)
	    {
	      	return 1;
	    }
	    else if(lowerBound <= upperBound)
	    {
	    	return_value = -1;
	    }
		else
	    {
	       	return_value = 0;
	    }
	
		System.out.println("Return value " + return_value);
		return return_value;
	}
	
	/**
	 * Given a field type, returns the appropriate GUI widget
	 *
	 * @returns a JComponent
	 */
	private JComponent getDisplayComponent( int type, Object value )
	{
		JComponent component = null;
		
		switch ( type )
		{
			case ENUM_FIELD:
			{
				Object[] content = null;
				
				if ( value != null )
				{
					content = ( Object[] ) value;
				}
				
				// Passing a null content array to JComboBox would throw, so ENUM fields need a
				// non-null default.
				component = new JComboBox( content );
				
				( ( JComboBox ) component ).setEditable( true );
				
				break;
			}	
			
			case TEXT_FIELD:
			{
				String stringValue = "";
				
				if ( value != null )
				{
					stringValue = value.toString();
				}
				
				component = new JTextField( stringValue );
				
				break;
			}
			
			case INTEGER_FIELD:
			{
				String stringValue = "0";
				
				if ( value != null )
				{
					stringValue = value.toString();
				}
				
				component = new NumberTextField( stringValue );
				
				break;
			}
			
			default:
			{
				break;
			}
		}
		return component;
	}
}
