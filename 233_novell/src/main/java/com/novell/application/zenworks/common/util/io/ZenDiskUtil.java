package com.novell.application.zenworks.common.util.io;

/**
 * This class provides some basic utilities dealing with file system.
 *
 */


public class ZenDiskUtil 
{
	
	/**
	 * Every method here is native, so the library is loaded when the class is first initialized,
	 * before any call.
	 */
	static
	{
		ZenFileIOStream.loadLibrary();
	}
	
	
	/**
	 * Returns available free space in bytes in file system of the input file path.
	 * 
	 * @param szPath Filesystem path.
	 * @return Available free space in bytes.
	 */
	
	public static native long getFreeSpace(String szPath);
	
	/**
	 * Deletes the input file.
	 * 
	 * @param filePath Of the file to be deleted.
	 * @return true on success. false otherwise
	 */
	public static native boolean	deleteFile(String filePath);
	
	/**
	 * Deletes a directory.
	 * 
	 * @param dirPath Of the directory to be deleted.
	 * @return true on success. false otherwise
	 */
	public static native boolean	deleteDir(String dirPath);

}
