package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.RegKeyEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

abstract public class RegConversionFuncs {
	/**
	 * The callback function should return this if the parseRegFile function 
	 * should continue parsing the registry file.
	 */
	public static final int CALLBACK_CONTINUE = 0;

	/**
	 * The callback function should return this if the parseRegFile function 
	 * should halt parsing the registry file and return.
	 */
	public static final int CALLBACK_HALT = 1;
	
	/**
	 * Registry format type 3.
	 */
	public static final int REG_TYPE_3 = 3;
	
	/**
	 * Registry format type 4.
	 */
	public static final int REG_TYPE_4 = 4;	

	/** 
	 * The size of the registry file, set by readRegFile(). 
	 */
	protected long regFileSize = 0;

	private String aotFileName = "";
	
	static 
	{
		try 
		{
			System.loadLibrary("zsnaplib");
		} 
		catch (Exception x) 
		{
			System.out.println("Unable to load zSnapLib");
		}
	}

	/**
	 * Converts the specified registry file to an AOT stream of bytes.  
	 * @param regFilePath an absolute path to the REG file
	 * @return an input stream to the AOT file
	 */
	public DataInputStream readRegFile(Object obj, String regFilePath) 
		throws IOException 
	{
		// Recorded before parsing so the callback has a total size to compare against.
		regFileSize = (new File(regFilePath)).length();
		aotFileName = parseRegFile(obj, regFilePath);

		return (new DataInputStream(new FileInputStream(aotFileName)));
	}

	/**
	 * Converts the specified registry file to an AOT file.  
	 * @param regFilePath an absolute path to the registry file
	 * @return the absolute path to the AOT file
	 */
	private native String parseRegFile(Object obj, String regFilePath) throws IOException;
	
	private static native void writeToRegFile(String regFilePath, Vector entries) throws IOException;
	
	/**
	 * Converts the specified byte array to a registry file.  
	 * @param regFilePath an absolute path to the REG file
	 * @param byteArray byte structure to write to file
	 * @throws IOException when the stream is malformed or the native writer fails
	 */
	public static void writeToRegFile(String regFilePath, byte[] byteArray)
		throws IOException
	{
		InputStream is = new ByteArrayInputStream(byteArray);
		DataInputStream in = new DataInputStream(is);
		
		// Starts with room for 500 entries and grows 50 at a time.
		Vector entries = new Vector(500, 50);
		Entry entry = new Entry();
		
		try
		{
			// Checks the stream header before any entries are read.
			entry.VerifyStream(in);
			
			while (in.available() > 0)
			{
				// Reads the common entry header; the type then decides how to read the rest of the
				// entry.
				entry.Read(in);
				
				// 6: registry key entry, 5: registry value entry
				if (entry.GetType() == 6)
				{
					RegKeyEntry keyEntry = new RegKeyEntry(entry);
					keyEntry.Read(in);
					entries.addElement(keyEntry);
				}
				else if (entry.GetType() == 5)
				{
					RegValueEntry valueEntry = new RegValueEntry(entry);
					valueEntry.Read(in);
					entries.addElement(valueEntry);
				}
				else
				{
					// Entries of other types are stepped over so the stream stays aligned with the
					// next header.
					entry.Skip(in);
				}
			}
		
			in.close();
			is.close();
		
			// The native writer gets only key and value entries, in the order they appeared in the
			// stream.
			writeToRegFile(regFilePath, entries);
		}
		catch (IOException ex)
		{
			// Errors are passed on to the caller.
			throw ex;
		}
	}

	public abstract int callbackFunc(Object obj, String key, int attrLen);
}
