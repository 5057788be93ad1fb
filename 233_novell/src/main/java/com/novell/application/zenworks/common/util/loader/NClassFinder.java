package com.novell.application.zenworks.common.util.loader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Walks directory paths, jars and zips for class files, loads them and keeps those whose
 * interfaces match the configured set.
 */
public class NClassFinder implements AltClassSupplier
{

	/**
	 * Construct the NClassFinder class search class files.  The directory
	 * paths and the interfaces to look for are set later.
	 */
	public NClassFinder()
	{
	}

	/**
	 * Construct the NClassFinder class search class files.  Provide the directory
	 * path of where you want to look for class files and the interface which the
	 * class files implement.
	 *<p>
	 *@param dirPath specifies an array of directory paths which serves as the "root" directory
	 * of where class files or subdirectory is located. This could also be a directory
	 * path of where class files or subdirectories of class files are located.
	 * <p>
	 *@param interfaces specifies an array of interfaces which the nclassfinder looks
	 * for to be found implemented by the raw class file.
	 */
	 public NClassFinder(String[] dirPath, Class[] interfaces)
	{
		m_dirPathArray = dirPath;
		m_interfaceArray = interfaces;// is the interface the class files implement
	}

	/**
	 * Set the directory path of where to look for the class files to search
	 *<p>
	 *@param dirPath specifies an array of directory paths which serves as the "root" directory
	 * of where class files or subdirectory is located. This could also be a directory
	 * path of where class files or subdirectories of class files are located.
	 */
	public void SetDirPath(String[] dirPath)
	{
		m_dirPathArray = dirPath;
	}

	/**
	 * Set the interfaces which the nclassfinder looks for to be found implemented
	 * by the raw class file.
	 *@param interfaces specifies an array of interfaces which the nclassfinder looks
	 * for to be found implemented by the raw class file.
	 */
	public void SetInterfaces(Class[] interfaces)
	{
		m_interfaceArray = interfaces;
	}

	/**
	 * Set the flag which tells the class finder if it should "AND" or "OR"
	 * the interface array.  If the flag is true, the given matching interfaces in the
	 * array will be ANDED together.  If the interface does not matching
	 * all of the given matching interfaces using an AND, then the ClassFinder will consider
	 * this interface not a match.  This is the default setting of the andFlag.
	 * If the flag is false, the interfaces will be "OR" together.  If a
	 * given interface matches any one the interfaces in the array, then consider
	 * this interface is one to match.
	 */
	public void SetInterfaceesAndFlag(boolean andFlag)
	{
		m_andFlag = andFlag;
	}

	/**
	 * Determine if the flag is set.  If set returns true, if not it returns
	 * false.  If the flag is true, the given matching interfaces in the
	 * array will be ANDED together.  This means that an interface in the
	 * directory path must match all of the interfaces in the m_interface
	 * array to be consider a match.  This is the default setting of the andFlag.
	 * If the flag is false, the interfaces
	 * will be "OR" together and each interface in the directory path
	 * only has to match only one of them in order to be consider a match.
	 */
	public boolean GetInterfaceesAndFlag()
	{
		return(m_andFlag);
	}

	/**
	 * Removes all the found class files previously found
	 */
	public void RemoveFoundClasses()
	{
		m_foundClasses.clear();
	}

	/**
	 * Gets all the Class objects that have implemented one or more the interfaces
	 * in the interface array.
	 * <p>
	 * @return Class array of all the Class objects that have implemented one or more the interfaces.
	 * in the interface array.  LoadClasses() is called first.  All
	 * null returned from GetInterfaceClasses
	 * include class files that did not implement the interfaces
	 * given.  This occurs if the directory path provided does not exist or is not part of the
	 * system properties of the directory path.
	 */
	public Class[] GetInterfaceClasses()
	{
		Class[] retClass = null;

		 // no directory path or no interfaces are set
		if ((m_interfaceArray == null) || (m_dirPathArray == null))
			return(null);

		LoadClasses();

		retClass = GetInterfaceClasses(m_interfaceArray);
		return(retClass);
	}

