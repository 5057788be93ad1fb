/*
 * Maps locators to ResourceSets and merges instead of replacing: when a key already holds a set,
 * its entries are added into the incoming set.
 */
package com.novell.nps.gadgetManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResourceSetMap extends HashMap
{
    public ResourceSetMap()
	{
    }
	
	public ResourceSet put( ResourceSet set )
	{
		return (ResourceSet)put( set.getLocator(), set );
	}
	
	public void put( ResourceSetMap rsMap )
	{
		putAll( rsMap );
	}
	
	public Object put( Object key, Object value )
	{
		ResourceSet existingSet = (ResourceSet)super.put( key, value );
		if( existingSet != null )
		{
			((ResourceSet)value).addAll(existingSet);
		}
		return existingSet;
	}
	
	/**
	 * The given map's keys are ignored; each set is re-keyed by its own locator.
	 */
	public void putAll( Map t ) 
	{
		Iterator iter = t.values().iterator();
		while( iter.hasNext() )
		{
			put( (ResourceSet)iter.next() );
		}
	}	
}
