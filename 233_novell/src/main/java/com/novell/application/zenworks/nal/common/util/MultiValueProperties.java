package com.novell.application.zenworks.nal.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class lets you save an array of values for a single key.*/
public final class MultiValueProperties
{
	/**
	 * Written as the comment header line of every saved file.
	 */
	private final String HEADER = "MultiValueProperties";
	private final String INPUT_MVP_EXTENSION = ".mvp";
	private final String NEW_MVP_EXTENSION = ".new";
	private final String NOT_INITIALIZED = "MultiValueProperties is not initalized";
	
	private File backupFile;
	private File inputFile;
	private BufferedInputStream bis;
	private BufferedOutputStream bos;
	private boolean initialized = false;
	private Properties prop = new Properties();

	/**
	 * Constructor.  Initializes the properties file with the specified filename.
	 *
	 * @param filename When you are calling the MultiValueProperties file from MultiValueProperties, do NOT supply any extension to the name, we already add the .mvp extension to get the input file and the .new for scratch work.
	 */
	public MultiValueProperties( String filename )
		throws IOException
	{
		init( filename );
	}

	/**
	 * Initializes an existing MultiValueProperties. Use this method  to initialize repeatedly if you just want MultiValueProperties in a DIFFERENT file.
	 */
	private void init( String filename )
		throws IOException
	{
		// Open the input file.
		close();
		// close() runs first so the previous state is released before switching files.
		inputFile = new File( filename + INPUT_MVP_EXTENSION );
		prop = new Properties();
		
		// If the file exists.
		try
		{
			// A missing file leaves prop empty; the stream stays open until close().
			bis = new BufferedInputStream( new FileInputStream( inputFile ) );
			prop.load( bis );
		}
		catch( FileNotFoundException e )
		{
		}
		
		// Set only after loading, so a load that throws leaves the object unusable.
		initialized = true;
	}
	
	/**
	 * Closes the MultiValueProperties file and restores the backup if it exists.
	 */
	public synchronized void close()
		throws IOException
	{
		// After this every method except close() throws IllegalStateException; init() is only
		// reached from the constructor, so reopening needs a new instance.
		initialized = false;
		prop = null;
		
		// If the input file is open
		if( bis != null )
		{
			bis.close();
			bis = null;
		}
		
		// If the backup file is open, restore backup
		if( backupFile != null )
		{
			// Changes live only in the '.new' file until here: the original is deleted first so
			// the rename has no target in the way, then the '.new' file takes its name.
			inputFile.delete();
			backupFile.renameTo( inputFile );
			backupFile = null;
		}
	}
	
	/**
	 * Returns an array of String values associated with the given key.
	 */
	public String[] get( String key )
		throws IllegalStateException
	{
		// If we have not opened an input File
		if( !initialized ) throw new IllegalStateException( NOT_INITIALIZED );
		
		String[] aValues = null;
		// An absent key gives null; otherwise a fresh array split from the stored flattened
		// string.
		String sValue = prop.getProperty( key );
		if( sValue != null )
		{
			MultiValueProperty mvProperty = new MultiValueProperty( key, sValue );
			aValues = mvProperty.getValues();
		}
		return aValues;
	}

	/**
	 * Returns an enumeration of the keys in this MultiValueProperties.
	 */
	public Enumeration getKeys()
		throws IllegalStateException
	{
		// If we have not opened an input File
		if( !initialized ) throw new IllegalStateException( NOT_INITIALIZED );
		
		return prop.propertyNames();
	}

	/**
	 * Removes the multi-value-property with the supplied key.
	 */
	public void remove( String key )
		throws Exception
	{
		// If we have not opened an input File
		if( !initialized ) throw new IllegalStateException( NOT_INITIALIZED );

		prop.remove( key );
		// Saves even when the key was absent.
		save();	// flush property to the output stream
	}

	/**
	 * Removes all multi-value-properties.
	 */
	public void removeAll()
		throws IllegalStateException, IOException
	{
		// If we have not opened an input File
		if( !initialized ) throw new IllegalStateException( NOT_INITIALIZED );
		
		prop.clear();
		save();
	}
	
