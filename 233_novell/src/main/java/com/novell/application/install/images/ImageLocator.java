package com.novell.application.install.images;

import com.novell.application.install.Driver;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Util;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Locates and loads images.
 * <p>
 * Images can be loaded from a class resource (first under the image jar
 * directory, then by the bare name), from the data directory, from the current
 * working directory, from a given directory, from a URL, or from the path of an
 * InstallLocation or FileLocation.
 * <p>
 * If the image cannot be found, the return value is null. Loaded images are
 * waited on with a MediaTracker, and a MediaTrackerError message is written to
 * the log if loading fails.
 */


public class ImageLocator extends Component {

	/**
	 * Toolkit.getImage does not report a missing file, so each file lookup below checks
	 * File.exists first and returns null itself.
	 */
	private Toolkit toolkit = Toolkit.getDefaultToolkit();
	private MediaTracker tracker;
	/**
	 * Stripped of outer separators by setImageJarDir and joined with "/", since class resource
	 * names always use "/".
	 */
	private String imageJarDir = "images";
	private String pathSeparator = Util.getFileSeparator();
	private String urlSeparator  = "/";
	/**
	 * Relative to the working directory: with "/" as separator this is "../data", a sibling of the
	 * directory the program runs in.
	 */
	private String dataDir = ".." + pathSeparator + "data";
	private Driver driver;
	private InstallLog log;
	private PropertiesMsgFile messageFile;
	/**
	 * Passed to every log write; with no log file, messages reach standard output only when this
	 * is above 3.
	 */
	private int logFileVerbosity = 1;

	/**
	 * ImageLocator creates a tracker for loaded images and takes the log file from the
	 * driver instance, if there is one. A default message file is created for log messages.
	 * <p><i>The Toolkit does not throw Exceptions for missing or wrongly named images; such
	 * errors are only detected through the MediaTracker.</i>
	 */
	public ImageLocator() {
		// A MediaTracker needs a Component to observe loading, which is why this class extends
		// Component.
		tracker = new MediaTracker(this);
	   	// Without a driver instance the log stays null and writeLog falls back to the console.
	   	driver = Driver.getInstance();
		if(driver != null)
		{
			log = driver.getLogFile();
		}

		if(messageFile == null)
			messageFile = new PropertiesMsgFile();
	}

	/**
	 * Sets the name of the jar directory.
	 * The default is images.
	 * @param dirName
	 */
	public void setImageJarDir(String dirName)
	{
		// A null or all-separator name leaves this empty, so the first resource lookup becomes
		// "/name", which Class.getResource resolves from the classpath root instead of the class's
		// package.
		imageJarDir = stripString(dirName);
	}

	/**
	 * Gets the name of the jar directory.
	 * The default is images.
	 */
	public String getImageJarDir()
	{
		return imageJarDir;
	}

	/**
	 * Sets the value for method logging when writing to a log file.  The default is 1.
	 * @param logFileVerbosity
	 */
	public void setLogFileVerbosity(int logFileVerbosity)
	{
		this.logFileVerbosity = logFileVerbosity;
	}

	/**
	 * Loads the image from the given directory.
	 * @param imagePath
	 * @param imageName
	 * @return returns an image.
	 */
	public Image getImage(String imagePath, String imageName)
	{
		return getImageFromPath(imagePath, imageName);
	}


	/**
	 * Loads images by calling getImage with this class as the
	 * Object passed into the method.
	 * @param imageName
	 * @return Returns an image based on the imageName.
	 */
	public Image getImage(String imageName)
	{
		return getImage(this.getClass(), imageName);
	}

	/**
	 * Loads the image based on the Object and String passed into the method.
	 * @param obj
	 * @param imageName
	 * @return Returns an image.
	 */
	public Image getImage(Object obj, String imageName) {
		// A null obj throws NullPointerException here before any lookup.
		return getImage(obj.getClass(), imageName);
	}

	/**
	 * Tries the class resource, then the data directory, then the current working directory.
	 * @param dimClass
	 * @param imageName
	 * @return Returns an image.
	 */
	public Image getImage(Class dimClass, String imageName) {
		Image img = null;

		if(img == null)
		{
			// Sources are tried in a fixed order and the first non-null result wins, so a resource
			// in the jar shadows a file of the same name in the data or working directory.
			img  = getImageFromResource(dimClass, imageName);
		}

		if(img == null)
		{
			img = getImageFromDataDir(imageName);
		}
	
		if(img == null)
		{
			img = getImageFromCWD(imageName);
		}

		return img;
	}

	/**
	 * Loads the image from an InstallLocation object.
	 * @param instLocation
	 * @param imageName
	 * @return Returns an image.
	 */
	public Image getImage(InstallLocation instLocation, String imageName) {
		return getImageFromLocation(instLocation, imageName);
	}

	/**
	 * Loads the image from a FileLocation object.
	 * @param fileLocation
	 * @param imageName
	 * @return Returns an image.
	 */
	public Image getImage(FileLocation fileLocation, String imageName) {
		return getImageFromLocation(fileLocation, imageName);
	}

