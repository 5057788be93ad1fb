package com.novell.application.zenworks.nal.common.util.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class reads bytes from a file in the ZENworks encoded format: a
 * header followed by the file attributes, the MAC info, the data fork and
 * the resource fork of the file.  To get the bytes, just use any of the
 * read() methods.
 */

public class ZenFileInputStream extends InputStream
{
	// For stream specific work, we delegate
	private ZenFileIOStream fileIO;
	
	/**
	 * Public constructor.  Creates a ZenFileInputStream ready to read from
	 * a local file system.
	 * 
	 * @param fileName The file to read.
	 * @throws IOException If you can't read the file.
	 * @see #ZenFileInputStream(String,boolean)
	 */
	public ZenFileInputStream( String fileName ) throws IOException
	{
		// The one-argument form opens for read with no lock.
		fileIO = new ZenFileIOStream( fileName, true );
	}
	
	/**
	 * Public constructor.  Creates a ZenFileInputStream ready to read from
	 * a local file system.
	 * 
	 * @param fileName The file to read.
	 * @param lockAndConvertLines If true, then lock the file exclusively
	 *   while it is being read.
	 * @throws IOException If you can't read the file.
	 * @see #ZenFileInputStream(String)
	 */
	public ZenFileInputStream( String fileName, boolean lockAndConvertLines ) throws IOException
	{
		// This flag is only used as the exclusive lock for the read. It does no line conversion
		// here.
		fileIO = new ZenFileIOStream( fileName, true, lockAndConvertLines );
	}

	/**
	 * Reads the next byte of data from the file.
	 * 
	 * @return the next byte of data, or -1 if the end of the file is reached.
	 * @exception IOException if an I/O error occurs.
     */
	public int read() throws IOException
	{
		return fileIO.read();
	}

	/**
	 * Reads up to len bytes from the file and stores them into the buffer
	 * array b starting at off. The number of bytes actually read is returned
	 * as an integer.
	 *
	 * @param  b the data for the bytes to be read
	 * @param  off the start position in b to start reading
	 * @param  len the maximum number of bytes to read
	 * @return the total number of bytes read into the buffer, or
	 *             -1 if there is no more data because the end of
	 *             the stream was reached
	 * @exception IOException if an I/O error occurs.
	 */
	public int read( byte[] b, int off, int len ) throws IOException
	{
		return fileIO.read( b, off, len );
	}

	/**
	 * Reads some number of bytes from the file and stores them into the buffer
	 * array b. The number of bytes actually read is  returned as an
	 * integer.
	 *
	 * <p>This method reads data just like if you had called the other read
	 * method with read( b, 0, b.length ).
	 * 
	 * @param  b  the data for the bytes to be read
	 * @return the total number of bytes read into the buffer, or
	 *             -1 if there is no more data because the end of
	 *             the file was reached
	 * @exception IOException if an I/O error occurs.
	 */
	public int read( byte[] b ) throws IOException
	{
		// Just like InputStream, a null array throws NullPointerException before any reading
		// happens.
		return fileIO.read( b, 0, b.length );
	}

	/**
	 * This method is identical to close().
	 */
	public void unlock() throws IOException
	{
		// Call close.
		close();
	}

	/**
	 * Closes this input stream and releases any system resources associated with
	 * it.
	 *
	 * @exception IOException if an I/O error occurs.
	 */
	public void close() throws IOException
	{
		// This closes the descriptors and nothing else. ZenFileIOStream.unlock() is not called for
		// readers.
		fileIO.close();
	}
}
