package com.novell.application.install.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 *
 * This is the local filesystem implementation of FileLocation. It enables
 * access to the local filesystem through the FileLocation interface. This
 * implementation uses functionality from both java.io.File and native
 * routines to access a local filesystem. Native access is required for
 * information that is not accessable via the java APIs.
 *
 */
public class LocalFileLocationImpl extends FileLocationImpl
{

	private String fileSeparator;

	// Object reference to the associated FileLocation object
	private FileLocation fileLocation;

	private PropertiesMsgFile mf;


	/**
	* Object responsible for enumerating the elements of the directory
	*/
	private class Enumerator implements Enumeration
	{
		private String[] fileList;
		private int currentIndex;

		/**
		* Constructor
		*<br><br>
		*The constructor looks at the implementation path to determine
		*the unaliased absolute path and then, depending on the type of path (DOS or default), builds
		*the array of the files represented by the implementation path. An empty path lists the drives.
		*@see LocalFileLocationImpl#isNetWareAndDOSPath(String)
		*/
		public Enumerator()
		{
			try
			{
				currentIndex = 0;

				String path = buildFullPathString(null);
				// An empty path means the top level, so the enumeration returns drive names rather
				// than a directory listing.
				if (path == null || path.equals("")) // we want to retrieve the list of drives
				{
					NINativeRoutines i = new NINativeRoutines();
					fileList = i.getDriveList();
				}
				else if (isNetWareAndDOSPath(path))
				{
					NINativeRoutines i = new NINativeRoutines();
					fileList = i.getFileList(path);
				}
				else
				{
					File file = new File (path);
					// File.list() returns null for a path that is not a readable directory.
					// hasMoreElements then reports no elements.
					fileList = file.list();
				}
			} catch (NullPointerException e) { }
		}

		/**
		* Tests to see if the enumerator contains more elements. Returns true if
		* there are more elements. <br><br> Checks that the fileList is not null
		* and has elements that have not yet been iterated through.
		*<P>
		*@param None
		*@return boolean value indicating the existence of more elements
		*/
		public boolean hasMoreElements()
		{
	 		if (fileList == null)
				return(false);
			else if (currentIndex >= fileList.length)
				return(false);

			return(true);
		}

		/**
		* Returns the next element in the list if one exists.
		* <br><br>
		* Points to the next element in the array fileList and increments the the
		* numeric index pointing to the next element in the array.
		*<P>
		*@return the next element in fileList
		*/
		public Object nextElement()
		{
			// Throws ArrayIndexOutOfBoundsException, not NoSuchElementException, when it is called
			// past the end or when the list is null.
			return(fileList[currentIndex++]);
		}
	}

	/**
	* Constructor for this class.
	* <br><br>
	* Calls the superclass, sets the FileLocation object and gets the file separator token.
	*<P>
	*@param FileLocation
	*/
	public LocalFileLocationImpl(FileLocation f)
	{
		super(f);

		fileLocation = f;

		fileSeparator = System.getProperty("file.separator");
	}

	/**
	* Retrieves the input stream from the given path.
	* <br><br>
	* If the path exists (File.exists() == true), the metadata for the stream
	* is retrieved. If the path is a NetWare DOS path, the date, time and
	* stream size are retrieved using native calls.
	* LocalFileLocationImpl.isNetWare determines if the OS is NetWare and the
	* isNetWareAndDOSPath method in this class determines if the path is a NetWare
	* DOS path. The attributes of the stream are retrieved using
	* NINativeRoutines.getStreamAttributes().
	*<P>
	*<P>
	*If the file doesn't exist, null is returned.
	*@param String containing the input stream's path
	*@return FileInputStream
	*@see LocalFileLocationImpl#isNetWareAndDOSPath
	*/
	public InputStream getInputStream(String streamName)
	{
		try
		{
			String fullPath = buildFullPathString(streamName);
			File f = new File(fullPath);
			if (f.exists() == true)
			{
				Date modTime = null;
				long fileSize = 0;
				// get the metadata for the file
				BitSet attributes = getStreamAttributes(streamName);

				// Three sources of metadata: native time and size for NetWare drive-letter paths,
				// native time with java size for other NetWare paths, and java.io.File for
				// everything else.
				if (isNetWareAndDOSPath(fullPath))
				{
					NINativeRoutines i = new NINativeRoutines();


					long fTime = i.getDOSFileTime(fullPath);
					modTime = new Date(fTime);

					fileSize = i.getDOSFileSize(fullPath);
				}
				else if (isNetWare)
				{
					// on NetWare the time comes from the native
					// routines, the size from the File object
					NINativeRoutines i = new NINativeRoutines();


					long fTime = i.getDOSFileTime(fullPath);
					modTime = new Date(fTime);
					fileSize = f.length();
				}
				else
				{
					modTime = new Date (f.lastModified());
					fileSize = f.length();
				} // end else non netware no dos path
				setStreamMetaData(modTime, fullPath, fileSize, attributes);
				// Metadata is recorded before the stream opens. If opening fails, the metadata
				// stays set and null is returned.
				return(new FileInputStream(f));
			}
		}
		catch (NullPointerException e0)
		{
			e0.printStackTrace();
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}

		return(null);
	}

