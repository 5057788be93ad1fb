/*
 * Builds and prints network address value lists of two elements, an integer type followed by an
 * octet string address. createValueComponent takes three input forms. One is raw bytes: ASCII
 * decimal digits, a '#', then the address bytes. Another is a String of a decimal type, '#' and a
 * hex address; the last is a Vector holding a Long and a byte array. Any form that leaves the type
 * or the address unset throws ComponentCreationException, and toString joins the two elements with
 * '#'.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

final class NetAddressStrategy extends ListStrategy
{
    public ValueComponent createValueComponent()
    {
        // The default list holds the default components of the integer and octet string syntaxes,
        // in the order the facade's indexes expect.
        ValueList list = new ValueList(NDSSyntax.SYN_NET_ADDRESS);
        
        list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
        list.initList(NDSSyntax.SYN_OCTET_STRING.createValueComponent());
        
        return list;
    }
    
    public ValueComponent createValueComponent(Object param)
    	throws ComponentCreationException
    {
        ValueList list = new ValueList(NDSSyntax.SYN_NET_ADDRESS);
        
        Long type = null;
        byte[] address = null;
        StringTokenizer st;
        
        if (param instanceof byte[])
        {
        	long num = 0;
        	byte[] buf = (byte[]) param;
        	
        	int i;
            // Reads decimal digits until the first '#'; for "12#" followed by bytes 0A 0B, num
            // ends at 12 and i at 3, just past the '#'. A non-digit before any '#' throws, and an
            // empty digit run leaves the type at 0.
            for (i = 0; i < buf.length; i++)
            {
            	if (buf[i] != '#')
            	{
            		if (buf[i] < '0' || buf[i] > '9')
            			throw new ComponentCreationException();
            		
            		num = num * 10 + buf[i] - '0';
            	}
            	else
            	{
            		i++;
            		break;
            	}
            }
            
            type = new Long(num);
            // i equals the length when no '#' was found or when the '#' is the last byte, so at
            // least one address byte is required.
            if (i == buf.length)
            	throw new ComponentCreationException();
            else
            {
            	address = new byte[buf.length - i];
            	for (int j = i; j < buf.length; j++)
            		address[j - i] = buf[j];
            }
        }        
        else if (param instanceof String)
        {
        	// Consecutive '#' characters count as one delimiter. A missing second token makes
        	// nextToken throw NoSuchElementException, and a non-numeric type makes the Long
        	// constructor throw NumberFormatException; neither is a ComponentCreationException.
        	st = new StringTokenizer((String) param, "#");
        	type = new Long(st.nextToken());
    		address = NSUtil.hexStringToByteArray(st.nextToken());
        }
        else if (param instanceof Vector)
        {
            Vector compList = (Vector) param;
            
            // Only a two-element Vector is read. Element order does not matter, and a second Long
            // or byte array overwrites the first. Any other size leaves both unset, so the check
            // below throws.
            if (compList.size() == 2)
            {
            	Enumeration e = compList.elements();

            	while (e.hasMoreElements())
                {
                    Object comp = e.nextElement();                        
                        
                    if (comp instanceof Long)
                    	type = (Long) comp;
                    else if (comp instanceof byte[])
                    	address = (byte[]) comp;
                }            	
            }
        }
        
        if (type == null || address == null)
        	throw new ComponentCreationException();
        
        list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(type));
        list.initList(NDSSyntax.SYN_OCTET_STRING.createValueComponent(address));

        return list;
    }

    public Object createFacade(ValueComponent comp)
            throws IncompatibleComponentException
    {
        return new NetAddressFacade((ValueList) comp);
    }
    
    public String toString(ValueComponent vc)
    {
        if (vc instanceof ValueList)
        {
        	ValueList list = (ValueList) vc;
            // Each element's own toString supplies the text on either side of the '#'.
            return list.getElementAt(0) + "#" + list.getElementAt(1);
        }
        
        return vc.toString();
    }    
}