	/**
	 * Get all the Java Class objects that have implemented one or more of
	 * the interfaces in the given interface array.
	 *@param interfaces specifies an array of interfaces which the classes found earlier are matched
	 * against.
	 * <p>
	 *@return Class array of all the Class objects that has implemented one or more
	 * interfaces in the interface array.  All null returned from GetInterfaceClasses
	 * include class files that did not implement the interfaces
	 * given.  This occurs if the directory path provided does not exist or is not part of the
	 * system properties of the directory path.
	 */
	public Class[] GetInterfaceClasses(Class[] interfaces)
	{
		Enumeration items = null;
		Vector interfaceMatch = new Vector();
		Class[] retClass = null;

		// Uses only classes found by an earlier LoadClasses call; with none found, the result is
		// null rather than an empty array.
		if (m_foundClasses.size() == 0)
			return(null);

		Class[] savedInterfaces = m_interfaceArray;
		m_interfaceArray = interfaces;
		items = m_foundClasses.elements();
		while(items.hasMoreElements())
		{
			NClassInfo tempClassInfo = (NClassInfo)items.nextElement();
			Class classRef = tempClassInfo.GetClassRef();
			if (classRef != null)
			{
				// Entries whose load failed have no class reference and are skipped.
				if (DoesInterfaceMatch(classRef))
					interfaceMatch.addElement(classRef);
			}
		}
		m_interfaceArray = savedInterfaces;

		// No match gives null, never a zero-length array.
		if (interfaceMatch.size() > 0) // create return array block
		{
			retClass = new Class[interfaceMatch.size()];
			interfaceMatch.copyInto(retClass);
		}

		return(retClass);
	}

	/**
	 * Get all the Java Class objects that have implemented one or more of
	 * the interfaces in the interface array.
	 * <p>
	 *@param dirPath specifies an array of directory paths to search.
	 * <p>
	 *@param interfaces specifies an array of interfaces to match.
	 * <p>
	 *@return Class array of all the Class objects that has implemented one or more
	 * interfaces in the interface array.  All null returned from GetInterfaceClasses
	 * include class files that did not implement the interfaces
	 * given.  This occurs if the directory path provided does not exist or is not part of the
	 * system properties of the directory path.
	 */
	public Class[] GetInterfaceClasses(String[] dirPath, Class[] interfaces)
	{
		LoadClasses(dirPath); // overwrite the data foundClasses
		return(GetInterfaceClasses(interfaces));
	}

	/**
	 * Gets all of the Java Class Files within the directory path array and load them
	 *@return Class array of all the Class objects that have been found within all the directory
	 * paths.  No Class found and thus error on the path results in a null instead of a array of
	 * valid Class structures.
	 */
	public Class[] LoadClasses()
	{
		if (m_dirPathArray == null) // if noting set earlier
			return(null);

		return(LoadClasses(m_dirPathArray));
	}