	/**
	* Retrieves the output stream from the given path.
	* <br><br>
	* If the path exists (File.exists() == true), the metadata for the stream
	* is retrieved. If the path is a NetWare DOS path, the date, time and
	* stream size are retrieved using native calls.
	* LocalFileLocationImpl.isNetWare determines if the OS is NetWare and the
	* isNetWareAndDOSPath method in this class determines if the path is a NetWare
	* DOS path. The attributes of the stream are retrieved using
	* NINativeRoutines.getStreamAttributes().
	*<P>
	*<P>
	*If the file doesn't exist, metadata is set to the current date and a size of zero
	*and the file is written at the provided path.
	*<P>
	*@param String containing the output stream's path
	*@return FileOutputStream
	*@see LocalFileLocationImpl#isNetWareAndDOSPath
	*/
	public OutputStream getOutputStream(String streamName)
	{
		try
		{
			String fullPath = buildFullPathString(streamName);
			File f = new File(fullPath);
			if (f.exists() == true)
			{
				Date modTime = null;
				long fileSize = 0;
				// get the metadata for the file
				BitSet attributes = getStreamAttributes(streamName);

				if (isNetWareAndDOSPath(fullPath))
				{
					NINativeRoutines i = new NINativeRoutines();
					long fTime = i.getDOSFileTime(fullPath);
					modTime = new Date(fTime);
					fileSize = i.getDOSFileSize(fullPath);
				}
				else
				{
					modTime = new Date (f.lastModified());
					fileSize = f.length();
				}
				setStreamMetaData(modTime, fullPath, fileSize, attributes);
			}
			else // the file doesn't exist so create new metadata
			{
				// A new file starts with the current time and size zero. This overload passes no
				// attributes.
				setStreamMetaData (new Date(), fullPath, 0);
			}
			// FileOutputStream truncates an existing file. The metadata above describes the file
			// as it was before it was opened.
			return(new FileOutputStream(fullPath));
		}
		catch (NullPointerException e0)
		{
			e0.printStackTrace();
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}

		return(null);
	}


	/**
	* Changes the media path from the default path when the user changes media.
	* <br><br>
	* If no new volume name is given, nothing is changed. If the FileLocation is
	* on a NetWare DOS path (ie. c:\setup) or a DOS path (ie. c:\setup on a
	* WinNT server), media can't be changed. Otherwise the part of the path
	* before the colon is replaced by the new volume name.
	*<P>
	*@param String old volume name
	*@param String new volume name
	*@exception InstallException
	*/
	public void changeMediaPath (String oldVolume, String volumeName)
		throws InstallException
	{
		// volumeName will point to the new media location
		// include a : or / so it can be in tact since
		// the FileLocation SPI doesn't contain any protocol
		// name concept.
		if (volumeName == null || volumeName.equals(""))
			return;

		String currentPath = buildFullPathString("");

		if (isNetWareAndDOSPath(currentPath) ||
			isDOSPath(currentPath)) // we don't support
		{											// changing media on a
			return;									// NetWare DOS path
		}

		if (oldVolume != null && !oldVolume.equals(volumeName))
		{
			// unload CDINST.NLM support unless CD9660.NSS is loaded
			NINativeRoutines i = new NINativeRoutines();
		    // Unless CD9660.NSS is present, CDINST.NLM is unloaded when the volume name changes.
		    // The boolean result is ignored, so a failed unload still lets the path change go
		    // ahead.
		    if (i.nativeIsNLMLoaded("CD9660.NSS") == false)
	    	{
				this.unloadCDSupport(i, false);
			}
		}
		// keep everything from the colon on and put the new volume in front
		int colonIndex = currentPath.indexOf(':');
		// Only the part before the first colon is swapped. With the old path "cd1:\setup" and new
		// volume "CD2", the new path is "CD2:\setup". A path without a colon is left unchanged.
		if (colonIndex != -1)
		{
			fileLocation.setImplPath (volumeName + currentPath.substring(colonIndex));
		}
	}

