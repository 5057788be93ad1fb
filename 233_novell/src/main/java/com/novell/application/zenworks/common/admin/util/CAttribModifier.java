package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Static helpers that write values into NDS attributes. Every NamespaceException and
 * ComponentCreationException is rethrown as an unchecked AdminError carrying one of the codes
 * below and fileName.
 */
public final class CAttribModifier
{

    private static final String fileName = "com.novell.admin.ndssnapins.classes.shared.CAttribModifier";
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;

	
    /**
     * Used for naming attributes of an object.  Every value of the attribute
     * is removed except the one whose string value equals the object's own
     * name (case-insensitive), because removing the naming value would orphan
     * the object.  Then every string of the array is added back as an
     * NDSSyntax.SYN_CI_STRING value.
     * @param  nsobj Object that is being worked on
     * @param  objAttrib attribute associated with the Object
     * @param  array String array containing all the names for this attribute
     */
    public static void modifyMultiCN(NSObject nsobj,
                                          NDSObjectAttribute objAttrib,
                                          String array[])
    {
        NDSNamespace                 ns     = null;
        String                       objName     = null;
        ObjectEntry                  objEntry    = nsobj.getObjectEntry();

        ns           = (NDSNamespace)objEntry.getObjectType().getNamespace();
        objName      = objEntry.getName();

        // The values are copied into a Vector before any removal, so removing components does not
        // disturb the enumeration being walked.
        Enumeration    enumeration   = objAttrib.getValueComponents();
        Vector         components    = new Vector();
        boolean        kept          = false;

        while (enumeration.hasMoreElements()) 
        {
            components.addElement((ValueComponent)enumeration.nextElement());
        }

        //Remove all components except the one matching the object name
        for (int i = 0; i < components.size(); i++)
        {
            ValueComponent component = null;

            component = (ValueComponent)components.elementAt(i);
            // The comparison ignores case, while CAttribReader.readMultiCN compares with case. A
            // value differing only in case is kept here but still returned by the reader.
            if (!objName.equalsIgnoreCase(component.toString()))                                                                                                     
            {
                objAttrib.removeComponent(component);
            }
            else
            {
                kept = true;
            }
        }
        
        // A string of array equal to the kept naming value is skipped, since that value is
        // still present on the attribute.
        for (int i = 0; i < array.length; i++)
        {
            if (kept && objName.equalsIgnoreCase(array[i]))
            {
                continue;
            }
            try
            {
                // Each string is added as a case-insensitive string value. An exception on one
                // element aborts the loop, leaving the values added before it in place.
                objAttrib.addComponent(NDSSyntax.SYN_CI_STRING.
                                        createValueComponent(array[i]));
            }
            catch(ComponentCreationException cce)
            {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
            }
            catch(NamespaceException ne)
            {
                throw new AdminError(NAMESPACE_EXCEPTION, fileName);
            }
        }
    }	
		
		
		
		
    /**
     * Given the String representation of an integer and an
     * NDSSyntax.SYN_INTEGER NDSObjectAttribute, either replace or add a component
     * value to the NDSObjectAttribute if necessary.
     * 
     * @param objAttrib An NDSObjectAttribute that represents an NDSSyntax.SYN_INTEGER
     * @param value The value that needs to be set in the attribute
     */
    public static void modifyINTEGER(NDSObjectAttribute objAttrib, int value) 
    {
    try
    {
    		String cm = Integer.toString(value);
		    Enumeration ve = objAttrib.getValueComponents();
		    // Only the first existing value is looked at; any further values are left unchanged.
		    if (ve.hasMoreElements() == true) 
		    {
		        ValueComponent vc = (ValueComponent)ve.nextElement();
		        ValueComponent newVc = 
			        NDSSyntax.SYN_INTEGER.createValueComponent(cm);
			    // Replacing only when the value differs avoids marking the attribute as changed
			    // when the stored value already matches.
			    if (!vc.equals(newVc))
			    {
			    	objAttrib.replaceComponent(vc, newVc);
			    }
		    }
		    else 
		    {
		        objAttrib.addComponent(
			       NDSSyntax.SYN_INTEGER.createValueComponent(cm));
    		}
    }
    catch(ComponentCreationException cce)
    {
        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
    }
    catch(NamespaceException ne)
    {
        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
    }

    }
    
    
    
    

    
    /**
     * Given the representation of a boolean value and an
     * NDSSyntax.SYN_BOOLEAN NDSObjectAttribute, either replace or add a component
     * value to the NDSObjectAttribute if necessary.
     * 
     * @param objAttrib An NDSObjectAttribute that represents an NDSSyntax.SYN_BOOLEAN
     * @param value The value that needs to be set in the attribute
     */
    public static void modifyBOOLEAN(NDSObjectAttribute objAttrib, boolean value)
    {
        Enumeration ve = objAttrib.getValueComponents();
    try
    {
		    // Same pattern as modifyINTEGER: the first value is replaced only if it differs,
		    // otherwise a value is added when the attribute is empty.
		    if (ve.hasMoreElements() == true) 
		    {
		        ValueComponent vc = (ValueComponent)ve.nextElement();
		        ValueComponent newVc = 
			    NDSSyntax.SYN_BOOLEAN.createValueComponent(new
										    Boolean(value));
		        if (!vc.equals(newVc))
		        {
		        	objAttrib.replaceComponent(vc, newVc);
		        }
		        
		    }
		    else 
		    {
		        objAttrib.addComponent(
            NDSSyntax.SYN_BOOLEAN.createValueComponent(
			        new Boolean(value)));
		    }
    }
    catch(ComponentCreationException cce)
    {
        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
    }
    catch(NamespaceException ne)
    {
        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
    }

    }

    
    /**
     * Given the String of a multi string attr and an
     * NDSSyntax.SYN_CE_STRING NDSObjectAttribute, replaces all values for that
     * components with the given set value.
     * 
     * @param objAttrib An NDSObjectAttribute that represents an NDSSyntax.SYN_CE_STRING
     * @param value The value that needs to be set in the attribute
     */
    public static void modifyMultiCE_STRING(NDSObjectAttribute objAttrib, String value[])
    {
        modifyMultiString(objAttrib, value, NDSSyntax.SYN_CE_STRING);
    }

    
    /**
     * Given the String of a multi string attr and an
     * NDSSyntax.SYN_CI_STRING NDSObjectAttribute, replaces all values for that
     * components with the given set value.
     * 
     * @param objAttrib An NDSObjectAttribute that represents an NDSSyntax.SYN_CI_STRING
     * @param value The value that needs to be set in the attribute
     */
    public static void modifyMultiCI_STRING(NDSObjectAttribute objAttrib, String value[])
    {
        modifyMultiString(objAttrib, value, NDSSyntax.SYN_CI_STRING);
    }

    
    /**
     * All the multi string modifies come down to this. We
     * remove all the components for the objAttrib and then add in the
     * new string values.
     * 
     * @param objAttrib An NDSObjectAttribute of a string syntax
     * @param value The values that need to be set in the attribute
     * @param syn The syntax that should be used on the components
     * of the attribute
     */
    public static void modifyMultiString(NDSObjectAttribute objAttrib, String value[], NDSSyntax syn)
    {
    	ValueComponent newVc = null;
 
    		// All old values are dropped first, so an empty array leaves the attribute with no
    		// values. If creation fails part way, only the strings before the failure remain.
    		objAttrib.removeAllComponents();
        		for (int i=0;i<value.length;i++)
        		{
        			try
        			{
	        			newVc = syn.createValueComponent(value[i]);
	        			objAttrib.addComponent(newVc);
        			}
        		    catch(ComponentCreationException cce)
        		    {
        		        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        		    }
        		    catch(NamespaceException ne)
        		    {
        		        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        		    }
	        			
        		}
    }


    

    
    /**
     * Given the String of an attr and an
     * NDSSyntax.SYN_CE_STRING NDSObjectAttribute, removes all
     * components of that attribute and adds the given value if it is not empty.
     * 
     * @param objAttrib An NDSObjectAttribute that represents an NDSSyntax.SYN_CE_STRING
     * @param value The value that needs to be set in the attribute
     */
    public static void modifyCE_STRING(NDSObjectAttribute objAttrib, String value)
    {
            modifyString(objAttrib, value, NDSSyntax.SYN_CE_STRING);
    }

