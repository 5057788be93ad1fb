/*
 * Builds octet list values, lists whose members are octet strings, and decides which members may
 * be added or removed. createValueComponent accepts only a Vector and keeps its byte arrays and
 * octet string HexValues, silently skipping anything else. The insert and remove checks rely on
 * the list's contains.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.Vector;

final class OctetListStrategy extends ListStrategy
{
    public ValueComponent createValueComponent() 
    {
    	// The default list is not empty: it holds one octet string of a single zero byte.
    	ValueList v = new ValueList(NDSSyntax.SYN_OCTET_LIST);
    	byte[] value = new byte[1];
    	value[0] = 0;
    	v.initList(new HexValue(NDSSyntax.SYN_OCTET_STRING, value));
 
    	return v;
    }
    
    public ValueComponent createValueComponent(Object obj) 
    	throws ComponentCreationException
    {
    	if (!(obj instanceof java.util.Vector))
    		throw new ComponentCreationException();
    	
        Vector compList = (Vector) obj;
    	ValueList v = new ValueList(NDSSyntax.SYN_OCTET_LIST);
    	
    	// The Vector's lock is held so its synchronized mutators cannot change it during the
    	// enumeration; an empty Vector yields an empty list.
    	synchronized (compList)
    	{        
    		Enumeration e = compList.elements();        
    		while (e.hasMoreElements())
    		{
    			Object comp = e.nextElement();
    			
    			if (comp instanceof byte[])
    				v.initList(new HexValue(NDSSyntax.SYN_OCTET_STRING, (byte[]) comp));
    			else if (comp instanceof HexValue)
    			{
    				HexValue hv = (HexValue)comp;
    				// A HexValue of any other syntax is dropped rather than rejected.
    				if (hv.getSyntax() == NDSSyntax.SYN_OCTET_STRING)
    					v.initList(hv);
    			}
    		}
    	}
    	
    	return v;
    }
            
    public Vector getAddableSyntaxes(ValueList list)
    {
    	Vector v = new Vector();
    	
    	v.addElement(NDSSyntax.SYN_OCTET_STRING);
    	
    	return v;
    }    

    public boolean canInsertComponent(ValueList list,
    									ValueComponent comp)
	{
		// An octet string the list already contains is refused, so inserts never add a duplicate
		// as contains judges it.
		if (comp.getSyntax() == NDSSyntax.SYN_OCTET_STRING)
			return !list.contains(comp);
		else
			return false;
	}
	
	public boolean canRemoveComponent(ValueList list,
    									ValueComponent comp)
	{
		// Removal is allowed only for a member the list contains.
		return list.contains(comp);
	}

	
    public Object createFacade(ValueComponent comp)
    			throws IncompatibleComponentException 
    {
        return new OctetListFacade((ValueList) comp);
    }
}
