package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.emframe.dev.TaskContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Collected data about an image belonging to a DirXML-DriverImage attribute.
 */
public class DirXMLDriverImageInfo
{
	private String m_imageFileBase;				// The name of the image file (extension included)
	private String m_imageFilePath;				// The absolute path, exclusive of file name, where the image file is located
	private String m_tempBase;					// The name of the temp directory below "images" that holds the image file

	// Cache for the default driver image URL. This is set on first request.
	private static String m_defaultImageUrl = null;

	// Not initialized here; when set, it is used instead of the task context's session cache
	private static Hashtable m_sessionCache;
			

	/*
	 * Constructs an instance when most of the individual field values are already known.
	 */
	public DirXMLDriverImageInfo( String strImageFileBase, String strImageFilePath, String strTempBase )
	{
		initializeDataMembers( strImageFileBase, strImageFilePath, strTempBase );
	}


	/**
	 * Constructs an instance based on the given driver NSObject.
	 *
	 * If no driver image exists, returns null.
	 *
	 * Side-effect:  if a driver image exists and is returned, a new file inside the app server
	 *               is created and populated with the content of the DirXML-DriverImage attribute.
	 */
	public static DirXMLDriverImageInfo buildDriverImageInfo( TaskContext taskContext, NSObject driverCNSchema )
	throws IOException, SPIException
	{
		Properties eMFrameConfig = taskContext.geteMFrameConfigProperties();
		HttpServletRequest httpServletRequest = taskContext.getHttpServletRequest(); 

		byte[] driverImage = DirXMLUtil.getStreamFromAttribute( driverCNSchema, "DirXML-DriverImage" );
		if ( !DirXMLUtil.hasBytes(driverImage) )
			return null;

		// The image is written to a file below the web application's "images" directory
		String strHome = (String) eMFrameConfig.get ("WebApp.Home.path");
		// Normalising to backslashes first, then to File.separatorChar, turns a home path written
		// with either separator into the platform form.
		strHome = strHome.replace('/', '\\');
		String strFilePath = strHome.replace('\\', File.separatorChar);
		strFilePath += File.separator + "images" + File.separator;

		String strTemp = "temp";
		File fTemp = new File( strFilePath + strTemp );
		int iTempCx = 1;
		// A plain file named "temp" blocks the directory, so suffixes temp1, temp2 and so on are
		// tried until the name is free or already a directory.
		while(true == fTemp.exists() && false == fTemp.isDirectory())
		{
			strTemp = "temp" + Integer.toString(iTempCx++);
			fTemp = new File( strFilePath + strTemp );
		}
		// mkdirs result is not checked; if creation fails, the write below throws IOException.
		if(false == fTemp.isDirectory())
			fTemp.mkdirs();

		// Image names are built from the session id, a timestamp and a running number so they stay unique.
		String strSessionID = httpServletRequest.getSession().getId();
		// With no session id the fixed base "DriverImage" is used, so uniqueness then rests on the
		// timestamp and number.
		if( false == DirXMLUtil.hasString( strSessionID ) )
			strSessionID = "DriverImage";
		String strImageFileBase = "DirXML~" + strSessionID + "~" + String.valueOf( System.currentTimeMillis() ) + "~";

		String strImageFilePath = fTemp.getAbsolutePath();
		// Starts one below the next number because the loop pre-increments; if the cache holds 4,
		// the first try is 5.
		int iNumber = getImageNumberBase( taskContext ) - 1;
		String strImageName;
		File f;
		while(true)
		{
			// Name form is DirXML~<session>~<millis>~<n>; n rises until no file or directory of
			// that name exists.
			strImageName = strImageFileBase + Integer.toString(++iNumber);
			f = new File(strImageFilePath + File.separator + strImageName + ".gif");
			if(false == f.exists() && false == f.isDirectory())
				break;
		}
		// Stores the number actually used, so the next call starts one above it in this session.
		setImageNumberBase( taskContext, iNumber );
		String strFileName = strImageName + ".gif";

		// An exception from write leaves the stream unclosed and a partial file on disk.
		FileOutputStream outStream = new FileOutputStream(f);
		outStream.write(driverImage);
		outStream.close();

		// Only the file name with ".gif" is kept; the directory is held separately, and the temp
		// name goes into the URL.
		return new DirXMLDriverImageInfo( strFileName, strImageFilePath, strTemp );
	}


