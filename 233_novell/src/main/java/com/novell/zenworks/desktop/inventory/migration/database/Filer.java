package com.novell.zenworks.desktop.inventory.migration.database;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This Class is a wrapper class for a file reader, called INFILE.
 * It helps in reading a file line by line; the end of the file is reported with an EOFException.
 */
public class Filer implements SourceDebug, Serializable
{
	/** Variable that stores Buffer Reader created from the file.
	 * It has necessary functionalities of reading lines.
	 */
	private BufferedReader	inFile;

	/**	Creates an Filer.
	 * Basically it creates an inFile from the named file.
	 *
	 * @param	input name of the file to read.
	 */
	public Filer(String input) throws IOException
	{
		inFile = new BufferedReader(new FileReader(input));
	}

	/**
	 * Returns lines without their terminators. At end of file it throws EOFException instead of
	 * returning null, so callers loop until they catch it.
	 */
	public String readNextLine() throws IOException
	{
		String line = inFile.readLine();
		if(line == null) {
			throw new EOFException();
		}
		return (line);
	}
	
	/**
	 * Writes the whole array as one serialized object, the same form that MainThread reads back
	 * from /Zen25Migrate.ser as a Zen25Mapping[].
	 */
	public static void storeAllMappingObjects(Zen25Mapping[] mapObjVec, String fileName ) throws java.io.IOException
	{
		FileOutputStream output = new FileOutputStream(fileName);
		ObjectOutputStream convertLogFile = new ObjectOutputStream(output);
			convertLogFile.writeObject(mapObjVec);
		
		// Flush before closing the underlying stream, or buffered object data would be lost. The
		// stream is not closed if writeObject throws.
		convertLogFile.flush();
		output.close();
	}

}