	/**
	* For CD-ROM installs, the media must be automounted. This method unmounts the
	* currently mounted media and mounts the new media. <br><br> If the FileLocation
	* is on a NetWare DOS path (ie. c:\setup) or a DOS path (ie. c:\setup on a
	* WinNT server), the media can't be mounted because the media path isn't simply
	* the name of the CD-ROM drive.
	*<P>
	*The current path is checked to see if it is a NetWare DOS path or a DOS path
	*	and the new media path is checked for a null value. The CD support is then
	*	loaded; if the old volume is given, it is dismounted.
	*	@see LocalFileLocationImpl#isNetWareAndDOSPath(String)
	*	@see LocalFileLocationImpl#isDOSPath(String)
	*	@see LocalFileLocationImpl#unloadCDSupport(NINativeRoutines i, boolean CD9660loaded)
	*	@see LocalFileLocationImpl#loadCDSupport(NINativeRoutines i, boolean CD9660loaded)
	*
	*	Finally the new volume is mounted.<br><br>
	*
	*@exception InstallException
	*@param String oldVolume name
	*@param String new volume name
	*/
	public void mountMedia (String oldVolume, String newVolume)
		throws InstallException
	{
		String fullPath = buildFullPathString("");

		if (isNetWareAndDOSPath(fullPath) ||
			isDOSPath(fullPath)) // we won't support
		{											// mounting of NetWare
			return;									// DOS paths.
		}

		if (newVolume == null || newVolume.equals(""))
			return; // no media path present, must be a file install

		// check if CD9660.NSS is loaded
		NINativeRoutines i = new NINativeRoutines();
		boolean CD9660loaded = i.nativeIsNLMLoaded("CD9660.NSS");
		// CDINST.NLM is unloaded first so that the load below runs against a fresh instance.
		if (!CD9660loaded)
		{
			// the return value is ignored here
			unloadCDSupport(i, false);
		}
		if (!loadCDSupport(i, CD9660loaded))
			return;

		if (oldVolume != null && !oldVolume.equals(""))
		{
			// The old volume's path is built by swapping the new volume name out of the current
			// path, so the old disk is checked at the same location under its former name.
			String oldCDString = buildOldFullPathString(oldVolume, newVolume);
			dismountCD(i, oldVolume, oldCDString, CD9660loaded);
		}

		// The result is ignored because the method ends here either way.
		if (!mountCD(i, newVolume, fullPath, CD9660loaded))
			return;
	}

	/**
	* Writes the NCF command to a file and then executes it.
	* <br><br>
	* Returns true if it is successful in writing to the file and
	* executing the file.
	*<P>
	*The NCF file command is written to the supplied ncf file and then
	*executed using Runtime.getRuntime().exec(NCF file path).
	*<P>
	*@param String ncfCommand
	*@param String ncfOut
	*@return boolean value indicating if the NCF file was written and started.
	*/
	private boolean executeNCF (String ncfCommand, String ncfOut)
	{
		try
		{
			// The file is written and closed before exec, so the NCF holds the complete command
			// when it runs. exec returns without waiting for the command, which is why callers
			// poll afterwards.
			FileOutputStream f = new FileOutputStream(ncfOut);
			if (f == null)
				return(false);
			f.write(ncfCommand.getBytes());
			f.close();
		} catch (IOException e) { return(false); }

		try
		{
			// Success here means only that the process was started, not that the command worked.
			Runtime.getRuntime().exec(ncfOut);
		} catch (IOException e) { return(false); }

		return(true);
	}

	/**
	* Loads the CD-ROM support NLM if it isn't loaded yet.
	* <br><br>
	* CD9660.NSS is used if it was loaded before, otherwise CDINST.NLM. If the
	* NLM is already loaded, true is returned. Otherwise it is loaded through an
	* NCF file and polled until it shows up.
	*<P>
	*@param NINativeRoutines i
	*@param boolean CD9660loaded
	*@return boolean value reflecting if the CD-ROM support has been loaded.
	*/
	private boolean loadCDSupport (NINativeRoutines i, boolean CD9660loaded)
	{
		// this will run the NLM through an NCF file and poll up to
		// 20 times, 2 seconds apart, to see if it got loaded

		int tries = 20;
		String nlmName = CD9660loaded ? "CD9660.NSS" : "CDINST.NLM";
		boolean fileDir = i.nativeIsNLMLoaded(nlmName);

		if (fileDir)
			return(true);

		// With CD9660.NSS, CDINST.NLM is unloaded in the same NCF before CD9660.NSS is loaded. The
		// NCF lines are separated by CR LF.
		String ncf = CD9660loaded ?
					 "unload cdinst\r\nload " + nlmName :
					 "load " + nlmName;
		if (executeNCF(ncf, "sys:\\system\\loadcd.ncf") == false)
			return(false);

		// Polls up to 20 times with a 2 s delay between them, so the load may take about 40 s
		// before false is returned.
		for (int j = 0; j < tries; j++)
		{
			fileDir = i.nativeIsNLMLoaded(nlmName);
			if (fileDir)
				break;
			else
				Util.delay(2000);
		}

		return(fileDir);
	}

