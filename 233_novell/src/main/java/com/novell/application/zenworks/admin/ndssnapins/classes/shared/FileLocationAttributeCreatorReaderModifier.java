/*
 * Reads and writes an NDS octet-string attribute that holds a list of file locations. The value is
 * a 16-bit little-endian count followed by each FileLocation's encoded strings, and writing also
 * appends one zero byte after the list. readFileLocation decodes the first value of an attribute
 * into an array. saveFileLocation looks up the named attribute on an object and either creates it
 * through createFileLocation or replaces its value through modifyFileLocation. Both of these
 * encode the array with getByteOfFileLocation.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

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

public final class  FileLocationAttributeCreatorReaderModifier
{
  private static final String CLASS_NAME = "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage";
  private static final int COMPONENT_CREATION_EXCEPTION = 1;
  private static final int NAMESPACE_EXCEPTION = 2;
  private static final int SPI_EXCEPTION = 3;


  /**
   * Returns null when attrib is null and an empty array when the count is zero; only the first
   * value component is decoded, and it must be a HexValue.
   */
  public static FileLocation [] readFileLocation ( NDSObjectAttribute attrib )
  {
    if ( attrib != null )
    {
      byte [] attributeByte = ( (HexValue) ( attrib.getValueComponents().nextElement() )).getValue();

      int index = 0;
      int tmpInt = 0;

      int count = 0;

      tmpInt = 0;
      // Count bytes 03 00 give three locations.
      tmpInt = attributeByte[ index + 1 ];
      tmpInt = tmpInt & 0xff;
      tmpInt = tmpInt << 8;
      count = count | tmpInt;
      tmpInt = 0;
      tmpInt = attributeByte[ index + 0 ];
      tmpInt = tmpInt & 0xff;
      count = count | tmpInt;

      index += 2;

      FileLocation [] fileLocations = new FileLocation[ count ];

      for ( int i = 0; i < count; i++ )
      {
        fileLocations[ i ] = new FileLocation();

        // Each Read returns the offset after its own strings, which becomes the start of the next
        // location; the trailing zero byte written by getByteOfFileLocation is never read here.
        index = fileLocations[ i ].Read( attributeByte, index );
      }
      return fileLocations;
    }

    return null;
  }


  private static byte [] getByteOfFileLocation( FileLocation [] fileLocation )
  	throws java.io.IOException
  {
    int fileLocationNum = fileLocation.length;

    // The count keeps only its low 16 bits, so a list of 65536 locations would be written with a
    // count of 0.
    byte [] bytes = ImageUtilities.getVar16Bytes(fileLocationNum);

    // Each pass copies the whole buffer into a larger one with that location's bytes appended.
    for ( int i = 0; i < fileLocationNum; i++ )
    {
      byte [] flBytes = fileLocation[i].getBytes();

      byte [] tempBytes = new byte[ bytes.length +  flBytes.length ];

      System.arraycopy( bytes,0,tempBytes,0,bytes.length );

      System.arraycopy( flBytes,0,tempBytes,bytes.length,flBytes.length );

      bytes = tempBytes;
    }

  	// ** write last byte
  	byte [] tempBytes = new byte[ bytes.length + 1 ];
  	System.arraycopy( bytes,0,tempBytes,0,bytes.length );
  	// A single zero byte ends the encoded list.
  	tempBytes[ bytes.length ] = 0;

  	bytes = tempBytes;

		return bytes;
  }


  public static void modifyFileLocation(NDSObjectAttribute attrib,FileLocation [] fileLocations)
  	throws NamespaceException,
		   ComponentCreationException,
		   java.io.IOException
  {
    // Clearing first leaves the attribute holding only the one new value.
    attrib.removeAllComponents();

    ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( getByteOfFileLocation( fileLocations ) );
    attrib.addComponent( vc );
  }


  public static void createFileLocation(
    	NDSObjectAttribute attribute,
    	FileLocation [] fileLocation,
    	String attributeName,
    	NDSNamespace ns,
    	NSObject nsObj,
    	ObjectEntry oe )
  	throws SPIException,
  		   NamespaceException,
  		   ComponentCreationException,
  		   java.io.IOException
  {
    // The attribute definition is looked up by name for this object entry.
    NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition( oe, attributeName );

    // The passed-in attribute is replaced by a new one here; saveFileLocation passes null.
    attribute = new NDSObjectAttribute( def );

    ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( getByteOfFileLocation( fileLocation ) );
    attribute.addComponent( vc );

    // The new attribute reaches the caller only through nsObj, since the reassigned parameter is
    // not returned.
    nsObj.addAttribute( attribute );
  }


  public static void saveFileLocation(NSObject nsObj, FileLocation[] fileLocations, String attributeName)
  	throws SPIException,
		   NamespaceException,
		   ComponentCreationException,
		   java.io.IOException
  {
    // get the object's file location attribute, then create or modify it
    ObjectEntry oe = nsObj.getObjectEntry();
    // The namespace comes from the entry's object type and is used only when the attribute must be
    // created.
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

    NDSObjectAttribute fileLocationAttrib = (NDSObjectAttribute) nsObj.getAttribute( attributeName );

    // A missing attribute is created with the one encoded value; an existing one has its values
    // replaced.
    if ( fileLocationAttrib == null )
    {
      // does not have attribute...create and add
      createFileLocation( fileLocationAttrib, fileLocations, attributeName, ns, nsObj, oe );
    }
    else
    {
      // modify existing
      modifyFileLocation( fileLocationAttrib, fileLocations );
    }
  }
} // end class
