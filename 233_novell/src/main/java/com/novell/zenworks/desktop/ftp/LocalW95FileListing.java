package com.novell.zenworks.desktop.ftp;

/*
 *	This class should provide the listing and names of the files, folders, drives and support
 *  functionality necessary for extracting information from windows 95 file system
*/

class LocalW95FileListing extends LocalFileListing
{
  /**
   * Uses a backslash as the path separator for this file system.
   */
  LocalW95FileListing(String dirName, boolean showFiles) throws FileTransferException
  {
    super(dirName, "\\", showFiles);
  }

  /**
   * Long names are kept as they are on this file system, so no 8.3 conversion is done.
   */
  protected String getCompatibleName(String name)
  {
   String retName = name;/* In case of w95 local, the name will be sent as it is */
   return retName;
  } /* For getting the 8.3 compatible name. */
}