	/**
	* Attempts to unload the CD-ROM support NLM.
	* <br><br>
	* If the NLM isn't loaded, true is returned. Otherwise it is unloaded
	* through an NCF file and polled until it is gone.
	*<p>
	* Returns false if the NLM is still loaded.
	*<P>
	*@param NINativeRoutines i
	*@param boolean CD9660loaded
	*/
	private boolean unloadCDSupport(NINativeRoutines i, boolean CD9660loaded)
	{
		// this will unload the NLM through an NCF file and poll up to
		// 20 times, 2 seconds apart, to see if it got unloaded

		int tries = 20;
		String nlmName = CD9660loaded ? "CD9660.NSS" : "CDINST.NLM";
		boolean fileDir = i.nativeIsNLMLoaded(nlmName);

		if (fileDir == false)
			return(true);

		if (executeNCF("unload " + nlmName,
					   "sys:\\system\\removecd.ncf") == false)
			return(false);

		// Same 20 x 2 s polling as loadCDSupport, here waiting for the NLM to disappear.
		for (int j = 0; j < tries; j++)
		{
			fileDir = i.nativeIsNLMLoaded(nlmName);
			if (fileDir == false)
				break;
			else
				Util.delay(2000);
		}

		// if fileDir is still true, the NLM is still loaded
		if (fileDir)
			return(false);

		return(true);
	}

	/**
	* Mounts the CD-ROM.
	* <br><br>
	* If the disk is already there, true is returned. Otherwise the mount
	* command is run and the mount is polled.
	*<P>
	* If nothing happened on the first try with CDINST.NLM, the CD support is
	* unloaded and loaded again and the mount is tried once more.
	*<P>
	* Once the mount is in progress, it is polled up to 300 more times.
	*<p>
	* If the process is successful, true is returned. If it is not successful, false is returned.
	*<P>
	*@param NINativeRoutines i
	*@param String volume name
	*@param String full path on the volume
	*@param boolean CD9660loaded
	*/
	private boolean mountCD(NINativeRoutines i, String volumeName, String fullPath, boolean CD9660loaded)
	{
		// returns true if CD was able to be mounted; false if
		// it couldn't be mounted for some reason

		int mountPerc = -1;
		boolean fileDir = i.nativeDiskInserted(fullPath);
		if (fileDir) // we don't have to do anything as the cd must be
			return(true); // mounted

		String mvString;

		if (CD9660loaded)
			mvString = "MOUNT " + volumeName;
		else
			mvString = "CD MOUNT " + volumeName + " /LONG";

		// At most two mount attempts. The second is reached only with CDINST.NLM, after the
		// support NLM has been reloaded; with CD9660.NSS one failed attempt returns false.
		for (int j = 0; j < 2; j++)
		{
			if (executeNCF(mvString, "sys:\\system\\mountvol.ncf") == false)
				return(false);

			// Each attempt waits up to 40 x 2 s (about 80 s) for the disk to show up or for the
			// mount percentage to move above zero.
			for (int k = 0; k < 40; k++) // poll for the CD to be mounted
			{
				Util.delay(2000);
				mountPerc = i.getCDMountPercentage();
				// A reading of 100 is reset to 0, so only a partial percentage (1 to 99) counts as
				// "mount in progress" below. A finished mount is detected through
				// nativeDiskInserted instead.
				if (mountPerc == 100)
					mountPerc = 0;

				fileDir = i.nativeDiskInserted(fullPath);

				if (fileDir || mountPerc > 0)
					break;
			}
			if (fileDir)
				return(true);

			// A mount that is progressing leaves the retry loop without reloading CD support and
			// falls through to the long wait below.
			if (mountPerc > 0) // the mount is in progress
				break;

			// Only the first CDINST.NLM attempt gets a retry; any other failure with no progress
			// gives up.
			if (j != 0 || CD9660loaded)
				return(false);

			// the first time through, so unload cd support and try again
			unloadCDSupport(i, CD9660loaded);
			loadCDSupport(i, CD9660loaded);
		}

		// Poll for the CD to be mounted
		for (int counter = 0; counter < 300; counter++)
		{
			Util.delay(2000);
			fileDir = i.nativeDiskInserted(fullPath);
			if (fileDir)
				break;

			mountPerc = i.getCDMountPercentage();
			System.out.println("CD mount " + mountPerc + "% complete.");
		}
		return(fileDir);
	}