	/**
	 * Saves the changes currently in the MultiValueProperties object to the file system (including the close() as long as the init has not been called again.
	 */
	private void save()
		throws IllegalStateException, IOException
	{
		// If we have not opened an input File
		if( !initialized ) throw new IllegalStateException( NOT_INITIALIZED );
		
		// Create the new file and stream
		String sName = inputFile.getName();
		// Strips the four-character ".mvp" extension: "mvp.mvp" becomes "mvp", giving "mvp.new".
		// The '.new' file is placed in the same directory as the '.mvp' file.
		sName = sName.substring( 0, sName.length() - 4 );
		backupFile = new File( inputFile.getParentFile(), sName + NEW_MVP_EXTENSION );
		
		// Be vigilant, delete any existing '.new' file
		if( backupFile.exists() ) backupFile.delete();

		try
		{
			bos = new BufferedOutputStream( new FileOutputStream( backupFile ) );
			// The whole property set is rewritten each time; the '.mvp' file stays untouched until
			// close().
			prop.store( bos, HEADER );
			
			// Release locks on the '.new' file
			bos.close();
		}
		catch( IOException e )
		{
			backupFile = null;
			throw e;
		}
		bos = null;
	}
	
	/**
	 * Add this list of values to the file system with the key provided.  
	 * Saves the changes to the file system.
	 */
	public void update( String key, String[] aItem )
		throws IllegalStateException, IOException
	{
		// If we have not opened an input File
		if( !initialized ) throw new IllegalStateException( NOT_INITIALIZED );
		
		// Saves only when the values differ from those already stored.
		if( updateWithoutSave( key, aItem ) )
			save();
	}

	/**
	 * Add several values to the file system.
	 */
	public void update( MultiValueProperty[] properties )
		throws IllegalStateException, IOException
	{
		// One save covers the whole batch and is skipped when no property changed.
		boolean bSave = false;
		
		// If we have not opened an input File
		if( !initialized ) throw new IllegalStateException( NOT_INITIALIZED );
		
		// Add each one of the MultiValueProperties to the buffer
		for( int x=0; x<properties.length; x++ )
			if( updateWithoutSave( properties[x].key, properties[x].values ) )
				bSave = true;
		
		// If anything changed, save it
		if( bSave ) save();
	}
	
	/**
	 * Add a new MultiValueProperty to a properties buffer.
	 */
	private boolean updateWithoutSave( String key, String[] aNewValues )
		throws IllegalArgumentException
	{
		// Throws IllegalArgumentException on a null key, a null value or a value containing the
		// separator, before prop is touched.
		MultiValueProperty newProp = new MultiValueProperty( key, aNewValues );
		if( prop.containsKey( key ) )
		{
			// If contained value is exactly the same as new value and new key
			// is exactly the same as old key then do nothing and return
			String[] oldValues = get( key );
			MultiValueProperty oldProp = new MultiValueProperty( key, oldValues );
			// Equal means same key and same values in the same order, so a reordering counts as a
			// change.
			if( newProp.equals( oldProp ) ) return false;
			
			// Contained value is different so delete the existing key
			prop.remove( key );
		}
		
		// Add this one to the property
		prop.put( key, newProp.getFlattenedValues() );
		return true;
	}
	
	/**
	 * Test method
	 */
	public static void main( String[] args )
	{
		try
		{
			MultiValueProperties mvp;
				
			mvp = new MultiValueProperties( "C:\\temp\\mvp" );
			// Each close() replaces 'mvp.mvp' with the '.new' file written by the preceding
			// update, if any.
			mvp.close();
			
			mvp = new MultiValueProperties( "C:\\temp\\mvp" );
			mvp.update( "Test", new String[]{ "one one", "two two" } );
			mvp.close();
			
			mvp = new MultiValueProperties( "C:\\temp\\mvp" );
			mvp.update( "Test2", new String[]{ "one one", "two two", "three three" } );
			mvp.close();
			
			mvp = new MultiValueProperties( "C:\\temp\\mvp" );
			mvp.update( "Test3", new String[]{ "one one", "two two", "three three", 
			                                   "one one", "two two", "three three" } );
			mvp.close();
			
			mvp = new MultiValueProperties( "C:\\temp\\mvp" );
			mvp.removeAll();
			mvp.close();
			
			mvp = new MultiValueProperties( "C:\\temp\\mvp" );
			mvp.update( "\"Test5 oh -yeah test5\"", new String[]{ "one", "five" } );
			mvp.close();
		}
		catch( Exception e )
		{
			System.out.println( e );
		}
	}
}
