/*
 * Holds one resource value with its kind: either a TYPE_ constant, or TYPE_OTHER with a free-text
 * otherType. It also has a priority that defaults to 0. Equality and hashing use value, type and,
 * for TYPE_OTHER, otherType, so hash sets keep one entry per such combination.
 */
package com.novell.nps.gadgetManager;

import java.io.Serializable;

public class ResourceEntry implements Serializable
{
	private String value;
	private String otherType;
	private int type;
	public static final int TYPE_OTHER = 0;
	public static final int TYPE_JAVASCRIPT = 1;
	public static final int TYPE_CASCADING_STYLESHEET = 2;
	public static final int TYPE_TEXT = 3;

	public ResourceEntry( String value, int type )
	{
	    this.value = value;
	    this.type = type;
	}
	
	public ResourceEntry( String value, int type, int priority )
	{
	    this.value = value;
	    this.type = type;
	    this.priority = priority;
	}
	
	public ResourceEntry( String value, String otherType )
	{
	    this.value = value;
	    this.type = TYPE_OTHER;
	    this.otherType = otherType;
	}
	
	public ResourceEntry( String value, String otherType, int priority )
	{
	    this.value = value;
	    this.type = TYPE_OTHER;
	    this.otherType = otherType;
	    this.priority = priority;
	}
	
	/**
	 * Priority is ignored, so entries differing only in priority are equal; hashCode follows
	 * the same fields, so hash based sets keep only one of them.
	 */
	public boolean equals( Object o )
	{
		if( o instanceof ResourceEntry )
		{
			ResourceEntry rs = (ResourceEntry)o;
			// The other entry's value is dereferenced, so it must not be null.
			if( rs.getValue().equals( value ) &&
		            rs.getType() == type )
			{
			    if( type == TYPE_OTHER )
			        return otherType.equals(rs.getOtherType());
			    return true;
			}
		}
		return false;
	}

	public int hashCode()
	{
		// Example: value "a" (hash 97) with type 1 gives 97*31+1 = 3008; a TYPE_OTHER entry with
		// an otherType folds that hash in once more.
		int h = ( value == null ? 0 : value.hashCode() ) * 31 + type;
		if( type == TYPE_OTHER && otherType != null )
		    h = h * 31 + otherType.hashCode();
		return h;
	}

	/**
	 * Leaves value null and type 0, which is TYPE_OTHER; only this class can call it.
	 */
	private ResourceEntry()
	{
	    
	}
	
	public String getValue()
	{
	    return value;
	}
	
	public String getOtherType()
	{
	    return otherType;
	}
	
	public int getType()
	{
	    return type;
	}
	
	public int getPriority()
	{
	    return priority;
	}
	
	private int priority = 0;
}