	/**
	* Dismounts the CD-ROM.
	* <br><br>
	* If the disk is still there, the dismount command is run and the
	* dismount is polled.
	*
	*<P>
	* If the unmounting process is successful, true is returned. If
	* it is not successful, false is returned.
	*<P>
	*@param NINativeRoutines i
	*@param String volume name
	*@param String full path on the volume
	*@param boolean CD9660loaded
	*/
	private boolean dismountCD(NINativeRoutines i, String volumeName, String fullPath, boolean CD9660loaded)
	{
		// returns true if CD was able to be unmounted; false if
		// it couldn't be unmounted for some reason
		boolean fileDir = i.nativeDiskInserted(fullPath);

		if (fileDir == false) // we don't have to do anything as the cd must be
			return(true);											// unmounted

		String dmString = CD9660loaded ?
						   "DISMOUNT " + volumeName :
						   "CD DISMOUNT " + volumeName;
		if (executeNCF(dmString,
					   "sys:\\system\\unmount.ncf") == false)
			return(false);

		// Waits up to 20 x 2 s (about 40 s) for the disk to report as no longer inserted.
		for (int k = 0; k < 20; k++) // poll for the CD to be unmounted
		{
			Util.delay(2000);

			fileDir = i.nativeDiskInserted(fullPath);

			if (fileDir == false)
				break;
		}

		// if fileDir is still true, the CD is still mounted
		if (fileDir)
			return(false);

		return(true);
	}

	/**
	* Gets the cluster size in bytes of the filesystem.
	*@return long value representing the cluster size.
	*/
	public long getClusterSizeInBytes()
	{
		NINativeRoutines i = new NINativeRoutines();
		long size = -1;

		// -1 signals that there is no implementation path. Here an empty path is still passed to
		// the native call, unlike in the two cluster-count methods.
		if (fileLocation.getImplPath() != null)
			size = i.nativeGetClusterSize(fileLocation.getImplPath());

		return(size);
	}

	/**
	 * Gets the total number of clusters in the filesystem.
	 *@return long value representing total clusters
	 */
	public long getTotalClusters()
	{
		NINativeRoutines i = new NINativeRoutines();
		long total = -1;

		if (fileLocation.getImplPath() == null ||
			fileLocation.getImplPath().compareTo("") == 0)
		{
			return(total);
		}

		total = i.nativeGetTotalDiskSpace(fileLocation.getImplPath());
		return(total);
	}

	/**
	 * Gets the number of free clusters on the filesystem.
	 *@return long value representing the number of free clusters.
	 */
	public long getFreeClusters()
	{
		NINativeRoutines i = new NINativeRoutines();
		long freeClusters = -1;

		if (fileLocation.getImplPath() == null ||
			fileLocation.getImplPath().compareTo("") == 0)
		{
			return(freeClusters);
		}

		freeClusters = i.nativeGetDiskSpaceAvail(fileLocation.getImplPath());
		return(freeClusters);
	}

	/**
	* Does nothing for the local filesystem.
	*<P>
	*@param Bitset attributes
	*/
	public void reset(BitSet attributes) throws InstallException
	{
	}

	/**
	 * Authentication is not supported on the local filesystem.
	 *@return boolean value indicating authentication status
	 *@throws ActionNotSupportedException always
	 */
	public boolean authenticate()
		throws ActionNotSupportedException
	{
		this.throwNotSupported("authenticate");
		return(true);
	}

	/**
	* Sets the date and time for the file.
	*<P>
	*@param String file name
	*@param Date time
	*/
	public void setDateAndTime (String fileName, Date time)
	{
		NINativeRoutines i = new NINativeRoutines();
		String fullPath = buildFullPathString(fileName);
		i.setDateAndTime(fullPath, time);
	}

	/**
	* Gets the last modified date and time for the file.
	*<p>
	*If the file exists and the file is a NetWare DOS path,
	* the time is retrieved from the NINativeRoutines object.
	*<p>
	*If the OS is NetWare, the time is retrieved from the NINativeRoutines
	* object.
	*<p>
	*If the OS isn't NetWare, the time is retrieved from the File
	*object.
	*@param String containing the path name of the file for the date and time
	*@return Date containing the date and time the file was last modified.
	*@see LocalFileLocationImpl#isNetWareAndDOSPath
	*/
	public Date getDateAndTime (String fileName)
	{
		try
		{
			String fullPath = buildFullPathString(fileName);
			File f = new File(fullPath);
			if (f.exists() == true)
			{
				Date modTime = null;
				if (isNetWareAndDOSPath(fullPath))
				{
					NINativeRoutines i = new NINativeRoutines();

					long fTime = i.getDOSFileTime(fullPath);
					modTime = new Date(fTime);
				}
				else if (isNetWare)
				{
					NINativeRoutines i = new NINativeRoutines();

					long fTime = i.getDOSFileTime(fullPath);
					modTime = new Date(fTime);
				}
				else
				{
					modTime = new Date (f.lastModified());
				}
				return(modTime);
			}
		} catch (Exception e) { return (null); }

		return(null);
	}