	/**
	 * Gets all of the Java Class Files within the directory path array and load the classes.
	 * <p>
	 *@param dirPath specifies an array of directory paths which serves as the "root" directory
	 * of where class files or subdirectory is located. This could also be a directory
	 * path of where class files or subdirectories of class files are located.
	 *@return Class array of all the Class objects that have been found within all the directory
	 * paths.  No Class found and thus error on the path results in a null instead of a array of
	 * valid Class structures.
	 */
	public Class[] LoadClasses(String[] dirPath)
	{
		Enumeration items;
		Class[] retClass = null;

		// Every call starts a new search, so classes found by an earlier call are lost.
		m_foundClasses.clear();	// clean out for another search

		for (int idx = 0; idx < dirPath.length; idx++)
		{
			// Writes a trailing separator back into the caller's array, so the array passed in is
			// changed; for example "lib" becomes "lib/" on Unix.
			if (dirPath[idx].endsWith(System.getProperty("file.separator")) == false)
			{
				String tempStr = dirPath[idx]; // no / in string, add one
				dirPath[idx] = tempStr.concat(System.getProperty("file.separator"));
			}
			m_scanRoot = dirPath[idx];
			ProcessPath(dirPath[idx]);	// collect the class files found under this path
		}

		if (m_foundClasses.size() == 0)	// if none found or if an error occurred
			return(null);

		// Sized by found entries; slots for classes that fail to load stay null at the end of the
		// array.
		retClass = new Class[m_foundClasses.size()];
		items = m_foundClasses.elements();
		int idx = 0;
		while(items.hasMoreElements())
		{
			NClassInfo classInfo = null;

			Class classRef = null;
			classInfo = (NClassInfo)items.nextElement();
			// A new loader for each class, so one class's cache is not shared with the others;
			// dependencies are loaded again by each loader.
			AltClassLoader altLoader = new AltClassLoader(this);
			if (classInfo != null)
			{
				try
				{

					String classNameToLoad = classInfo.GetClassName();

					// Takes 6 characters (".class") off the stored file name and turns slashes into
					// dots; for "a/B.class" this asks for "a.B".
					classRef = altLoader.loadClass(classNameToLoad.substring(0, classNameToLoad.length()-6).replace('/', '.'));

					if (classRef != null)
					{
						classInfo.SetClassRef(classRef);
						retClass[idx] = classRef;
						idx += 1;
					}

				} catch (java.lang.NoClassDefFoundError e) {


				} catch (Exception e) {			// don't care, keep processing, do nothing in this case



				} catch (Throwable e) {


				}
			}
		}

		return(retClass);
	}

	public byte[] getClassBytes(String classname)
    {
    	byte[] retBytes = null;
		// Keys are entry paths with '/' and without ".class", as stored by ProcessPath and
		// ProcessZipOrJarFile, so dotted names are converted first.
		NClassInfo tempData = (NClassInfo)m_foundClasses.get(classname.replace('.', '/'));

		if (tempData == null)
		{
			String tempStr = null;
			// Turns a dotted name into a relative path under the first directory path; for example
			// "a.B" becomes "a/B" on Unix.
			tempStr = classname.replace('.', System.getProperty("file.separator").charAt(0));
			retBytes = ReadDirectoryFile(m_dirPathArray[0], tempStr + ".class" );
			// An unknown name yields the bytes read from the first directory path, or null if none.
			return(retBytes);
		}


			String name = tempData.GetClassName();

			String location = tempData.GetClassLocation();

			// The location is either the directory holding the file or the archive path, chosen by
			// its extension.
			if (isFileZipOrJar(location) == false)
				retBytes = ReadDirectoryFile(location, name );
			else
				retBytes = ReadZipOrJarFile(location, name );


        return retBytes;
    }


	private boolean m_andFlag = true;;
	private Hashtable m_foundClasses = new Hashtable();
	private String[] m_dirPathArray;
	private String m_scanRoot;
	private Class[] m_interfaceArray;
	private final String[] jarFileExtensions = { ".jar", ".zip" };

	/**
	 * Determines whether a filename is a valid jar or zip archive file.
	 */
	private boolean isFileZipOrJar(String filename)
	{
		int i;
		boolean matched = false;

		// Case-insensitive, so "LIB.JAR" counts as an archive.
		filename = filename.toLowerCase();

		for (i = 0; i < jarFileExtensions.length; i++)
			if (filename.endsWith(jarFileExtensions[i])) {
				matched = true;
				break;
			}

		return (matched);
	}

