package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Static helpers that read values from NDS attributes. When a listener is given, most of these
 * methods register it on the attribute after reading.
 */
public final class CAttribReader
{

    
    /**
     * Returns the string values of the attribute, leaving out the value that
     * equals the object's own name.
     * @return the values, or null if the attribute is null or has no other values
     * @see CAttribModifier#modifyMultiCN
     */
    public static String[] readMultiCN(NSObject nsobj,
    							        NDSObjectAttribute objAttrib,
                                          PropertyChangeListener l)
    {
        ObjectEntry                  objEntry  = null;    // object entry
        NDSNamespace                 ns        = null;    // the tree name space
        String                       objName   = null;    // the name of the object
        
        String[] strings = null;
    
        if (objAttrib != null)
        {
    	        // nsobj is only dereferenced when objAttrib is non-null.
    	        objEntry     = nsobj.getObjectEntry();
    	        ns           = (NDSNamespace)objEntry.getObjectType().getNamespace();
    	        objName      = objEntry.getName();
        		Enumeration ve = objAttrib.getValueComponents();
    	        Vector vec = new Vector();
    	        while(ve.hasMoreElements())
        	    {
        	        ValueComponent vc = (ValueComponent)ve.nextElement();
        	        // This is an exact, case-sensitive match, unlike the case-insensitive check in
        	        // CAttribModifier.modifyMultiCN.
        	        if (!objName.equals(vc.toString()))
	        	    vec.addElement(vc.toString());
    	        }
        		if (vec.size() > 0)
        		{
	    		     strings = new String[vec.size()];
	    		     vec.copyInto(strings);
        		}
        		
        		if (l != null)
	    		objAttrib.addPropertyChangeListener(l);
        }
        return strings;
    }

    

    
    
