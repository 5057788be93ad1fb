package com.novell.application.zenworks.nal.common.util.file;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
* Returns the path to a file name. Searches the directories given in the
* classpath for the given file name. The path returned will be the
* fully-qualified path to the file, minus the name of the file.<br>
*
* The following code will return the path where the Java classes are found:<br>
*		<code>getPathTo("rt.jar");</code>
* <br>
* This class will also search zip files in the classpath for a given file.<br>
*
* For example:<br>
*		<code>getPathTo("MyImage.gif", true);</code>
*
* <i><b>Note:</b> The class uses the java.class.path property to search
* for the desired path.</i>
*
*/

public final class NGetFilePath
{

	/**
	* Searches the classpath for the given file name. If the file is found,
	* the return value will be the path to the file minus the file name.
	* The trailing file separator is kept.
	*
	* @param fileName The file name to search for.
	* @return The path to the file name given.
	*/
	public static String getPathTo(String fileName)
	{
		return getPathTo(fileName, false);
	}//end of method
	/**
	* Searches the classpath for the given file name. If the file is found,
	* the return value will be the path to the file minus the file name.<br>
	* <br>
	* The searchZips property is set to <code>false</code> by default. When
	* zip or jar file searching is turned on it can have dramatic negative
	* performance affects. The cost comes from searching files
	* contained within zip/jar files.<br>
	* <br>
	* The trailing file separator is kept.
	*
	* @param fileName The file name to search for.
	* @param searchZips Specify whether to look inside of zip or jar files.
	* @return The path to the file name given.
	*/
	public static String getPathTo(String fileName, boolean searchZips)
	{
		String pathReturned = "";
		// Class path entries are split on the platform separator, ';' on Windows and ':' on Unix.
		String pathSeparator= System.getProperties().getProperty("path.separator");
		String path 		= System.getProperties().getProperty("java.class.path");
		StringTokenizer classPathTreeElements = new StringTokenizer(path, pathSeparator);  //divide the java class path into classPathTreeElements

		//check each of the classPathTreeElements in turn
		while (classPathTreeElements.hasMoreTokens())
		{
			String currentpath = classPathTreeElements.nextToken();

			//go into the current path and check to see if it is the path to the given file.
			pathReturned = checkPath(currentpath, fileName, searchZips);

			if (pathReturned != null && pathReturned.length()>0)
			{
				//remove the file name from the end of the path returned and we have found it
				int sepPos = pathReturned.lastIndexOf(fileSeparator);
				if (sepPos != -1)
					pathReturned = pathReturned.substring(0,sepPos+1);  //+1 to keep the separator
				break;
			}//end of command
		}//end of while loop

		return pathReturned;
	}//end of method
	/**
	* Searches the given path, recursing into directories, for the file name.
	* Returns the full path to the file, or "" if it was not found.
	*/
	protected static String checkPath(String pathToCheck, String lookForFile, boolean searchZips)
	{
		String tempPath = "";
		File dirCandidate = new File(pathToCheck);

		//if this path is a directory, check its contents for directories and files
		if (dirCandidate.isDirectory())
		{
			String rootDir 			= dirCandidate.getAbsolutePath();

			//check to make sure that rootDir does not end with "/." when it probably shouldn't
			if (rootDir.endsWith(fileSeparator + "."))
				rootDir = rootDir.substring(0, rootDir.length()-1);
			else if (!rootDir.endsWith(fileSeparator))
				rootDir = rootDir + fileSeparator;

			// list() returns null when the directory cannot be read.
			String[] dirContents 	= dirCandidate.list();
			//the directory could not be read
			if (dirContents == null)
				return tempPath;

			for (int i=0; i<dirContents.length; i++)
			{
				// Relies on rootDir ending with a separator.
				File currentItem = new File(rootDir + dirContents[i]);

				if (currentItem.isDirectory())
				{
					// Search is depth first, and the first match found in list() order wins.
					tempPath = checkPath(currentItem.getAbsolutePath(), lookForFile, searchZips);
					if (tempPath.length()>0)
						return tempPath;	//if we have returned an actual path it is the file we have been looking for, so keep returning till we get to the top
				}//end of recurstion
				else //otherwise see what kind of file it is
				{
					String theFileName = currentItem.getName();

					//if this is the file we are looking for, return the path to it
					if (lookForFile.equals(theFileName))
					{
						return currentItem.getAbsolutePath();
					}//end of returning the path to the file
				}
			}//end of for loop
		}//end of directory checking
		else //maybe we found a zip or a jar file, look inside it for the desired file.
		{
			// Without searchZips, a file entry matches only by its own name.
			if (searchZips && isZipOrJarFile(dirCandidate))
				tempPath = checkZipFile(lookForFile, dirCandidate);
			else if (lookForFile.equals(dirCandidate.getName()))
				tempPath = dirCandidate.getAbsolutePath();
		}

		return tempPath;	//if we have not returned a path, then an error occurred or we could not find the file in this path.
	}//end of method
	/**
	* Searches the entries of a zip or jar file for the file name.
	* Returns the path to the zip or jar file if found, otherwise "".
	*/
	protected static String checkZipFile(String lookForFile, File theJarOrZipFile)
	{
		String thePath = "";

		try
		{
			ZipFile zip = new ZipFile(theJarOrZipFile);
			try
			{
				Enumeration e = zip.entries();

				while (e.hasMoreElements())
				{
					ZipEntry current = (ZipEntry) e.nextElement();

					// Compares the entry's last path part only, so any folder inside the archive
					// matches.
					if (lookForFile.equals(getFileNameFromPath(current.getName())))
					{
						return theJarOrZipFile.getAbsolutePath();
					}
				}
			}
			finally
			{
				zip.close();
			}
		}
		catch(Exception ex)
		{
			//nothing to do
		}

		return thePath;
	}//end of method
	/**
	* This method will return a file name with out the path or directory to the file.
	*/
	protected static String getFileNameFromPath(String theString)
	{
		String MY_FILE_SEP 	 = "/";
		String OL_FILE_SEP   = "\\";
		String returnString  = theString;
		// Zip entry names normally use "/"; a backslash is tried only when no "/" is found.
		int lastFSlash = returnString.lastIndexOf(MY_FILE_SEP);	//find the last occurance of "/" in the path
		if (lastFSlash == -1)
			lastFSlash = returnString.lastIndexOf(OL_FILE_SEP);

		if (lastFSlash != -1)
			returnString = returnString.substring(lastFSlash+1);

		return returnString;
	}//end of method
	/**
	* Returns 'true' if the file input param is a zip or jar file
	*/
	protected static boolean isZipOrJarFile(File jarOrZip)
	{
		// A file counts as a zip when ZipFile can open it.
		boolean isZip = true;

		try
		{
			new ZipFile(jarOrZip).close();
		}
		catch(Exception ex)
		{
			isZip = false;
		}

		return isZip;
	}//end of method

	/**
	* System file seperator
	*/
	protected static final String fileSeparator = System.getProperties().getProperty("file.separator");
}//end of class