	/**
	* Returns the size of the stream.
	* <br>
	* For a NetWare DOS path, the size is retrieved with native calls;
	* otherwise the length is retrieved directly. 0 is returned if the
	* path doesn't exist.
	*<P>
	*@param String containing the path of the stream
	*@return long representing the size of the stream
	*@see LocalFileLocationImpl#isNetWareAndDOSPath
	*/
	public long getStreamSize(String fileName)
	{
		try
		{
			String fullPath = buildFullPathString(fileName);
			File f = new File(fullPath);

			if (f.exists() == true)
			{
				long l;
				if (isNetWareAndDOSPath(fullPath))
				{
					NINativeRoutines i = new NINativeRoutines();
					l = i.getDOSFileSize(fullPath);
				}
				else if (isNetWare)
				{
					// The native object is created here but not used; the size comes from
					// File.length.
					NINativeRoutines i = new NINativeRoutines();
					l = f.length();
				}
				else
				{
					l = f.length();
				}
				return(l);
			}
		} catch (Exception e) { return(0); }

		return(0);
	}

	/**
	* Gets the attributes of a stream.
	*<P>
	* Calls NINativeRoutines.getStreamAttributes to obtain
	* the attributes. When not running NetWare, bit 1 is set as well.
	*<P>
	*@param String path name
	*@return Bitset attributes
	*/
	public BitSet getStreamAttributes(String streamName)
	{
		NINativeRoutines i = new NINativeRoutines();
		String fullPath = buildFullPathString(streamName);
		BitSet attributes = i.getStreamAttributes(fullPath);
		// set bit 1 on systems other than NetWare
		if (!isNetWare && attributes != null)
			attributes.set(1);
		return(attributes);
	}

	/**
	* Sets the attributes for the file through the native routines.
	*<P>
	*@param String the file path
	*@param Bitset the file attributes
	*/
	public void setStreamAttributes(String fileName, BitSet attrs)
	{
		NINativeRoutines i = new NINativeRoutines();

		String fullPath = buildFullPathString(fileName);
		i.setStreamAttributes(fullPath, attrs);
	}

	/**
	* Sets the path to a string signifying the current directory.
	* <br><br>
	* If the string isn't null, the FileLocation filepath is set.
	*/
	public void setPathToCurrentDirectory()
	{
		NINativeRoutines i = new NINativeRoutines();

		String dirPath = i.getCurrentDirectory();
		if (dirPath != null)
			fileLocation.setImplPath(dirPath);
	}

	/**
	 * Checks to see if this particular object can be considered a directory.
	 * Is it able to be traversed? If we are running on NetWare and the file is a DOS
	 * path, the attributes from NINativeRoutines are used to determine if the file is a
	 * directory or not.
	 * Otherwise, the File object's isDirectory function is used.
	 *@param String representing the file
	 *@return boolean indicating the files status
	 */
	public boolean isDirectory(String thisDir)
	{
		try
		{
			String fullPath = buildFullPathString(thisDir);
			// A path ending in a colon (a bare volume or drive) or in the separator counts as a
			// directory without asking the filesystem.
			if (fullPath.endsWith(":") || fullPath.endsWith(fileSeparator) == true)
				return(true);

			if (isNetWareAndDOSPath(fullPath)) // use the native attributes
			{									// for NetWare DOS paths
				BitSet attrs = getStreamAttributes(thisDir);
				// For NetWare DOS paths, bit 6 of the native attributes marks a directory.
				return(attrs.get(6));
			}
			else
			{
				File f = new File(fullPath);
				return(f.isDirectory());
			}
		} catch (NullPointerException e) { return(false); }
	}

	/**
	 * Indicates whether or not the user can be authenticated on this platform.
	 * Does this FileLocationImpl support user authentication.
	 *@param None
	 *@return boolean value indicating authenticatable status.
	 */
	public boolean isAuthenticatable() throws ActionNotSupportedException
	{
		this.throwNotSupported("isAuthenticatable");
		return(false);
	}

	/**
	 * Basically a null function here due to the fact that we don't need
	 * a 'Session' to the local filesystem...
	 */
	public void initialize()
	{
	}

