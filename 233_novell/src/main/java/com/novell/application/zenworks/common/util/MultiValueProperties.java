/*
 * Stores string-array values under string keys in a properties file whose name is the given base
 * name plus ".mvp". MultiValueProperty joins each array into one separator-delimited string for
 * storage and splits it back on reads. The constructor loads the file, and each change made
 * through update, remove or removeAll rewrites the whole table into a sibling ".new" file. Only
 * close() deletes the ".mvp" file and renames the ".new" file over it, so changes reach the ".mvp"
 * file only after close() runs. After close() the initialized flag is false, so the public
 * accessors and mutators throw IllegalStateException.
 */
package com.novell.application.zenworks.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

public final class MultiValueProperties 
{
	/**
	 * Stream opened by init() to load the table; it stays open until close() closes it.
	 */
	private BufferedInputStream bis;
	private final String HEADER = "MultiValueProperties";
	private boolean initialized = false;
	private final String INPUT_MVP_EXTENSION = ".mvp";
	private File inputFile;
	private final String NEW_MVP_EXTENSION = ".new";
	private final String NOT_INITIALIZED = "MultiValueProperties is not initalized";
	private Properties prop;
	/**
	 * Non-null only after a successful save(); it marks a written ".new" file that close() must
	 * move over the input file.
	 */
	private File backupFile;
	private BufferedOutputStream bos;

	public MultiValueProperties(String filename) throws IOException
	{
		prop = new Properties();
		init(filename);			
	}
	
	private void init(String filename) throws IOException
	{
		// Resets state before loading; on a new object there is no stream to close and no backup
		// file to move.
		close();
		
		inputFile = new File(filename + INPUT_MVP_EXTENSION);
		
		// A new table is needed here because close() above has set prop to null.
		prop = new Properties();

		try
		{
			bis = new BufferedInputStream(new FileInputStream(inputFile));
			prop.load(bis);
		}
		catch (FileNotFoundException e)
		{
			/* a missing file just means there are no properties yet */
		}
		
		// Set even when no file was found, so a missing file acts as an empty table.
		initialized = true;
	}
	
	public synchronized void close() throws IOException
	{
		initialized = false;

		prop = null;

		if (bis != null)
		{
			bis.close();
			bis = null;
		}
		
		/* move backup file to input file */
		if (backupFile != null)
		{
			// Deleting the ".mvp" file first clears the name so renameTo can give it to the ".new"
			// file.
			inputFile.delete();
			backupFile.renameTo(inputFile);
			backupFile = null;
		}		
	}

	public String[] get(String key) throws IllegalStateException
	{
		if (initialized)
		{
			String[] returnStrings = null;
		
			String o = prop.getProperty(key);
			// An absent key returns null rather than an empty array.
			if (o != null)
			{
				// Example: a stored string "a", separator, "b" splits into {"a", "b"}; an empty
				// stored string gives one empty value.
				MultiValueProperty mvp = new MultiValueProperty(key, o);

				returnStrings = mvp.getValues();
			}
		
			return returnStrings;
		}
		else
		{
			throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	public Enumeration getKeys() throws IllegalStateException
	{
		if (initialized)
		{
			Enumeration keys;
			
			keys = prop.propertyNames(); 

			return keys;
		}
		else
		{
			throw new IllegalStateException(NOT_INITIALIZED);
		}
	}

	public void remove(String key) throws Exception
	{
		if (initialized)
		{
			// The file is rewritten even when the key was absent.
			prop.remove(key);

			save();
		}
		else
		{
			throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	public void removeAll() throws IllegalStateException, IOException
	{
		if (initialized)
		{
			prop.clear();
			save();
		}
		else
		{
			throw new IllegalStateException(NOT_INITIALIZED);
		}
	}

	private void save()  throws IllegalStateException, IOException
	{
		if (initialized)
		{
			String fileName = inputFile.getPath();
			// Example: base "C:\temp\mvp" gives input "C:\temp\mvp.mvp"; dropping the
			// four-character ".mvp" and adding ".new" gives "C:\temp\mvp.new".
			fileName = fileName.substring(0, fileName.length() - INPUT_MVP_EXTENSION.length());
			backupFile = new File(fileName + NEW_MVP_EXTENSION);
			if (backupFile.exists())
				backupFile.delete();
			try
			{
				bos = new BufferedOutputStream(new FileOutputStream(backupFile));
				prop.store(bos, HEADER);
				bos.close();
			}
			catch (IOException e)
			{
				// Clearing backupFile after a failed write keeps close() from moving a partial
				// ".new" file over the input file.
				backupFile = null;
				throw e;
			}
			bos = null;
		}
		else
		{			
			throw new IllegalStateException(NOT_INITIALIZED);
		}
	}

	public void update(String key, String[] values) throws IllegalStateException, IOException
	{
		if (initialized)
		{
			// The file is written only when the new values differ from the stored ones.
			if (updateWithoutSave(key, values))
			{
				save();
			}
		}
		else
		{			
			throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	public void update(MultiValueProperty[] properties) throws IllegalStateException, IOException
	{
		if (initialized)
		{
			/* assume that no update has been made */
			boolean isOutdated = false;

			// Every property is applied in memory before a single save; if one throws
			// IllegalArgumentException midway, the earlier ones stay in memory but are not saved.
			for (int i = 0; i < properties.length; i++)
			{
				boolean madeUpdate = updateWithoutSave(properties[i].key, properties[i].values);
				
				if (madeUpdate)
				{
					isOutdated = true;
				}
			}
			
			if (isOutdated)
			{
				save();
			}
		}
		else
		{			
			throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	private boolean updateWithoutSave(String key, String[] values) throws IllegalArgumentException
	{
		MultiValueProperty property = new MultiValueProperty(key, values);

		/* assume that an update will be made */
		boolean returnValue = true;
		
		if (prop.containsKey(key))
		{
			// The current values are read back through get, so an array with the same strings in
			// the same order counts as no change and skips the save.
			MultiValueProperty originalProperty = new MultiValueProperty(key, this.get(key));

			if (property.equals(originalProperty))
			{
				/* no update was made */
				returnValue = false;
			}
			else
			{
				/* remove existing key so it can be replaced with the new values */
				prop.remove(key);
			}
		}

		/* put the multivalue property inside of properties object */
		if (returnValue)
		{
			// The table holds only the joined string, which get splits apart again.
			prop.put(key, property.getFlattenedValues());
		}
		
		return returnValue;
	}

	/**
	 * Runs several open, change and close cycles on one fixed base path and prints any exception;
	 * each close() moves that cycle's ".new" file into place, so the next constructor loads the
	 * earlier changes.
	 */
	public static void main(String args[])
	{
		try
		{
			MultiValueProperties mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.close();
		
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.update("Test", new String[] { "one one", "two two" });
			mvp.close();
		
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.update("Test2", new String[] { "one one", "two two", "three three" });
			mvp.close();
		
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.update("Test3", new String[] { "one one", "two two", "three three",
										"one one", "two two", "three three" });
			mvp.close();
		
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.removeAll();
			mvp.close();
		
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.update("\"Test5 oh -yeah test5\"", new String[] { "one", "five" });
			mvp.close();
		}
		catch (Exception e)
		{
			System.out.println(e);
		}
	}

}
