package com.novell.application.zenworks.nal.common.util.io;

/**
 * Load the native library with diskutil methods
 */
public class ZenDiskUtil {
   // Load the native library
   static {
      // The native methods below need the library loaded before any of them is called.
      ZenFileIOStream.loadLibrary();
   }

   /**
    * Retrieve free space for the volume.
    *
    * @return free space
    */
   public static native long getFreeSpace(String file);
   /**
    * Delete a file.
    *
    * @return true if successful, false otherwise
    */
   public static native boolean deleteFile(String file);
   /**
    * Delete a directory.
    *
    * @return true if successful, false otherwise
    */
   public static native boolean deleteDir(String dir);
}