	/**
	 * Lists all of the files/dirs in the current 'parents' path
	 *@param None
	 *@returns Enumeration object containing all files
	 */
	public Enumeration list()
	{
		return(new Enumerator());
	}

	/**
	* Splits the full path into its segments.
	*<P>
	* If the implementation path starts with "\\" it is a Universal Naming
	* Convention (UNC) path and the first segment gets the leading "\\" back.
	*<P>
	* A StringTokenizer is initialized using the pathName and the fileSeparator.
	*<P>
	*@return an array containing all tokens (path segments)
	*/
	public String[] parse()
	{
		boolean isUNC = false;

		String implPath = fileLocation.getImplPath();

		// A UNC path starts with two backslashes, which the tokenizer drops along with other
		// separators. They are put back on the first segment below.
		if (implPath != null && implPath.startsWith("\\\\"))
			isUNC = true;

        String pathName = null;
        pathName = buildFullPathString ("");

		StringTokenizer st =
				new StringTokenizer(pathName, fileSeparator, false);
		// The array is sized from countTokens, so empty segments between repeated separators are
		// skipped and every slot is filled.
		String[] parsed = new String[st.countTokens()];

		int ndx = 0;
		try {
			while (st.hasMoreElements()) {
				parsed[ndx] = (String) st.nextElement();

				// Example: "\\server\vol\dir" tokenizes as {"server","vol","dir"}, and the first
				// becomes "\\server".
				if (ndx == 0 && isUNC)
					parsed[ndx] = "\\\\" + parsed[ndx];

				ndx++;
			}
		} catch (NoSuchElementException e) {
		}

		return parsed;
	}

	/**
	 * Adds a segment to the relative 'root' path. Builds the full path
	 * for toFile and sets the FileLocation's path to the result.
	 *@param String representing path to append
	 */
	public void append(String toFile)
	{
		String newFile = buildFullPathString(toFile);
		if (newFile != null)
			fileLocation.setImplPath(newFile);
	}

	/**
	 * Sets fileLocation's path to the parent directory
	 * of the current path. Gets the current path and
	 * parses out the last file seperator token.
	 */
	public void remove()
	{
		try {
			String fileString = fileLocation.getImplPath();
			// lastSep > 0 leaves the text before the last separator as the parent. A separator at
			// index 0, or no separator at all, clears the path to "", which makes list() return
			// the drives.
			int lastSep = fileString.lastIndexOf(fileSeparator);
			if (lastSep > 0)
			{
				String parentString = fileString.substring(0, lastSep);
				if (parentString != null)
					fileLocation.setImplPath(parentString);
			}
			else
				fileLocation.setImplPath("");
		} catch (StringIndexOutOfBoundsException e) { }
	}

	/**
	 * Not supported on the local filesystem.
	 *@param None
	 *@return String representing nearest user container
	 *@throws throws ActionNotSupportedException
	 */
	public String getNearestUserContainer() throws ActionNotSupportedException
	{
		this.throwNotSupported("getNearestUserContainer");
		return(null);
	}

	/**
	 * Deletes the file or directory represented by this object.
	 * <br><br>
	 * The attributes for the stream are set first, then the java.io.File
	 * object's delete method is used.
	 *@param String file path
	 */
	public void unlink(String filePath)
	{
		try {
			String fullPath = buildFullPathString(filePath);
			if (fullPath != null)
			{
				NINativeRoutines i = new NINativeRoutines();
				BitSet attribs = new BitSet();

				// These attribute bits are set right before delete so that File.delete can remove
				// the entry; the same bit 4 is set on read-only files in rename. The delete result
				// is not checked.
				attribs.set(3);
				attribs.set(4);
				attribs.set(1);
				attribs.set(2);
				i.setStreamAttributes(fullPath,
									  attribs);
				File f = null;

				f = new File(fullPath);
				f.delete();
			}
		} catch (NullPointerException e0) { }
	}

