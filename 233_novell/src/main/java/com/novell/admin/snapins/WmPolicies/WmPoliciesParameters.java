package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the class that will maintain the parameters that are associated
 * with an ExtensiblePolicy.  Each field in the property page should have
 * an associated parameter that can be set or extracted from using a common
 * API.  
 * 
 */
class WmPoliciesParameters implements InputStreamFactory
{
	public final static String PolicyPath   = "PolicyPath";
	public final static String PolicyFlags  = "PolicyFlags";
	public final static String AdmList      = "AdmList";
	public final static String PolicyStream = "PolicyStream";
	public final static String ForceApply   = "ForceApply";

	private final static String paramNames[] =
				{
					PolicyPath,
					PolicyFlags,
					AdmList,
					PolicyStream,
					ForceApply
				};

	private AttributeWrapper attr;
	
	
	protected Vector vData;
	private Hashtable hash;
	ByteArrayOutputStream stream;
	public WmPoliciesParameters( AttributeWrapper attr )
	{
		this.attr = attr;
		vData = new Vector();
		// The name is compared by reference, so only an interned string equal to this literal
		// selects the stream branch; any other name is treated as a list of string values.
		if ( attr.attributeName != "WM:ExtPol Policy File Stream")
		{
			String attrVal = attr.getStringValue();
			if ( attrVal != null )
			{
				// A non-null first value suppresses the default ADM files below, so defaults
				// appear only when the attribute holds nothing.
				vData.add( attrVal );
			}	
			else if ( attr.attributeName == "WM:ExtPol ADM File List")
            {
                // if nothing is stored then add some default ADM files
                // these are in zen\admfiles directory
            	vData.add( ".\\zen\\admfiles\\admin.adm" );
            	vData.add( ".\\zen\\admfiles\\common.adm" );
            	vData.add( ".\\zen\\admfiles\\winnt.adm" );
            	vData.add( ".\\zen\\admfiles\\zakwinnt.adm" );
             }			          					

			// Remaining values are appended after the first one, keeping their stored order in
			// vData.
			while( attr.valueSet.hasMoreElements() )
			{
				// Every remaining value must be a StringValue or this cast throws a
				// ClassCastException out of the constructor.
				attrVal = ((StringValue) attr.valueSet.nextElement()).getValue();
				vData.add( attrVal );
			}	

		}
		else
		{
			Enumeration components;
			components = attr.getValueComponents();
			try
			{
				if(components.hasMoreElements())
				{
					// Only the first stream component is read; any further components are ignored.
					DataInputStream policyStream = new DataInputStream(((StreamValue)components.nextElement()).getValue());
					
					vData.add( policyStream );
					// The stream is closed right after being stored, so the element kept in vData
					// cannot be read from later.
					policyStream.close();
				}
			}
			catch (Exception e)
			{
				// A failure while reading the stream is printed and swallowed, leaving vData
				// empty.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Requires writeStream to have run first; until then stream is null and this call throws.
	 */
	public InputStream getInputStream ()
	{
		return new ByteArrayInputStream( stream.toByteArray() );
	}

	/**
	 * This method returns the value of the first stream component of the
	 * attribute as a string.
	 * @param param not used.
	 * @return String the value, or an empty string if there is none or it
	 * cannot be read.
	 */
	public String getStringValue( String param ) {
		Enumeration components;
		components = attr.getValueComponents();
		if (!components.hasMoreElements())
		{
			System.out.println("No elements in vector");
			return new String("");
		}
		else
		{
			try {
				// The stream's contents are read and returned as text.
				String value = readAll(((StreamValue)components.nextElement()).getValue());
				System.out.println(new StringBuffer("Found Elements. String is: ").append(value).toString());
                return value;
            }
            catch (Exception e)
            {
				return new String("");
            }
		}
	}

	private static String readAll( InputStream in ) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		try {
			while ((n = in.read(buf)) != -1)
				out.write(buf, 0, n);
		} finally {
			in.close();
		}
		return out.toString();
	}
	
	/**
	 * Replaces every stored value with the toString of each vData element, in vData order; an
	 * empty vData leaves the attribute with no values.
	 */
	public void rewrite() {
		// clear all the items
		attr.removeAllComponents();
		for(int i=0; i < vData.size(); i++)
		{
			attr.addValue(vData.elementAt(i).toString());
		}			
	}

	/**
	 * This method sets the attribute to a single value.
	 * @param param not used.
	 * @param value the value to set the attribute to.
	 */
	public void setValue( String param, String value ) {
		System.out.println(new StringBuffer("setting Value: ").append(value).toString());
		attr.setValue(value);
	}
	
	public void writeStream(java.io.ByteArrayOutputStream bOut) {
		// The buffer is kept by reference, so bytes written to it after this call still reach
		// getInputStream.
		stream = bOut;

		Enumeration components;
		components = attr.getValueComponents();
		ValueComponent newvc;
		try {
			// The new component reads its data back through this object's getInputStream.
			newvc = NDSSyntax.SYN_STREAM.createValueComponent(this);
			if (!components.hasMoreElements())
			{
				attr.addComponent(newvc);
			}
			else
			{
				ValueComponent oldvc = (ValueComponent) components.nextElement();
				// Only the first existing component is compared and replaced; others stay as they
				// are.
				if (!oldvc.equals(newvc))
					attr.replaceComponent(oldvc,newvc);
			}
		} catch (ComponentCreationException ce) {
		}
		
	}

}