	private byte[] ReadDirectoryFile(String Directory, String fileName)
	{
		byte[] bytes = null;
		BufferedInputStream data = null;
	    try {
		File bfile = new File(Directory, fileName);

		if (bfile.exists())
                {
			FileInputStream buffinput = new FileInputStream(bfile);
			data = new BufferedInputStream(buffinput);
			// Files over Integer.MAX_VALUE bytes would truncate when cast to int.
			int lengthname = (int)bfile.length();
			bytes = new byte[lengthname];
			// read may return fewer bytes than asked, so it loops until the whole file is read; a
			// -1 from an early end of file is not checked.
			for ( int cc = 0 ; cc < lengthname ; ) {
				cc += data.read( bytes , cc , lengthname - cc );
				}
                }
		}
	    catch(java.io.IOException e )
	    {
			// class not there, let it go...
	    }
	finally
            {
        	if(data!=null)
            	try
		{
                    data.close();
				} catch(IOException e2) {
                    // ok if it fails..just keep going.
				}
            }


		return(bytes);
	}

	private byte[] ReadZipOrJarFile(String Directory, String fileName)
	{
		ZipFile zFile = null;
		byte[] bytes = null;
		BufferedInputStream data = null;
		int readin = 0;
		int offset = 0;
		java.util.zip.ZipEntry zEntry = null;
		InputStream is1 = null;

	try
	{
		// The ZipFile is closed in the finally block along with the entry stream.
		zFile = new ZipFile (Directory);
		zEntry = zFile.getEntry( fileName );

			if (zEntry != null)
			{
				is1 = zFile.getInputStream( zEntry );
				data = new BufferedInputStream(is1);
				// The whole entry size is taken from available(), which the stream may report as
				// less than the entry length.
				int length = data.available();
				bytes = new byte[length];
				while (length > 0) {
					readin = data.read (bytes, offset, length);
					if (readin >= 0) {
					  offset += readin;
					}
					// A -1 from read would raise length here instead of ending the loop.
					length -= readin;
				}
			}
	}catch (ZipException e) {
		// Could be file not found, ok to let through
		bytes = null;
	}catch (IOException e) {
		// Could close zFile exception, let us continue
		bytes = null;
	}catch (Exception e) {	//for other exceptions, lets keep going
    }finally {
       	if(data!=null)
       	try
		{
            		data.close();
		} catch(IOException e2) {
                        // ok if it fails..just keep going.
		}
       	if(zFile!=null)
       	try
		{
            		zFile.close();
		} catch(IOException e3) {
                        // ok if it fails..just keep going.
		}
    }

	return(bytes);
	}


	/**
	 * Go through a given directory and look for class files
	 */
	private void ProcessPath(String dirName)
	{
		File dir = new File(dirName);
		String[] list = dir.list(); // get initial files

		if (list != null)
		{
			for (int idx = 0; idx < list.length; idx++)
			{
				File f = new File(dirName + list[idx] );
					if ( f.isDirectory() )
						{
						// we need to get stuff in this directory
							ProcessPath(dirName + list[idx] + System.getProperty("file.separator"));
						}
					if (list[idx].endsWith(".class"))
					{
						String entryName = dirName.substring(m_scanRoot.length()).replace(File.separatorChar, '/').concat(list[idx]);
						NClassInfo tempClassObj = new NClassInfo(entryName, m_scanRoot, null);
						// Keyed by the path below the searched root, like archive entries, for
						// example "a/B".
						m_foundClasses.put(entryName.substring(0, entryName.length()-6), tempClassObj);
					}
					else if (isFileZipOrJar(list[idx]))
					{
						/*
						 * Don't set the class reference here, it is set later when the classes are loaded.
						 */
						ProcessZipOrJarFile (dirName + list[idx]);
					}

			}// end for each file look with directory searching
		}

	}

