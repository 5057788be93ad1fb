package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Builds NDS attributes of one syntax each, attaches them to an NSObject and returns them;
 * namespace and component errors are rethrown as AdminError with a fixed code and this class's
 * name.
 */
public final class CAttribCreator
{
	private static final int NAMESPACE_EXCEPTION = 1;	
	private static final int COMPONENT_CREATION_EXCEPTION = 2;	
	/**
	 * This name is reported in every AdminError thrown here, so errors point at the shared
	 * CAttribCreator name rather than this package.
	 */
	private static final String fileName = "com.novell.admin.ndssnapins.classes.shared.CAttribCreator";
	
	public static NDSObjectAttribute createINTEGER(NSObject dn,
											 String attribName,
											 int value,
											 PropertyChangeListener listener) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{
			parentEntry = dn.getObjectEntry();
			// The cast assumes the object lives in an NDS namespace; any other namespace gives a
			// ClassCastException, which is not caught.
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
				
			attr = new NDSObjectAttribute(ad);
			
			attr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(value)));
			// The attribute is added to dn before the listener is attached, so the listener does
			// not see this first value being set.
			dn.addAttribute(attr);	
			if(listener != null)
			{
				attr.addPropertyChangeListener(listener);
			}
		}
		catch(NamespaceException ne)
		{
			// The original exception is dropped; only the code 1 and the file name reach the
			// caller.
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}
	

	public static NDSObjectAttribute createBOOLEAN(NSObject dn,
											 String attribName,
											 boolean value,
											 PropertyChangeListener listener) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{
			parentEntry = dn.getObjectEntry();			
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
				
			attr = new NDSObjectAttribute(ad);
			
			attr.addComponent(NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value)));
			dn.addAttribute(attr);	
			if(listener != null)
			{
				attr.addPropertyChangeListener(listener);
			}
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}
	

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createMultiCI_STRING(	NSObject dn,
												 String attribName,
												 String strings[],
												 PropertyChangeListener listener) throws SPIException
	{
		// Returns null without touching dn when strings is empty.
		return createMultiString(dn, attribName, strings, NDSSyntax.SYN_CI_STRING, listener);

	}// end createMultiCI_STRING(...)

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createMultiCE_STRING(	NSObject dn,
												 String attribName,
												 String strings[],
												 PropertyChangeListener listener) throws SPIException
	{
		return createMultiString(dn, attribName, strings, NDSSyntax.SYN_CE_STRING, listener);
	}// end createMultiCE_STRING(...)

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createMultiString(	NSObject dn,
												 String attribName,
												 String strings[],
												 NDSSyntax syntax,
												 PropertyChangeListener listener) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{
			// An empty array adds nothing and returns null; a null array throws
			// NullPointerException since the check reads its length.
			if(strings.length == 0)
				return attr;
			
			parentEntry = dn.getObjectEntry();
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
				
			attr = new NDSObjectAttribute(ad);
			
			// Each string becomes one value of the same attribute, in array order.
			for(int i=0; i< strings.length; i++)
			{
				attr.addComponent(syntax.createValueComponent(strings[i]));
			}
			
			// The attribute is added only after all values are built, so a failing value leaves dn
			// without a partial attribute.
			dn.addAttribute(attr);	
			if(listener != null)
			{
				attr.addPropertyChangeListener(listener);
			}
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}// end createMultiString(...)

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createCE_STRING(	NSObject dn,
												 String attribName,
												 String value,
												 PropertyChangeListener listener) throws SPIException
	{
	return createString(dn, attribName, value, NDSSyntax.SYN_CE_STRING, listener);

	}// end createCE_STRING(...)

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createCI_STRING(	NSObject dn,
												 String attribName,
												 String value,
												 PropertyChangeListener listener) throws SPIException
	{
			return createString(dn, attribName, value, NDSSyntax.SYN_CI_STRING, listener);
	}// end createCI_STRING(...)

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createString(	NSObject dn,
												 String attribName,
												 String value,
												 NDSSyntax syntax,
												 PropertyChangeListener listener) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{
			// An empty string adds nothing and returns null, so callers cannot store an empty
			// value this way; a null value throws NullPointerException.
			if(value.length() == 0)
				return attr;
			
			parentEntry = dn.getObjectEntry();
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
				
			attr = new NDSObjectAttribute(ad);
			
			attr.addComponent(syntax.createValueComponent(value));
			dn.addAttribute(attr);	
			if(listener != null)
			{
				attr.addPropertyChangeListener(listener);
			}
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}// end createString(...)
	
  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createLong(	NSObject dn,
												 String attribName,
												 long value, PropertyChangeListener listener ) throws SPIException
	{
		// Returns null if writing the long fails, with no error raised.
		NDSObjectAttribute attr = null;
		
		try{
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream os = new DataOutputStream(stream);

			// writeLong is big-endian, so the attribute holds 8 bytes most significant first; 1L
			// is stored as 00 00 00 00 00 00 00 01, unlike the little-endian helpers in
			// ByteStreamReader.
			os.writeLong(value);
			os.close();

			byte[] b1 = stream.toByteArray();
			// The long goes in as an octet string, so reading it back needs the same 8-byte
			// big-endian decoding.
			attr = createOCTET_STRING(dn, attribName, b1, listener);
		}
		catch(IOException ioe)
		{
		}
			
		return attr;
	}

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createOCTET_STRING(	NSObject dn,
												 String attribName,
												 byte[] data, PropertyChangeListener listener ) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{
			// An empty array adds nothing and returns null; a null array throws
			// NullPointerException.
			if(data.length == 0)
				return attr;
			
			parentEntry = dn.getObjectEntry();
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
				
			attr = new NDSObjectAttribute(ad);
			
			attr.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(data));
			dn.addAttribute(attr);
			if(listener != null)
				attr.addPropertyChangeListener(listener);
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}
	
  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createSTREAM(	NSObject dn,
												 String attribName,
												 byte[] data, PropertyChangeListener listener ) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{
			parentEntry = dn.getObjectEntry();
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			
			// The empty check comes after the namespace lookup, so an empty array still needs a
			// valid object entry but adds nothing and returns null.
			if(data.length == 0)
				return attr;
			
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
				
			attr = new NDSObjectAttribute(ad);
			
			// The stream value is given as a factory, so the syntax can open the bytes as many
			// times as it needs; the array is shared, not copied.
			ByteStreamFactory isf = new ByteStreamFactory(data);
			attr.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(isf));
			dn.addAttribute(attr);
			if(listener != null)
				attr.addPropertyChangeListener(listener);
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}
	
  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createURLNetworkAddress(	NSObject dn,
																String attribName,
																String value,
																PropertyChangeListener listener ) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{
			// Only null is skipped here; an empty string still adds an address with no URL bytes.
			if(value == null)
				return attr;
			
			parentEntry = dn.getObjectEntry();
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
			
			attr = new NDSObjectAttribute(ad);
			
			// address type 13 followed by the URL bytes
			Vector temp = new Vector(2);
			temp.addElement(new Long(13));
			// getBytes uses the platform default charset, so non-ASCII URLs may encode differently
			// between machines.
			temp.addElement(value.getBytes());
			attr.addComponent(NDSSyntax.SYN_NET_ADDRESS.createValueComponent(temp));
			dn.addAttribute(attr);
			if(listener != null)
				attr.addPropertyChangeListener(listener);
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createIPNetworkAddress(	NSObject dn,
																String attribName,
																String value,
																PropertyChangeListener listener ) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		try
		{			
			if(value == null)
				return attr;
			
			// The address is converted before any attribute is built, so a value CAttribModifier
			// cannot parse fails before dn is changed.
			byte[] data = CAttribModifier.convertIPAddressToByteArray(value);
			
			parentEntry = dn.getObjectEntry();
			AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);			
			attr = new NDSObjectAttribute(ad);			
			// address type 1 followed by the IP address bytes
			Vector temp = new Vector(2);
			temp.addElement(new Long(1));
			temp.addElement(data);
			attr.addComponent(NDSSyntax.SYN_NET_ADDRESS.createValueComponent(temp));
			dn.addAttribute(attr);
			if(listener != null)
				attr.addPropertyChangeListener(listener);
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
			
		return attr;
	}

  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createMultiTypedName(	NSObject dn,
													String attribName,
													TypedName data[],
													PropertyChangeListener listener) throws SPIException
	{
		// As in the other builders, namespace and component errors are rethrown as AdminError.
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		// The lookup runs outside the try, so an SPIException from it reaches the caller rather
		// than being printed.
		parentEntry = dn.getObjectEntry();
		AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();
		
		try
		{
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);			
			attr = new NDSObjectAttribute(ad);
			
			// An empty array still adds an attribute with no values to dn; a null array throws
			// NullPointerException.
			for(int i=0; i< data.length; i++)
			{
				// Each typed name is sent as text followed by its two numbers as Longs, in that
				// order.
				Vector temp = new Vector();
				temp.addElement(data[i].m_text);
				temp.addElement(new Long(data[i].m_value1));
				temp.addElement(new Long(data[i].m_value2));
				attr.addComponent(NDSSyntax.SYN_TYPED_NAME.createValueComponent(temp));
			}
			// If a component fails, the loop stops and this add is skipped, so dn gets nothing.
			dn.addAttribute(attr);
			if(listener != null)
				attr.addPropertyChangeListener(listener);
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(SPIException se)
		{
			throw se;
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
		return attr;
	}

	
  /**
	*	Creates an NDSObjectAttribute and puts it in the given NSObject
	*	@param dn the NSObject to put the attribute in
	*	@param attribName the name of the nds attribute
	*	@return NDSObjectAttribute the attribute that was added to the NSObject
	*/
	public static NDSObjectAttribute createTypedName(	NSObject dn,
													String attribName,
													TypedName data,
													PropertyChangeListener listener) throws SPIException
	{
		ObjectEntry parentEntry = null;
		NDSObjectAttribute attr = null;
		
		parentEntry = dn.getObjectEntry();
		AdminNamespace namespace = (NDSNamespace)parentEntry.getObjectType().getNamespace();

		// A typed name with empty text adds nothing and returns null; null data or null text
		// throws NullPointerException.
		if(data.m_text.length() == 0)
			return attr;
		
		
		try
		{
			NDSAttributeDefinition ad = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentEntry, attribName);
			
			attr = new NDSObjectAttribute(ad);
			
			Vector temp = new Vector();
			temp.addElement(data.m_text);
			temp.addElement(new Long(data.m_value1));
			temp.addElement(new Long(data.m_value2));
			
			attr.addComponent(NDSSyntax.SYN_TYPED_NAME.createValueComponent(temp));
			dn.addAttribute(attr);
			if(listener != null)
				attr.addPropertyChangeListener(listener);
		}
		catch(NamespaceException ne)
		{
			throw(new AdminError( NAMESPACE_EXCEPTION, fileName ));				
		}
		catch(ComponentCreationException ce)
		{
			throw(new AdminError( COMPONENT_CREATION_EXCEPTION, fileName ));			
		}
		return attr;
	}
}
