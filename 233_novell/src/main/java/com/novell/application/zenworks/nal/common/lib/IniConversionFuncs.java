package com.novell.application.zenworks.nal.common.lib;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

abstract public class IniConversionFuncs {
	/**
	 * The callback function should return this if the parseIniFile function should continue parsing the ini file.
	 */
	public static final int CALLBACK_CONTINUE = 0;

	/**
	 * The callback function should return this if the parseIniFile function 
	 * should halt parsing the ini file and return.
	 */
	public static final int CALLBACK_HALT = 1;

	/** 
	 * The size of the ini file, set by readIniFile(). 
	 */
	protected long iniFileSize = 0;

	private String aotFileName = "";

	static 
	{
		try 
		{
			// Only Exception is caught; an UnsatisfiedLinkError from loadLibrary is an Error and
			// still propagates.
			System.loadLibrary("zsnaplib");
		} 
		catch (Exception x) 
		{
			System.out.println("Unable to load zSnapLib.dll");
		}// end of try/catch
	}

	/**
	 * Converts the specified INI file to an AOT stream of bytes.  
	 * @param iniFilePath an absolute path to the INI file
	 * @return an input stream to the AOT file
	 * @throws UnsupportedEncodingException
	 * @throws FileNotFoundException
	 */
	public DataInputStream readIniFile(Object obj, String iniFilePath) throws UnsupportedEncodingException, FileNotFoundException {
		// Recorded before parsing so the callback can measure progress against it; File.length()
		// gives 0 for a missing file.
		iniFileSize = (new File(iniFilePath)).length();

		aotFileName = parseIniFile(obj, iniFilePath);

		// Opens the file produced by the native parser; aotFileName is kept so finalize() can
		// delete it later.
		return(new DataInputStream(new FileInputStream(aotFileName)));
	}

	/** 
	 * @throws Throwable 
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		// Deletes only the most recent AOT file; an earlier one is lost track of if readIniFile
		// runs twice.
		File f = new File(aotFileName);
		if (f.exists())
		{
			f.delete();
		}

		f = null;
	}
	
	/**
	 * Converts the specified INI file to an AOT file.  
	 * @param iniFilePath an absolute path to the INI file
	 * @return the absolute path to the AOT file
	 * @throws UnsupportedEncodingException
	 * @throws FileNotFoundException
	 */
	private native String parseIniFile(Object obj, String iniFilePath) throws UnsupportedEncodingException, FileNotFoundException;
	
	private static native void writeToIniFile(String iniFilePath, Vector entries) throws IOException;
	
	public abstract int callbackFunc (Object obj, String key, int attrLen);
}