    /**
     * Read an integer from the objAttrib and return that value
     *
     * @param objAttrib An NDSObjectAttribute that represents an NDSSyntax.SYN_INTEGER
     * @return The integer value for that component, or zero if the attribute is null
     * or empty
     */
    public static int readINTEGER(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    {
        int val = 0;
        if (objAttrib != null)
        {
    		Enumeration ve = objAttrib.getValueComponents();
    		
    		if (ve.hasMoreElements() == true) 
    		{
            		// The stored long is cut to int, so values outside the int range wrap around.
            		val = ((com.novell.admin.ns.LongValue)ve.nextElement()).getLongValue().intValue();
    		}
    		
    		if (l != null)
	    		objAttrib.addPropertyChangeListener(l);
	    }
        return val;
    }

    

    /**
     * Read a boolean from the objAttrib and return that value
     *
     * @param objAttrib An NDSObjectAttribute that represents an NDSSyntax.SYN_BOOLEAN
     * @return The boolean value for that component, or false if the attribute is null
     * or empty
     */
    public static boolean readBOOLEAN(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    {
        boolean val = false;
        if (objAttrib != null)
        {
    		Enumeration ve = objAttrib.getValueComponents();
    		if (ve.hasMoreElements() == true) 
    		{
            	val = ((BooleanValue)ve.nextElement()).getValue();
    		}
    		
    		if (l != null)
	    		objAttrib.addPropertyChangeListener(l);
	    }
        
        return val;      
    }


    /**
     * If the attribute's syntax is a multi-CE_STRING, or multi-CI_STRING
     * type of attribute, the String names of each component can
     * easily be obtained using this method 
     * 
     * @param objAttrib An NDSObjectAttribute that represents a string type attribute
     * @return A String[] containing all the string components of that attribute or 
     * null if the attribute record is null or has no components
     */
    public static String[] readMultiSTRING(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    {
        String[] strings = null;
        if (objAttrib != null) 
        {
    		Enumeration ve = objAttrib.getValueComponents();
    		Vector vec = new Vector();
    		while(ve.hasMoreElements())
    	    {
    	        vec.addElement(((StringValue)ve.nextElement()).getValue());
    	    }
    		if (vec.size() > 0)
    		{
    	         strings = new String[vec.size()];
    	         vec.copyInto(strings);
    		}
	        if (l != null)
	    	     objAttrib.addPropertyChangeListener(l);
		}
        
        return strings;
    }

    /**
     * If the attributes syntax is of any of the Strings, returns the first
     * String value of the attribute.
     * 
     * @param objAttrib it can be any of the attribute types whose specific read
     * has not been written
     * @return String value of that first record if there are values or null if
     * if an attribute has no value
     */
    public static String readSTRING(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    {
        String          test = null;
        if (objAttrib != null)
        {
            Enumeration ve = objAttrib.getValueComponents();
    		if (ve.hasMoreElements())
    		{
    		    ValueComponent vc = (ValueComponent)(ve.nextElement());
    		    test = ((StringValue)vc).getValue();
    		}
    		
    		if (l != null)
	    		objAttrib.addPropertyChangeListener(l);
	    		
        }
        
        return test;
    }

    
    
    /**
     * Reads a long stored as an 8 byte OCTET_STRING value, or zero if it
     * cannot be read.
     */
    public static long readLong(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    {
        long val = 0;
        // readOCTET_STRING returns an empty array rather than null, so this check does not catch a
        // missing value. Fewer than 8 bytes causes an EOFException, caught below, and the result
        // stays 0.
        byte[] ba = readOCTET_STRING(objAttrib,l);
        if (ba != null)
        {
            try
            {
    			DataInputStream dis = new DataInputStream(new
				    					ByteArrayInputStream(ba));
			    val = dis.readLong();
    			dis.close();
			}
			catch (IOException ioe)
			{
			}
        }
        return val;
    }
    
    
    /**
     * This is a universal handler for all OCTET_STRING based records.
     * @return <code>byte[]</code> containing the first record value from the objAttrib,
     * or an empty array if the attribute is null or has no values
     */
    public static byte[] readOCTET_STRING(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    {
        byte                    test[]     = new byte[0]; 
        if (objAttrib != null)
        {
    		Enumeration ve = objAttrib.getValueComponents();
    		if (ve.hasMoreElements())
    		{
    		    ValueComponent vc = (ValueComponent)(ve.nextElement());
    		    test = ((HexValue)vc).getValue();
    		}
    		
    		if (l != null)
	    		objAttrib.addPropertyChangeListener(l);
        }
        return test;
    }

    

    /**
     * An attribute with an NDSSyntax.SYN_STREAM syntax has an InputStream that returns
     * the contents of the attribute when those attributes have been read
     * @return InputStream or null if no values
     */
    public static InputStream readSTREAM(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    throws SPIException, IOException
    {
        InputStream inputStream = null;
        if (objAttrib != null)
        {
	        Enumeration ve = objAttrib.getValueComponents();
	        // The listener is registered only when the first value is a StreamValue, unlike the
	        // other readers here.
	        ValueComponent vc = ve.hasMoreElements() ? (ValueComponent)(ve.nextElement()) : null;
    	    if (vc instanceof StreamValue)
    	    {
        		inputStream = ((StreamValue)vc).getValue();
        		
        		if (l != null)
	    			objAttrib.addPropertyChangeListener(l);
    	    }
	     }
        
        return inputStream;
    }
    
    
    /**
     * This handles URL Networks Address Types of 0x0d from the first
     * value of the object's Network Address attribute.
     * @see CAttribModifier#modifyURLNetworkAddress
     * @return String value of the URL Address for a 0x0d Type Network Address,
     * otherwise null
     */
    public static String readURLNetworkAddress(NSObject nsobj,
    							   NDSObjectAttribute objAttrib,
    							   PropertyChangeListener l)
    {
    	String value = null;
		// The value is always read from the object's "Network Address" attribute, never from
		// objAttrib, and l is never registered.
		NDSObjectAttribute attr = (NDSObjectAttribute)nsobj.getAttribute("Network Address");
		if (null!=attr)
		{
	        Enumeration e0 = attr.getValueComponents();
	        if (e0.hasMoreElements()) 
	        {
	            ValueList vl = (ValueList)e0.nextElement();
	        	Enumeration en = vl.getComponents();
	        	// Each address value is expected to be a list holding the type as a long, then the
	        	// address bytes.
	        	ValueComponent vc = (ValueComponent)en.nextElement();
	        	long longVal = ((com.novell.admin.ns.LongValue)vc).getValue();
	        	vc = (ValueComponent)en.nextElement();
	        	byte[] bA = ((com.novell.admin.ns.HexValue)vc).getValue();
	        	if (longVal == 0x0d)
	        	{
	        		value = new String(bA);
	        	}
	        }
		}
        return value;
    }


    
    
    /**
     * Reads the URL Network Address and strips it down to the host part:
     * everything up to the last '/' and from the first following ':' is removed.
     * @see readURLNetworkAddress
     * @return the host part of the URL Address, or null if there is none
     *
     */
    public static String readIPFromURLNetworkAddress(NSObject nsobj,
    								NDSObjectAttribute objAttrib,
    								PropertyChangeListener l)
    {
    	String value = null;
    		value = readURLNetworkAddress(nsobj, objAttrib, l);
			if (null!=value)
			{
				int beginURL = value.lastIndexOf('/');   
				if (-1 != beginURL)
				{
					value = value.substring(beginURL+1);
				}
	
				int endURL = value.indexOf(':');
				if (-1 != endURL)
				{
					value = value.substring(0,endURL);
				}
			}
		
			
		
        return value;
    }				
    			
    
    /**
     * This handles IP Addresses Networks Address Types of 0x01
     * The Network Address is what is saved to _and_ what is read back in.  But it
     * makes it a lot easier from a UI standpoint to have you enter an IP Address
     * that we can then translate for you.  
     * @see CAttribModifier#modifyIPNetworkAddress
     * @return String value of the IP Address for a 0x01 Type Network Address
     */
    public static String readIPNetworkAddress(NSObject nsObj,
    							   NDSObjectAttribute objAttrib,
    							   PropertyChangeListener l)
    {
    	String value = null;
		NDSObjectAttribute attr = (NDSObjectAttribute)nsObj.getAttribute("Network Address");
		
		if (null!=attr)
		{
	        Enumeration e0 = attr.getValueComponents();
	        if (e0.hasMoreElements()) 
	        {
	            ValueList vl = (ValueList)e0.nextElement();
	        	Enumeration en = vl.getComponents();
	        	ValueComponent vc = (ValueComponent)en.nextElement();
	        	long longVal = ((com.novell.admin.ns.LongValue)vc).getValue();
	        	vc = (ValueComponent)en.nextElement();
	        	byte[] bA = ((com.novell.admin.ns.HexValue)vc).getValue();
	        	if (longVal == 0x01)
	        	{
		        	int divisions = 4;
	        		value = new String();
		        	for (int i=0; i<divisions; i++)
		        	{
			        	// Masking with 0xFF turns signed bytes back into 0-255; for example,
			        	// stored byte -56 prints as 200.
			        	int next = (int)bA[i]&0xFF;
			        	value += Integer.toString(next);
		        		if (i<divisions-1)
			        		value += '.';
		        	}
	        	}
	        }
		}
		
        return value;
    }
    
    
    /**
     * The <code>TypedName</code> structure provides a ease of use structure
     * that joins together the information that is held in a typed name
     * record.
     * @see CAttribModifier#modifyTypedName
     * @return TypedName structure with the data from that record or null
     * if not values exist
     * 
     */
    public static TypedName readTypedName(NDSObjectAttribute objAttrib, PropertyChangeListener l)
    {
        TypedName ai = null;
        if ((objAttrib != null))
        {
    		Enumeration ve = objAttrib.getValueComponents();
    		if (ve.hasMoreElements())
    		{
    		    ValueList vl = (ValueList)ve.nextElement();
    			ai = new TypedName();
    			ai.m_text = ((StringValue)vl.getElementAt(0)).getValue();
    			// The longs are cut to int when read; modifyTypedName writes them back as Long
    			// values.
    			ai.m_value1 = ((LongValue)(vl.getElementAt(1))).getLongValue().intValue();
    			ai.m_value2 = ((LongValue)(vl.getElementAt(2))).getLongValue().intValue();
    		}
    		if (l != null)
	    		objAttrib.addPropertyChangeListener(l);
    			
        }
        return ai;
    }
       
    
    /**
     * @see readTypedName
     */
    public static TypedName[] readMultiTypedName(NDSObjectAttribute objAttrib , PropertyChangeListener l)
    {
        TypedName tnArray[] = null;
        Vector vec = new Vector();
        if ((objAttrib != null))
        {
    		Enumeration ve = objAttrib.getValueComponents();
    		while(ve.hasMoreElements())
    		{
	    	    ValueList vl = (ValueList)ve.nextElement();
	    	    TypedName tn = new TypedName();
	    	    tn.m_text = ((StringValue)vl.getElementAt(0)).getValue();
	    	    tn.m_value1 = ((LongValue)(vl.getElementAt(1))).getLongValue().intValue();
	    	    tn.m_value2 = ((LongValue)(vl.getElementAt(2))).getLongValue().intValue();
	    	    vec.addElement(tn);
    	    }
    	    if (l != null)
	    		objAttrib.addPropertyChangeListener(l);		
        }
		// Unlike readTypedName, this returns an empty array, never null, when the attribute is
		// null or has no values.
		tnArray = new TypedName[vec.size()];
		vec.copyInto(tnArray);
		return tnArray;
    }

}
