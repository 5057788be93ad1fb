package com.novell.zenworks.desktop.inventory.storer;

/**
 * 
 * a AttributeTypeValue is a data structure which represents an attribute belonging to a class
 *
 */
public class AttributeTypeValue extends AttributeType
{
	private String val;
	/**
	 * @param data 	value of this attribute 
	 */
	public void setValue(String data)
	{
		val = data;		
	}
	/**
	 * @return value of this attribute
	 */
	public String getValue()
	{
		return val;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		// Equal only when the attribute parts match through AttributeType.equals and both values
		// are equal or both null.
		if (obj instanceof AttributeTypeValue )
		{
			AttributeTypeValue at = (AttributeTypeValue) obj;
			if (super.equals(obj))
			{
				if ( val != null)
				{
					return val.equals(at.getValue());
				}
				else if (val == null && at.getValue() == null)
				{
					return true;
				}
			}
		}
		return false;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// A null value prints as "null" rather than failing.
		sb.append("Name: " + getName());
		sb.append(" Type: " + getType());
		sb.append(" Value: " + getValue());
		return sb.toString();
	}
}
