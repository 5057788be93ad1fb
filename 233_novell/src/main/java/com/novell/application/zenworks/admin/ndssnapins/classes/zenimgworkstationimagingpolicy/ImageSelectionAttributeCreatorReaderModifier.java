/*
 * Static helpers that move an ImageSelectionAttribute in and out of a named NDS attribute. read
 * decodes the first value of an attribute as raw bytes. save looks the attribute up on the object
 * and either builds a new one through create or rewrites the existing one through modify. Both
 * write paths store the result of getBytes as one octet-string value.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;

public final class ImageSelectionAttributeCreatorReaderModifier
{
	/**
	 * Returns null when the object has no such attribute, so callers must test for null before
	 * use.
	 */
	public static ImageSelectionAttribute read( NDSObjectAttribute attrib )
	{
		ImageSelectionAttribute imageSelectionAttribute = null;

		// ImageSelection attribute can be null, if the object does not define it.
		if ( attrib != null )
		{
			// ZENworks client library reads the attribute as a series of hex bytes
			// The ZENworks UI then depends on us decoding those.
			byte[] attributeByte = ((HexValue)(attrib.getValueComponents()).nextElement()).getValue();

			imageSelectionAttribute = new ImageSelectionAttribute( attributeByte );
		}

		return imageSelectionAttribute;
	}

	public static void modify( NDSObjectAttribute ndsAttrib, ImageSelectionAttribute dataAttrib ) throws NamespaceException, ComponentCreationException, IOException
	{
		// Existing values are dropped first so the attribute ends up holding only the one new
		// value.
		ndsAttrib.removeAllComponents();
		byte[] b = dataAttrib.getBytes();
		ImageSelectionAttribute.dumpBytes( b );
		ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( b );
		ndsAttrib.addComponent( vc );

	}
	public static void create( NDSObjectAttribute attribute, ImageSelectionAttribute attrib, String attributeName, NDSNamespace ns, NSObject nsObj, ObjectEntry oe ) throws SPIException, NamespaceException, ComponentCreationException, IOException
	{
		// Builds a fresh attribute from the schema definition named attributeName, gives it one
		// octet-string value and attaches it to nsObj.
		NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition( oe, attributeName );
		attribute = new NDSObjectAttribute( def );
		byte[] b = attrib.getBytes();
		ImageSelectionAttribute.dumpBytes( b );
		ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( b );
		attribute.addComponent( vc );
		nsObj.addAttribute( attribute );
	}
	public static void save( NSObject nsObj, ImageSelectionAttribute attrib, String attributeName ) throws SPIException, NamespaceException, ComponentCreationException, IOException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		NDSObjectAttribute	newAttrib = (NDSObjectAttribute)nsObj.getAttribute( attributeName );

		// A null lookup means the object does not hold the attribute yet, so it is created rather
		// than modified.
		if( newAttrib == null )
		{
			create( newAttrib, attrib, attributeName, ns, nsObj, oe );
		}
		else
		{
			modify( newAttrib, attrib );
		}
	}

	///////////////////////////////////////////////////
	//  Constants
	///////////////////////////////////////////////////

	private final static int NAMESPACE_EXCEPTION          = 2;
	private final static int COMPONENT_CREATION_EXCEPTION = 1;
	private final static int SPI_EXCEPTION                = 3;
	private final static String CLASS_NAME = "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage";
}
