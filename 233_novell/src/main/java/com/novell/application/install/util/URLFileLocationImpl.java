package com.novell.application.install.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownServiceException;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;

/**
 * This class implements the FileLocation methods for URL resources.
 */
public class URLFileLocationImpl extends FileLocationImpl
{

	/**
	 * Stays null until the first formatted message is needed.
	 */
	private PropertiesMsgFile messageFile;

	/**
	 * Constructs the FileLocationImpl object.
	 */
	public URLFileLocationImpl( FileLocation fl )
	{
		// All shared location state is held by the superclass; this class adds only the lazily
		// created message file.
		super( fl );
	}

	/**
	 * Create an input stream for a file.
	 * 
	 * @return InputStream, or null if the URL cannot be opened
	 * @param path an <code>String</code> 
	 */
	public InputStream getInputStream( String path ) {
		try
		{
			String fullPath = buildFullPathString( path );
			URL url = new URL( fullPath );
			URLConnection urlConn = url.openConnection();
			// getLastModified returns 0 when the server gives no date, so an unknown date becomes
			// the 1970 epoch Date rather than null.
			Date lastMod = new Date( urlConn.getLastModified() );
			// getContentLength returns -1 when the length is not reported; that -1 is passed on
			// unchanged as the stream size.
			int size = urlConn.getContentLength();
			// The metadata is recorded before the stream is opened, so it is already set even if
			// getInputStream below fails and null is returned.
			setStreamMetaData( lastMod, fullPath, size );
			return urlConn.getInputStream();
		}
		catch (MalformedURLException mue)
		{
			return null;
		}
		catch ( UnknownServiceException use )
		{
			return null;
		}
		catch ( IOException ioe )
		{
			return null;
		} 
	} 

	/**
	 * Create an output stream for file. 
	 * 
	 * @return OutputStream, or null if the URL cannot be opened
	 * @param path an <code>String</code> 
	 */
	public OutputStream getOutputStream( String path )
	{
		try
		{
			String fullPath = buildFullPathString( path );
			URL url = new URL( fullPath );
			URLConnection urlConn = url.openConnection();
			urlConn.setDoOutput( true );
			// Nothing has been written yet, so the current time and a size of zero describe the
			// new stream until its content exists.
			Date lastMod = new Date();
			long size = 0L;
			setStreamMetaData( lastMod, fullPath, size );
			// Protocols that do not support writing fail here with an exception, which is caught
			// below and turned into a null return.
			return urlConn.getOutputStream();
		}
		catch ( MalformedURLException mue )
		{
			return null;
		}
		catch ( UnknownServiceException use )
		{
			return null;
		}
		catch ( IOException ioe )
		{
			return null;
		} 
	} 

	/**
	 * Does nothing for a URL.
	 */
	public void changeMediaPath( String path, String mediaPath ) throws InstallException {
	}


	/**
	 * Does nothing for a URL.
	 */
	public void mountMedia( String mediaNumber, String mediaPath ) throws InstallException
	{
		
	}

	/** 
	 * Returns the defined block size in bytes.
	 */
	public long getIOBlockSizeInBytes() {
		// 32768 bytes is 32 KB, a fixed value, since a URL gives no device block size to ask for.
		return 32768;
	}

	/** 
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public long getClusterSizeInBytes() throws ActionNotSupportedException {
		// The method name is passed as the first message parameter, and the second is left null;
		// every unsupported operation below follows this same pattern.
		String message = getFormattedMessage( "FileLocation.NotSupported", "getClusterSizeInBytes", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * The type of a URL resource is not known; always returns "Unknown".
	 */
	public String getType(String filename) {
		// The same value is returned for any filename, including null.
		return "Unknown";
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public void setStreamAttributes(String filename, BitSet bs ) throws InstallException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "setStreamAttributes", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public BitSet getStreamAttributes(String filenme ) throws InstallException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "getStreamAttributes", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public void setDateAndTime(String filename, java.util.Date date ) throws InstallException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "setDateAndTime", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public java.util.Date getDateAndTime(String filename) throws InstallException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "getDateAndTime", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public long getStreamSize(String filename) throws InstallException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "getStreamSize", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public long getTotalClusters() throws ActionNotSupportedException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "getTotalClusters", null );
		throw new ActionNotSupportedException( message );
	}


	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public long getFreeClusters() throws ActionNotSupportedException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "getFreeClusters", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public boolean authenticate() throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "authenticate", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Do nothing in a URL.
	 */
	public void reset(BitSet bs) throws InstallException {
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public boolean rename(String path, String newname) throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "rename", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public String getServerName() throws ActionNotSupportedException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "getServerName", null );
		throw new ActionNotSupportedException( message );
	}


	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public boolean createDirectory(String path) throws ActionNotSupportedException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "createDirectory", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public void setPathToCurrentDirectory() throws ActionNotSupportedException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "setPathToCurrentDirectory", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public boolean isDirectory(String path ) throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "isDirectory", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public boolean isAuthenticatable() throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "isAuthenticatable", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public boolean isRemovable() throws ActionNotSupportedException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", "isRemovable", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Do nothing, it's a URL.
	 */
	public void initialize() {
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public Enumeration list() throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "list", null );
		throw new ActionNotSupportedException( message );
	}


	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public String[] parse() throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "parse", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public void append(String pathElement) throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "append", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public void remove() throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "remove", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public String getNearestUserContainer() throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "getNearestUserContainer", null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Implements support for this method. The method is not supported by the
	 * URL resource type.
	 */
	public void unlink( String file ) throws ActionNotSupportedException {
		String message = getFormattedMessage( "FileLocation.NotSupported", "unlink", null );
		throw new ActionNotSupportedException( message );
	}

	/** 
	 * Method to throw if the selected action is not supported by the resource
	 * type.
	 */
	private void throwNotSupported( String actionKey ) throws ActionNotSupportedException
	{
		String message = getFormattedMessage( "FileLocation.NotSupported", actionKey, null );
		throw new ActionNotSupportedException( message );
	}

	/**
	 * Create a formatted message from the message file.
	 */
    private String getFormattedMessage( String messageKey, Object p1, Object p2 )
    {
        // The array always has two entries, so a message pattern can refer to either parameter
        // even when the second is null.
        Object[] params = new Object[2];
        params[0] = p1;
        params[1] = p2;

		// The message file is created on first use only, so a location that never reports an
		// unsupported action never loads it.
		if ( messageFile == null )
			messageFile = new PropertiesMsgFile();

		return messageFile.getMessage( messageKey, params );
    }

}
