package com.novell.application.zenworks.nal.common.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class does not allow MultiValue values that contain the VALUE_SEPERATOR character.
 */
public class MultiValueProperty
{
	private static final String NULL_FOUND = "An argument contains a null";
	/**
	 * Values may not contain this character, so joining and splitting on it round-trips non-empty
	 * values.
	 */
	private static final String VALUE_SEPERATOR = "\025";
	protected String key;
	protected String[] values;

	/**
	 * Constructor.
	 * @param key The key that will be used to find this MultiValueProperty.
	 * @param values This array will be flattened so that it can be persistently stored.
	 * @exception IllegalArgumentExpception Thrown if passed arguments contain null.
	 *
	 */
	public MultiValueProperty( String key, String[] values )
		throws IllegalArgumentException
	{
		// Make sure that there are no nulls
		if( ( key == null ) || ( values == null ) ) throw new IllegalArgumentException( NULL_FOUND );
		
		this.values = new String[ values.length ];
		for( int x=0;  x<values.length; x++ )
		{
			if( values[x] == null ) throw new IllegalArgumentException( NULL_FOUND );
			
			if( values[x].indexOf( VALUE_SEPERATOR ) != -1 ) 
				throw new IllegalArgumentException( "Value contains VALUE_SEPERATOR: " + VALUE_SEPERATOR );
			
			this.values[x] = new String( values[x] );	 // Make a copy to protect ourselves
		}
		this.key = new String( key );	// Make a copy to protect ourselves
	}
	
	/**
	 * Constructor.
	 * @param key The key that will be used to find this MultiValueProperty.
	 * @param flattenedValues This flattened array will be broken into its individual parts for easy extraction.
	 * @exception IllegalArgumentExpception Thrown if passed arguments contain null.
	 *
	 */
	public MultiValueProperty( String key, String flattenedValues )
		throws IllegalArgumentException
	{
		// Make sure that there are no nulls
		if( ( key == null ) || ( flattenedValues == null ) ) throw new IllegalArgumentException( NULL_FOUND );
			
		// With returnDelims true the separators come back as tokens, which is how empty values
		// between them are detected.
		StringTokenizer st = new StringTokenizer( flattenedValues, VALUE_SEPERATOR, true );
		int totalValues = st.countTokens();
		
		// Nothing to split: this is the flattened form of a single empty value.
		if( totalValues <= 0 )
		{
			this.values = new String[] { "" };
			this.key = new String( key );	// Make a copy to protect ourselves
			return;
		}
		
		// Add the individual values' tokens to this vector.
		Vector items = new Vector( totalValues );
		// Example: "a\025\025b" yields "a", "", "b". A separator at the start or end also encloses
		// an empty value, so "\025b" yields "", "b".
		boolean blank = true;
		String value = "";
		while( st.hasMoreTokens() )
		{
			value = st.nextToken();
			if( value.equals( VALUE_SEPERATOR ) )
			{
				// Two separators in a row enclose an empty value
				if( blank == true ) items.addElement( "" );
				blank = true;
			}
			else
			{
				items.addElement( value );
				blank = false;
			}
		}
		if( blank == true ) items.addElement( "" );
		
		// Allocate our array and copy from the vector.
		this.values = new String[ items.size() ];
		items.copyInto( this.values );
		this.key = new String( key );	// Make a copy to protect ourselves
	}

	/**
	 * Determines if two MultiValueProperty's are the same based on their keys and values.  The same values must be in the same order as well.
	 */
	public boolean equals( MultiValueProperty mvp )
	{
		if( mvp == null ) return false;
		if( !key.equals( mvp.key ) ) return false;
		if( values.length != mvp.values.length ) return false;
		
		for( int x=0;  x<values.length; x++ )
			if( values[x].equals( mvp.values[x] ) == false ) return false;
		
		return true;
	}

	/**
	 * Returns a string of all of the attached values, seperated by VALUE_SEPERATOR.
	 */
	public String getFlattenedValues()
	{
		String flattenedValues = "";
		
		// An empty array flattens to an empty string. Example: {"a", "b"} gives "a\025b".
		if( values.length > 0 ) flattenedValues = values[0];
		for( int x=1; x<values.length; x++ )
		{
			flattenedValues += VALUE_SEPERATOR;
			flattenedValues += values[x];
		}
		
		return flattenedValues;
	}

	/**
	 * Returns an array of all of the attached values.
	 */
	public String[] getValues()
	{
		// A new array on each call, so callers can modify it without affecting this property.
		String[] clonedValues = new String[ values.length ];
		for( int x=0; x<values.length; x++ )
			clonedValues[x] = new String( values[x] );
		return clonedValues;
	}
}