	/**
	 * Looks in the data directory next to the current working directory.
	 * @return Returns an image from the data directory.
	 */

	public Image getImageFromDataDir(String imageName)
	{
		Image imageFromDataDirectory = null;
		String filePath = null;
		File file = null;
	
		imageName = stripString(imageName);
		// For "/logo.gif" with "/" as separator this yields "../data/logo.gif".
		filePath = dataDir + pathSeparator + imageName;
		
		file = new File(filePath);

		if(file.exists())
			imageFromDataDirectory = toolkit.getImage(filePath);
		else 
			imageFromDataDirectory = null;

		if(imageFromDataDirectory != null)
			imageFromDataDirectory = trackImage(imageFromDataDirectory);
		
		return imageFromDataDirectory;
	}

	/**
	 * Looks at directory where the program is being run and grabs
	 * images based on the imageName variable.
	 * @return Returns the image from the current working directory.
	 */
	public Image getImageFromCWD(String imageName)
	{
		Image imageFromCWD = null;
		File file = null;

		imageName = stripString(imageName);

		file = new File(imageName);

		if(file.exists())
			imageFromCWD = toolkit.getImage(imageName);
		else 
			imageFromCWD = null;

		if(imageFromCWD != null)
			imageFromCWD = trackImage(imageFromCWD);

		return imageFromCWD;
	}

	/**
	 * Attempts to load an image from the given directory.
	 * @return Returns the image object or null. Null means it could not
	 * find the image.
	 */
	public Image getImageFromPath(String dir, String imageName)
	{
		Image imageFromString = null;
		File file = null;

		imageName = stripString(imageName);
		// A null dir is joined as the text "null", e.g. "null/logo.gif"; the FileLocation-only
		// overload passes null here, so its disk lookup checks that literal path before the
		// location's URL.
		dir += pathSeparator + imageName;
		file = new File(dir);

		if(file.exists())
			imageFromString = toolkit.getImage(dir);
		else 
			imageFromString = null;

		if(imageFromString != null)
			imageFromString = trackImage(imageFromString);

		return imageFromString;
	}

	/**
	 * Attempts to load an image from an URL object.
	 * @return Image returns image or null.
	 */
	public Image getImageFromURL(URL url) {
		// The image is not tracked here; getImageFromResource and the location lookup wait on it,
		// but a direct caller may get an image still loading.
		Image image = null;
		
		try {
			// getContent opens the resource as a probe; a null result or an exception yields null
			// before the Toolkit is asked.
			Object content = url.getContent();
			if(content != null) 
				image = toolkit.getImage(url);
			else
			{
				writeLog(0, "ImageLocator.NullContent", new Object[] {url.getFile(), url});	
				image = null;
			}
		}
		catch(IOException ioe) {
			writeLog(0, "ImageLocator.UnknownFormat", new Object[] {url.getFile(), url});
			writeLog(0, ioe);
			image = null;
		}
		catch(Exception ex) {
			writeLog(0, "ImageLocator.ResourceException", new Object[] {url.getFile(), url});	
			writeLog(0, ex);	
			image = null;
		}

		return image;
	}

	/**
	 * Looks for images as a resource of the given class, first under the
	 * image jar directory and then by the bare name.
	 *
	 * @return Returns the image or null.
	 */

	public Image getImageFromResource(Class clazz, String imageName)
	{
		
		// Strip leading and trailing separators from the name.
		imageName = stripString(imageName);
	
		// With the default jar dir, "logo.gif" is first tried as "images/logo.gif" relative to the
		// class's package, then as "logo.gif" beside the class.
		String imageNameWithJarDirectory = imageJarDir + urlSeparator + imageName;
		
		URL url = null;
		Image image = null;

		try {
			// Try the image jar directory first, then the bare name.
			url = clazz.getResource(imageNameWithJarDirectory);

			if(url == null)
				url = clazz.getResource(imageName);

			if(url != null)
				image = getImageFromURL(url);
			else image = null;
		}
		catch(Exception ex) {
			writeLog(0, "ImageLocator.ResourceException", new Object[] {imageName, url});
			writeLog(0, ex);	
			image = null;
		}

		if(image != null)
			image = trackImage(image);

		return image;
	}

	/**
	 * Retrieves an image when passed an InstallLocation.
	 * @return Returns an image.
	 */
	public Image getImageFromLocation(InstallLocation installLocation, String fileName)
	{

		// A null or failing location is logged as BadLocation and gives null, not an exception.
		if(installLocation == null) {
			writeLog(0, "ImageLocator.BadLocation");
			return null;
		}

		FileLocation fileLocation = null;
		String imagePath = null;
		try {
			fileLocation = installLocation.getFileLocation();
			imagePath = installLocation.getFullPath();
		}
		catch(Exception e) {
			writeLog(0, "ImageLocator.BadLocation");
			return null;
		}
			
		return getImageFromLocation(fileLocation, imagePath, fileName);
	}

