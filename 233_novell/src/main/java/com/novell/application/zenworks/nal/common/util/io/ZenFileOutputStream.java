package com.novell.application.zenworks.nal.common.util.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class writes bytes in the ZENworks encoded format out to a file.
 * The bytes written must start with the ZENworks header, followed by the
 * file attributes, the MAC info, the data fork and the resource fork.  After
 * you are done using this class, call unlock() to close the file and finish
 * the cleanup.
 */

public class ZenFileOutputStream extends OutputStream
{
	// For stream specific work, we delegate
	private ZenFileIOStream fileIO;
	
	/**
	 * Public constructor.  Creates a ZenFileOutputStream ready to write to
	 * a local file system.
	 * 
	 * @param fileName The file to write.
	 * @throws IOException If you can't open the file.
	 * @see #ZenFileOutputStream(String,boolean)
	 */
	public ZenFileOutputStream( String fileName ) throws IOException
	{
		// The one-argument form opens the file for exclusive write.
		fileIO = new ZenFileIOStream( fileName, false );
	}
	
	/**
	 * Public constructor.  Creates a ZenFileOutputStream ready to write to
	 * a local file system.
	 * 
	 * @param fileName The file to write.
	 * @param lockAndConvertLines If true, then lock the file exclusively
	 *   while it is being written.
	 * @throws IOException If you can't open the file.
	 * @see #ZenFileOutputStream(String)
	 */
	public ZenFileOutputStream( String fileName, boolean lockAndConvertLines ) throws IOException
	{
		fileIO = new ZenFileIOStream( fileName, false, lockAndConvertLines );
	}

	/**
	 * Commits the written data to disk.
	 */
	public void commit()
	{
		// commit() must be called before unlock(), because unlock() closes the descriptors it
		// needs.
		fileIO.commit();
	}

	/**
	 * Closes the stream, then either removes the file (if it did not exist
	 * before) or restores the attributes that were cleared.
	 */
	public void unlock() throws IOException
	{
		// First close
		close();

		// Then perform unlock
		fileIO.unlock();
	}
	
	/**
	 * Writes the specified byte to this file output stream. 
	 *
	 * @param   b   the byte to be written.
	 */
	public void write( int b ) throws IOException
	{
		// The value is cut to its low byte, since the setByteInInt callers need values in 0-255.
		fileIO.write( b & 0xFF );
	}

	/**
	 * Writes b.length bytes from the specified byte array to this file
	 * output stream.
	 * <BR><BR>
	 * This method is the same as calling write( b, 0, b.length ).
	 */
	public void write( byte[] b ) throws IOException
	{
		// This goes straight to the delegate, so it is not routed through write(byte[],int,int) on
		// this class.
		fileIO.write( b, 0, b.length );
	}

	/**
	 * Writes len bytes from the specified byte array starting at offset off to
	 * this file output stream.
	 *
	 * @param   b     the data to be written.
	 * @param   off   the start offset in the data.
	 * @param   len   the number of bytes to write.
	 */
	public void write( byte[] b, int off, int len ) throws IOException
	{
		fileIO.write( b, off, len );
	}

	/**
	 * Closes this file output stream and releases any system resources
	 * associated with the stream.
	 */
	public void close() throws IOException
	{
		fileIO.close();
	}
}