	private void ProcessZipOrJarFile(String fullZipOrJarFilename)
	{
	    ZipFile file ;
	try {
	    file = new ZipFile(fullZipOrJarFilename);
	} catch(ZipException z){
		return;
	} catch(IOException i) {
		return;
        }

	java.util.zip.ZipEntry zEntry;
	String EntryName;
	com.novell.application.zenworks.common.util.loader.NClassInfo tempClassObj;
	Enumeration localEnumeration = file.entries();
	while (localEnumeration.hasMoreElements()) {
	    zEntry = (java.util.zip.ZipEntry)localEnumeration.nextElement();
	    EntryName = zEntry.getName();
	    if(EntryName.endsWith(".class"))
		{
		    tempClassObj = new NClassInfo(EntryName, fullZipOrJarFilename, null);
		    // Archive entries are keyed by their path inside the archive, for example "a/B";
		    // duplicates across archives overwrite each other.
		    m_foundClasses.put(EntryName.substring(0, EntryName.length()-6), tempClassObj);
                }
	}
	try {
	    file.close();
	} catch(IOException i) {
	}
    }

	/**
	 * Returns true for an empty array, so an empty interface set matches every class in AND mode.
	 */
	private boolean AreAllTrue(boolean[] boolArray)
	{
		int idx = 0;
		int boolCount = 0;
		boolean retBool = false;

		for (idx = 0; idx < boolArray.length; idx++)
		{
			if (boolArray[idx])
				boolCount += 1;
		}

			if (boolCount == boolArray.length)
				retBool = true;

		return(retBool);
	}

	/**
	 * Matches only interfaces declared directly on the class or on a superclass, compared by
	 * identity; superinterfaces of those interfaces are not checked.
	 */
	private boolean DoesInterfaceMatch(Class theClass)
	{
		int i = 0;
		int count = 0;
		// Class objects come from different loaders, so an interface loaded by a finder loader
		// never equals one loaded elsewhere.
		Class[] interfaces = theClass.getInterfaces(); // get the interfaces the class implement
		boolean isInterface = false;
		boolean[] isMatch = new boolean[m_interfaceArray.length];

		for (i = 0; i < isMatch.length; i++) // init
		{
			isMatch[i] = false;
		}

		// Stops early once the mode's condition holds: any match for OR, all matched for AND.
		for (i = 0; ((i < interfaces.length) &&
			((m_andFlag == false) && (isInterface == false) ||
			 ((m_andFlag == true) && (AreAllTrue(isMatch) == false))));
			 i++) // check the obvious interface
		{
			count = 0;
			while (count < m_interfaceArray.length)
			{
				if (interfaces[i] == m_interfaceArray[count]) // they match
				{
					if (m_andFlag)
						isMatch[count] = true;
					else
						isInterface = true;
					break; // leave loop if a match
				}
				count = count + 1;
			}
		}

		// Only walks up the superclass chain when the class's own interfaces did not settle the
		// result.
		if (((m_andFlag == false) && (isInterface == false)) ||
			((m_andFlag == true) && (AreAllTrue(isMatch) == false)))// not a match yet so keep looking
		{
			for (Class superClass = theClass.getSuperclass();
				((superClass != null) &&
				(((m_andFlag == false) && (isInterface == false)) ||
			 	((m_andFlag == true) && (AreAllTrue(isMatch) == false))));
				superClass = superClass.getSuperclass()) // loop to find class of interfaces
			{
				interfaces = superClass.getInterfaces(); // get all the interfaces for this class
				for (i = 0; ((i < interfaces.length) && (isInterface == false) &&
					(((isInterface == false) && (m_andFlag == false)) ||
					 ((m_andFlag == true) && (AreAllTrue(isMatch) == false)))); i++) // check the obvious interface
				{
					count = 0;
					while (count < m_interfaceArray.length)
					{
						if (interfaces[i] == m_interfaceArray[count]) // they match
						{
							if (m_andFlag)
								isMatch[count] = true;
							else
								isInterface = true;
							break; // leave loop if a match
						}
						count = count + 1;
					}
				}
			}
		}
		if (m_andFlag == true)
			if (AreAllTrue(isMatch))
				return(true);
			else
				return(false);
		else
			return(isInterface); // match result or not
	}
}