	/**
	 * Retrieves an image when passed a FileLocation.
	 * @return Returns an image.
	 */
	public Image getImageFromLocation(FileLocation fileLocation, String fileName)
	{
		return getImageFromLocation(fileLocation, null, fileName);	
	}

	private Image getImageFromLocation(FileLocation fileLocation, String installPath, String fileName)
	{

		fileName = stripString(fileName);
		// The install path on disk is checked first; only if no file is found there is the
		// FileLocation initialized and used as a URL base.
		Image image = getImageFromPath(installPath, fileName);

		if(image != null) return image;

		/* if the file is not there, then look in the directory specified
	     * by the fileLocation
	     */
		URL imageURL = null;
		String imagePath = null;
		try {
			// A null fileLocation fails here with NullPointerException, which the general catch
			// logs as BadLocation.
			fileLocation.initialize();
			// Joined with "/" because the result is parsed as a URL, e.g. a path of
			// "file:/opt/app" gives "file:/opt/app/logo.gif".
			imagePath = fileLocation.getPath() + urlSeparator + fileName;
		 }
		 catch(Exception e) {
			writeLog(0, "ImageLocator.BadLocation");
			return null;
		}


		try {
			// getPath must carry a URL protocol; a plain file path fails here and is logged as
			// MalformedURLException.
			imageURL = new URL(imagePath);
			if(imageURL != null)
				image = getImageFromURL(imageURL);
			else
				image = null;
	    }
 		catch(MalformedURLException me) {
			writeLog(0, "ImageLocator.MalformedURLException", new Object[] {fileName, imagePath} );
			writeLog(0, me);
			image = null;
		}
		catch(Exception ex) {
			writeLog(0, "ImageLocator.ResourceException", new Object[] {fileName, imageURL});
			writeLog(0, ex);
			image = null;
		}

		if(image != null)
			image = trackImage(image);

		return image;
	}


	/**
	 * Adds this image to the media tracker and waits for it to load.
	 *
	 */
	private Image trackImage(Image image) {
		try {
			// Every image shares ID 0, so a failed image is removed to keep the error check
			// from covering later images of this locator.
			tracker.addImage(image, 0);
			tracker.waitForID(0);
			if(tracker.isErrorID(0)) {
				writeLog(0, "ImageLocator.MediaTrackerError");
				tracker.removeImage(image, 0);
				image = null;
			}
		}
		catch (InterruptedException ie) {
			writeLog(0, "ImageLocator.InterruptedException", new Object[] {image} );
			writeLog(0, ie);
			image = null;
		}
		return image;
	}


	/**
	 * Removes separators of either kind from both ends and keeps inner ones. A flag still set
	 * after a pass means a character was removed, so the loop ends. With "/" as both separators,
	 * "//logo.gif/" becomes "logo.gif" in two passes; "" returns "" after one.
	 */
	private String stripString(String name) {
		
		String stripname = null;
		// Each flag stays set only while its separator keeps being found.
		boolean stripPathStart = true;
		boolean stripUrlStart = true;
		boolean stripPathEnd = true;
		boolean stripUrlEnd = true;

		// Null becomes "" so callers never join null into a path.
		if(name == null) {
				writeLog(0, "ImageLocator.StringIsNull");
				return "";
		}

		stripname = name;

		do {

			if(stripname.startsWith(pathSeparator))
				stripname = stripname.substring( 1 );
			else
				stripPathStart = false;

			if(stripname.startsWith(urlSeparator))
				stripname = stripname.substring( 1 );
			else
				stripUrlStart = false;
			
			if(stripname.endsWith(pathSeparator))
				stripname = stripname.substring( 0, stripname.length() - 1);
			else
				stripPathEnd = false;

			if(stripname.endsWith(urlSeparator))
				stripname = stripname.substring( 0, stripname.length() - 1);
			else
				stripUrlEnd = false;
		} while(stripPathStart || stripUrlStart || stripPathEnd || stripUrlEnd);
		
		return stripname;
	}

	private void writeLog(int debugLevel, Throwable t)
	{
		// Without a log file, stack traces go to standard error whatever the verbosity.
		if(log == null)
		{
			if(t != null)
			{
				t.printStackTrace();
			}
		}
		else
		{
			if(t != null)
			{
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				t.printStackTrace(pw);
				pw.flush();
				log.writeLogFile(this, logFileVerbosity, debugLevel, sw.toString()); 
			}
		}
	}

	private void writeLog(int debugLevel, String messageName)
	{
		writeLog(debugLevel, messageName, null);
	}

	private void writeLog(int debugLevel, String messageName, Object[] messageElements)
	{
		String message = null;
		
		if(messageElements == null)
			message = messageFile.getMessage(messageName);
		else if(messageElements != null) 
			message = messageFile.getMessage(messageName, messageElements);

		// Without a log file, messages print only when verbosity is above 3, so at the default of
		// 1 they are dropped.
		if(log == null)
		{
			if(logFileVerbosity > 3)
				System.out.println(message);
		}
		else 
		{
			log.writeLogFile(this, logFileVerbosity, debugLevel, message);
		}
	}
	
}
