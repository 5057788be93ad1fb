package com.novell.application.zenworks.common.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A key plus an ordered list of string values, flattened into one string joined by VALUE_SEPERATOR
 * for storage.
 */
public class MultiValueProperty
{
	private static final String NULL_FOUND = "An argument contains a null";
	private static final String VALUE_SEPERATOR = "\025";
	
	protected String key;
	protected String[] values;
	
	public MultiValueProperty(String key, String[] values) throws IllegalArgumentException
	{
		if (key == null || values == null)
		{
			throw new IllegalArgumentException(NULL_FOUND);
		}

		this.values = new String[values.length];

		for (int i = 0; i < values.length; i++)
		{
			if (values[i] == null) 
			{
				throw new IllegalArgumentException(NULL_FOUND);
			}

			// A value holding the separator would split into extra values when read back.
			if (values[i].indexOf(VALUE_SEPERATOR) != -1)
			{
				throw new IllegalArgumentException("Value contains VALUE_SEPERATOR: " + VALUE_SEPERATOR);
				
			}	
		
			// The values are copied, so later changes to the caller's array do not affect this
			// object.
			this.values[i] = new String(values[i]);
		}
		
		this.key = new String(key);
	}
	
	public MultiValueProperty(String key, String flattenedValues) throws IllegalArgumentException
	{
		/* lets find the values out there */
		if (key == null || flattenedValues == null)
		{
			throw new IllegalArgumentException(NULL_FOUND);
		}

		// Separators are returned as tokens so that two in a row can be seen as an empty value
		// between them.
		StringTokenizer st = new StringTokenizer(flattenedValues, VALUE_SEPERATOR, true);
		
		/* get count limit for vector */
		int properties = 1;
		properties = st.countTokens();

		if (properties <= 0)
		{
			// An empty string is the flattened form of a single empty value.
			this.values = new String[] { "" };
			this.key = new String(key);
			return;
		}

		Vector vect = new Vector(properties);
		
		boolean gotSeparator = true;
		
		while (st.hasMoreTokens())
		{
			String nextToken = st.nextToken();
			
			/* check for empty property values */
			if (nextToken.equals(VALUE_SEPERATOR))
			{
				// An empty value is recorded when a separator starts the string or follows another
				// separator; a trailing empty value is added after the loop.
				if (gotSeparator)
				{
					vect.addElement("");
				}
				
				gotSeparator = true;
			}
			else
			{
				vect.addElement(nextToken);
				gotSeparator = false;
			}
		}

		if (gotSeparator)
		{
			vect.addElement("");
		}
	
		this.values = new String[vect.size()];

		vect.copyInto(this.values);
		this.key = new String(key);
	}
	
	/**
	 * Determines whether two MultiValueProperty objects are equal.
	 * 
	 * @param property MultiValueProperty object to compare this object with.
	 * @return Whether the two objects are equal.  They are equal if they have the 
	 * same exact string key values and identical values.
	 */
	public boolean equals(MultiValueProperty property)
	{
		/* assume that they're equal */
		boolean returnValue = true;

		// This overloads rather than overrides Object.equals, so collections will not use it.
		if (property == null || !key.equals(property.key) || (values.length != property.values.length))
		{
			returnValue = false;
		}
		else
		{
			for (int i = 0; i < values.length; i++)
			{
				if (!values[i].equals(property.values[i]))
				{
					returnValue = false;
					/* no need to continue checking if unequal */
					break;
				}
			}
		}

		return returnValue;
	}

	public String getFlattenedValues()
	{
		String value = "";
		// An empty array flattens to an empty string.
		value = values.length > 0 ? values[0] : "";

		for (int i = 1; i < values.length; i++)
		{
			value = value + VALUE_SEPERATOR + values[i];
		}

		return value;
	}
	
	public String[] getValues()
	{
		String[] returnValues = new String[values.length];

		for (int i = 0; i < values.length; i++)
		{
			returnValues[i] = new String(values[i]);
		}

		return returnValues;
	}
}