	/*
	 * If not null or empty:
	 *   - builds the absolute filename and deletes it, if it exists and is an actual file.
	 *   - clears the data members.
	 */
	public void deleteImageFile()
	{
		if ( DirXMLUtil.hasString( m_imageFilePath ) &&
			 DirXMLUtil.hasString( m_imageFileBase ) )
		{
			File f = new File( m_imageFilePath + File.separator + m_imageFileBase );
			// Only a regular file is deleted; a directory of that name is left, and a failed
			// delete is not reported.
			if ( true == f.isFile() && true == f.exists() )
				f.delete();
			
			// Fields are cleared only when both path and name were set, so a second call does
			// nothing.
			initializeDataMembers( null, null, null );
		}
	}


	/*
	 * Returns the URL to the default driver image 
	 */
	public static String getDefaultImageFileUrl( TaskContext taskContext )
	{
		// Cached in a static for the whole class, so a later change to "WebApp.Home.url" is not
		// seen.
		if ( null == m_defaultImageUrl )
		{
			Properties eMFrameConfig = taskContext.geteMFrameConfigProperties();
			m_defaultImageUrl = (String)eMFrameConfig.get( "WebApp.Home.url" );
			m_defaultImageUrl += "/portal/modules/DirXML/images/DirXMLDriver.gif";
			m_defaultImageUrl = m_defaultImageUrl.replace('\\', '/');
		}

		return m_defaultImageUrl;
	}


	/**
	 * Calculates and returns the URL where the image file exists.  If no image file is set,
	 * the web application's home URL is returned instead.
	 */
	public String getImageFileUrl( TaskContext taskContext )
	{
		String strImageFileUrl = null;
	
		Properties eMFrameConfig = taskContext.geteMFrameConfigProperties();
		strImageFileUrl = (String)eMFrameConfig.get( "WebApp.Home.url" );
		if ( DirXMLUtil.hasString( m_tempBase ) &&
		     DirXMLUtil.hasString( m_imageFileBase ) )
		{
			strImageFileUrl += "/images/" + m_tempBase + "/" + m_imageFileBase;

			// URL Path should always contain forward slashes.
			strImageFileUrl = strImageFileUrl.replace('\\', '/');
		}

		return strImageFileUrl;
	}


	/*
	 * Gets the session cache
	 */
	private static Hashtable getSessionCache( TaskContext taskContext )
	{
		// A static cache, when set, overrides every task context's session cache.
		if ( null != m_sessionCache )
			return m_sessionCache;

		if ( null == taskContext )
			return null;

		return taskContext.getSessionCache();
	}


	/*
	 * Get the next value for the image file number, based on the one stored in the session cache,
	 * to prevent using the same name for conflicting images.
	 */
	private static int getImageNumberBase( TaskContext taskContext )
	{
		int re;

		// A null cache here throws NullPointerException; the stored value must be an Integer or
		// the cast fails.
		Integer imageNumberInteger = (Integer)getSessionCache( taskContext ).get( "DirXML.Image.Number" );
		if ( null == imageNumberInteger )
			re = 1;
		else
			re = (imageNumberInteger.intValue() + 1);

		return re;
	}


	/*
	 * Initializes the class' data members
	 */
	private void initializeDataMembers( String strImageFileBase, String strImageFilePath, String strTempBase )
	{
		m_imageFileBase = strImageFileBase;
		m_imageFilePath = strImageFilePath;
		m_tempBase = strTempBase;
	}


	/*
	 * Saves the value of the image file number after it is used to create an image file.
	 */
	private static void setImageNumberBase( TaskContext taskContext, int iImageNumber )
	{
		// Overwrites the previous number; no locking, so concurrent calls on one session can read
		// the same base.
		getSessionCache( taskContext ).put( "DirXML.Image.Number", new Integer( iImageNumber ) );
	}

}
