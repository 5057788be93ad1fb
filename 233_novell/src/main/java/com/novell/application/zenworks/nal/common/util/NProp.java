package com.novell.application.zenworks.nal.common.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Persistent properties.
 */
public class NProp extends Properties
{
	/**
	 * Create the NProp class.
	 */
	public NProp()
	{
		super();
	}

	/**
	 * Create the NProp class with parameters.
	 */
	public NProp( Properties prop )
	{
		// Keys in prop become defaults: getProperty() falls back to them, but keys() does not list
		// them.
		super( prop );  // This prop will have lower priority
	}

	/**
	 * Create the NProp class from a file; a missing file gives an empty set.
	 */
	public NProp( String filename )
		throws IOException
	{
		// Only a missing file is ignored; other read errors propagate.
		try
		{
			load( filename );
		}
		catch( FileNotFoundException e )
		{
		}
	}

	/**
	 * Returns the System properties merged with this set whith a higher
	 * priority to this set and also sets the System properties to the merged set.
	 *
	 * @exception SecurityException Thrown if Security Manager does not allow access to the System's Properties.
	 */
	public NProp mergeWithSystem()
		throws SecurityException
	{
		// Copy System properties to NProp object set
		NProp property = new NProp();
		// Non-String system property values are skipped, since getProperty() returns null for
		// them.
		property.load( System.getProperties() );
		
		// Make properties defined in this NProp object if defined have higher priority
		for( Enumeration e=keys(); e.hasMoreElements(); )
		{
			// keys() lists only entries set directly on this object, so defaults from
			// NProp(Properties) are not merged.
			String name = (String)e.nextElement();
			String value = getProperty(name);
			
			if( value != null ) 
				property.put( name, value );
		}
		// Replaces the system property set as a whole; later System.getProperty() calls see the
		// merged set.
		System.setProperties( property );
		
		return property;
	}

	/**
	 * Reads a properties object into this Property and replaces any previous duplicate keys.
	 */
	public void load( Properties properties )
	{
		for( Enumeration e=properties.keys(); e.hasMoreElements(); )
		{
			String name = (String)e.nextElement();
			String value = properties.getProperty(name);
			
			// Later loads overwrite earlier values for the same key.
			if( value != null ) 
				put( name, value );
		}
	}

	/**
	 * Reads the properties from a file.
	 */
	public void load( String filename )
		throws IOException, FileNotFoundException
	{
		FileInputStream fis = new FileInputStream( filename );
		super.load( fis );
		fis.close();
	}

	/**
	 * Commits the properties to the file system at the given pathname.
	 */
	public void save( String filename, String header )
		throws IOException
	{
		FileOutputStream fos = new FileOutputStream( filename );
		super.save( fos, header );
		fos.close();
	}
	
	/**
	 * Commits the properties to the file system at the given pathname.  Uses default header.
	 */
	public void save( String filename )
		throws IOException
	{
		save( filename, "NProp Persistant Properties" );
	}
}