	/**
	 * Renames the current File or Directory to the string represented by
	 * toFile.
	 *@param String representing fromFile path
	 *@param String representing toFile path
	 *@return boolean value representing renameTo status
	 */
	public boolean rename(String fromFile, String toFile)
		throws InstallException
	{
		if (fromFile == null || fromFile.equals("") || toFile == null || toFile.equals(""))
			return(false);

		String fromFull = buildFullPathString(fromFile);
		String toFull = buildFullPathString(toFile);

		BitSet orig = null;


		NINativeRoutines i = new NINativeRoutines();

		File f = new File(fromFull);
		try
		{
			if (!f.exists())
				return(false);

			File f1 = new File(toFull);
			boolean modifiedAttributes = false;
			// A file that is not writable has bit 4 set so the rename can go through. Its original
			// attributes are saved and applied afterwards to the renamed file.
			if (!f.canWrite())
			{
				modifiedAttributes = true;

				BitSet tmp = i.getStreamAttributes(f.getPath());
				orig = (BitSet)tmp.clone();
				tmp.set(4);

				i.setStreamAttributes(f.getPath(),
									  tmp);

			}

			// The renameTo result is returned, and the saved attributes go to whichever path
			// holds the file afterwards.
			boolean renamed = f.renameTo(f1);
			if (modifiedAttributes && orig != null)
			{

				i.setStreamAttributes((renamed ? f1 : f).getPath(),
									  orig);
			}

			return(renamed);
		}
		catch (Exception e2)
		{
			// On an exception the saved attributes are restored to the source path. orig is still
			// null if attributes were never changed.
			i.setStreamAttributes(f.getPath(),
								  orig);
		}

		return(false);
	}

	/**
	 * Returns the server name or OS name if the FileLocation is to the
	 * local filesystem.
	 *@param None
	 *@return String representing local filesystem host name.
	 */
	public String getServerName()
		throws InstallException
	{
		NINativeRoutines i = new NINativeRoutines();
		return(i.getServerName());
	}

	/**
	 * Returns the number of bytes that will be read from, or
	 * written to, the FileLocation to support the input and
	 * output streams.
	 */
	public long getIOBlockSizeInBytes()
	{
		// 32 KB, that is 32768 bytes, per read or write.
		return(32 * 1024);
	}

	/**
	 * Throws ActionNotSupportedException
	 * <br><br>
	 * The message is built from the "FileLocation.NotSupported" key
	 * with the name of the unsupported action as argument.
	 *@params String function representing action
	 *@throws ActionNotSupportedException always
	 */
	private void throwNotSupported (String function)
		throws ActionNotSupportedException
	{
		throw (new ActionNotSupportedException (
				getFormattedMessage("FileLocation.NotSupported", function, null)));
	}

	/**
	 * Gets the formatted message.
	 *
	 *@param String representing the message key
	 *@param Object first message argument
	 *@param Object second message argument
	 *
	 *@return Returns the formatted message from the properties file.
	 */
	private String getFormattedMessage(String key, Object obj1, Object obj2)
	{
		Object[] args = new Object[2];
		args[0] = obj1;
		args[1] = obj2;

		// The message file is created on first use only.
		if (mf == null)
			mf = new PropertiesMsgFile();

		return (mf.getMessage(key, args));
	}

	/**
	 *  Returns boolean state of netware and the existance of a DOS path in fileName.
	 *
	 *  Checks if the OS is nNetware. If it is, the system then checks if a DOS path is used.
	 *@param String fileName
	 *@return boolean value indicating the validity of a DOS path in fileName.
	 */
	protected boolean isNetWareAndDOSPath(String fileName)
	{
		// A path counts as DOS-style only when its colon is the second character, as in
		// "c:\setup"; a volume path such as "sys:\system" has the colon later and fails this test.
		// The check also requires the NetWare flag, so on other systems every path takes the
		// java.io.File branches.
		if (isNetWare && fileName.indexOf(":") == 1)
			return(true);
		else
			return(false);
	}

	protected boolean isDOSPath(String fileName)
	{
		// Same colon-at-index-1 test without the NetWare condition, so a drive-letter path such as
		// "c:\setup" on any OS is treated as DOS. Callers use it to refuse media changes and
		// mounts on drive-letter paths.
		if (fileName.indexOf(":") == 1)
			return(true);
		else
			return(false);
	}

	protected String buildOldFullPathString(String newName, String oldName)
	{
		String oldPath = "";
		String fileSeparator = System.getProperty("file.separator");
		String implPath = fileLocation.getImplPath();

			if (implPath != null)
			{
				// Only the first occurrence of oldName is replaced. With no implementation path,
				// the result is just newName.
				oldPath = replaceSubString(implPath, oldName, newName);
			}else{
				oldPath += newName;
			}

		return (oldPath);
	}

	private String replaceSubString(String orig, String oldPart, String newPart)
	{
		String answer = "";
		int index = 0;

		int lenOrig = orig.length();
		int lenOld = oldPart.length();
		index = orig.indexOf(oldPart);
			if (index != -1)
			{
				answer = answer + orig.substring(0,index);
				answer = answer + newPart;
				// Example: orig "CD2:\setup", oldPart "CD2", newPart "CD1" gives "CD1:\setup". An
				// empty oldPart matches at index 0 and simply prepends newPart.
				answer = answer + orig.substring(index+lenOld,lenOrig);
			}else if (index == -1){
				answer = orig;
			}
				return (answer);
	}
}