    /**
     * @see modifyCE_STRING - This differs in the use of the Syntax type
     */
    public static void modifyCI_STRING(NDSObjectAttribute objAttrib, String value)
    {
        modifyString(objAttrib, value, NDSSyntax.SYN_CI_STRING);
    }
    
    /**
     * @see modifyCE_STRING - The Syntax type is given by the caller
     */
    public static void modifyString(NDSObjectAttribute objAttrib, String value, NDSSyntax syn)
    {
        ValueComponent newVc = null;
        
        // An empty string clears the attribute rather than storing an empty value; a null value
        // throws NullPointerException after the old values are already gone.
        objAttrib.removeAllComponents();
        
        if(value.length() > 0)
        {
        try
        {
            newVc = syn.createValueComponent(value);
            objAttrib.addComponent(newVc);
        }
        catch(ComponentCreationException cce)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException ne)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }
        
    }
    
    
    
    /**
     * Stores the long as an 8 byte OCTET_STRING value.
     */
    public static void modifyLong(NDSObjectAttribute objAttrib, long value)
    {
    try
    {

	
		// DataOutputStream writes the long big-endian in 8 bytes, e.g. 1 becomes 00 00 00 00 00 00
		// 00 01, which readLong reads back.
		ByteArrayOutputStream logBaos = new ByteArrayOutputStream();
		DataOutputStream logDos = new DataOutputStream(logBaos);
		logDos.writeLong(value);
		logDos.close();
		// The array is never empty here, so the attribute always ends up with exactly one value.
		modifyOCTET_STRING(objAttrib,logBaos.toByteArray());


    }
    catch (IOException ioe)
    {
    }
    
    }

    
    public static void modifyOCTET_STRING(NDSObjectAttribute objAttrib, byte[] value)
    {
    try
    {
        ValueComponent newVc = null;
        objAttrib.removeAllComponents();
        // A zero-length array clears the attribute instead of storing an empty value.
        if (value.length > 0)
        {
        	newVc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(value);
        	objAttrib.addComponent(newVc);
        }
    
    }
    catch(ComponentCreationException cce)
    {
        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
    }
    catch(NamespaceException ne)
    {
        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
    }

    }

    
    public static void modifySTREAM(NDSObjectAttribute objAttrib, byte[] value)
    {
    try
    {
	    Enumeration ve = objAttrib.getValueComponents();
	    // The stream value is built from the whole byte array. The first existing value is always
	    // replaced, even when it is equal, unlike modifyINTEGER and modifyBOOLEAN.
	    ByteStreamFactory bsf = new ByteStreamFactory(value);
	    if (ve.hasMoreElements()) 
	    {
	        objAttrib.replaceComponent((ValueComponent)ve.nextElement(), 
		        (NDSSyntax.SYN_STREAM.createValueComponent(bsf)));
	    }
	    else
	    {
	        objAttrib.addComponent((NDSSyntax.SYN_STREAM.createValueComponent(bsf)));
	    }
	    
	    
	    
    }
    catch(ComponentCreationException cce)
    {
        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
    }
    catch(NamespaceException ne)
    {
        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
    }

    }
    
    
    
    
    /**
     * Sets a single SYN_TYPED_NAME value, replacing the first existing one.
     * A null TypedName or one with empty text removes all values.
     * @see CAttribReader#readTypedName
     * */
    public static void modifyTypedName(NDSObjectAttribute objAttrib, TypedName tn)
    {
    
    try
    {
    	// Clearing happens before any value is built, so a null or empty TypedName never reaches
    	// createValueComponent.
    	if (null==tn || tn.m_text.length()==0 )
    	{
    		objAttrib.removeAllComponents();
    		return;
    	}
        // The order text, value1, value2 must match the element order that
        // CAttribReader.readTypedName reads back at indexes 0, 1 and 2.
        Vector vec = new Vector();
        vec.addElement(tn.m_text);
        vec.addElement(new Long(tn.m_value1));
        vec.addElement(new Long(tn.m_value2));
	ValueComponent newVal = null;
    newVal = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vec);
    Enumeration ve = objAttrib.getValueComponents();
    if (ve.hasMoreElements()){
    	objAttrib.replaceComponent((ValueComponent)ve.nextElement(), newVal);
    }
    else
    {
    	objAttrib.addComponent(newVal);
    }
    

    }
    catch(ComponentCreationException cce)
    {
        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
    }
    catch(NamespaceException ne)
    {
        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
    }

    
    }
    
    
    


    
    /**
     * @param tn a TypedName array
     */
	public static void modifyMultiTypedName(NDSObjectAttribute objAttr, TypedName[] tn)
	{
		try
		{
			// Old values are removed before the loop. A null element, or a failure part way
			// through, leaves only the values added before it.
			objAttr.removeAllComponents();
			for(int i=0; i<tn.length; i++)
			{
				Vector vec = new Vector();
				vec.addElement(tn[i].m_text);
				vec.addElement(new Long(tn[i].m_value1));
				vec.addElement(new Long(tn[i].m_value2));
				objAttr.addComponent(NDSSyntax.SYN_TYPED_NAME.createValueComponent(vec));
			
			}
			
		}
	    catch(ComponentCreationException cce)
	    {
	        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
	    }
	    catch(NamespaceException ne)
	    {
	        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
	    }
	}

    
    

    
    
    
    
    
    
    /**
     * This handles URL Networks Address Types of 0x0d
     * The Network Address is what is saved to _and_ what is read back in.  But it
     * makes it a lot easier from a UI standpoint to have you enter an URL Address
     * that we can then translate for you.  
     * @see CAttribReader#readURLNetworkAddress
     * @param ipAddress String value of the URL Address
     */
    public static void modifyURLNetworkAddress(NDSObjectAttribute objAttrib, String ipAddress)
    {
        // Values are cleared before the null check, so a null address leaves the attribute empty.
        objAttrib.removeAllComponents();
    try
    {
        if (null!=ipAddress)
        {
	    Vector vec = new Vector(2);
	    // 0x0d is the address type that readURLNetworkAddress checks for. The URL text is stored
	    // as bytes in the platform default charset.
	    vec.addElement(new Long(0x0d));
	    vec.addElement(ipAddress.getBytes());
	    objAttrib.addComponent(NDSSyntax.SYN_NET_ADDRESS.createValueComponent(vec));
        }
    }
    catch(ComponentCreationException cce)
    {
        throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
    }
    catch(NamespaceException ne)
    {
        throw new AdminError(NAMESPACE_EXCEPTION, fileName);
    }

        
    }


    
    /**
     * Converts a dotted IP address into 4 bytes.  Parts that cannot be
     * parsed are left as zero.
     */
    public static byte[] convertIPAddressToByteArray(String ipAddress)
    {
        int divisions = 4;
        byte returnVal[] = new byte[divisions];
		try
		{
	        int newInt = -1;
	        int start = 0;
	        int i=0;
	        
	        // Only the first three dot-separated parts are split off here. If a dot is missing, i
	        // still advances and that slot stays zero.
	        for (; i<divisions-1;i++)
	        {
	            newInt = ipAddress.indexOf('.', start);
	            if (newInt!=-1)
	            {
	                String newInt2 = ipAddress.substring(start,newInt);
	                returnVal[i] = Integer.valueOf(newInt2).byteValue();
		            start = newInt+1;
	            }            
	        }
	            // Everything after the last dot consumed goes into slot i, which is 3 when all
	            // three dots were found.
	            String newInt2 = ipAddress.substring(start);
	            // byteValue keeps only the low 8 bits, so "200" is stored as (byte)-56; the reader
	            // masks with 0xFF to get 200 back.
	            returnVal[i] = Integer.valueOf(newInt2).byteValue();
		}
        catch (Exception e)
        {
        }

        return returnVal;
    }
    
    
    /**
     * This handles IP Addresses Networks Address Types of 0x01
     * The Network Address is what is saved to _and_ what is read back in.  But it
     * makes it a lot easier from a UI standpoint to have you enter an IP Address
     * that we can then translate for you.  
     * @see CAttribReader#readIPNetworkAddress
     * @param ipAddress String value of the IP Address
     */
    public static void modifyIPNetworkAddress(NDSObjectAttribute objAttrib, String ipAddress)
    {

        objAttrib.removeAllComponents();
        Vector vec = null;
        if (ipAddress != null)
        {
	        byte[] ba = convertIPAddressToByteArray(ipAddress);
    	    try
    	    {
		        vec = new Vector(2);
		        // 0x01 is the address type that readIPNetworkAddress checks for when rebuilding
		        // the dotted form.
		        vec.addElement(new Long(0x01));
		        vec.addElement(ba);
		        objAttrib.addComponent(NDSSyntax.SYN_NET_ADDRESS.createValueComponent(vec));
	        }
        
	        catch(ComponentCreationException cce)
	        {
	            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
	        }
	        catch(NamespaceException ne)
	        {
	            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
	        }
        }
    }
    
    
	
}
