/*
 * Declares the native bridge for share handling: the static block loads the DirectoryRights
 * library when the class is first initialised, so the library is present before any native method
 * can be called. GetSharePath takes a caller object as its first argument; InventoryService passes
 * itself.
 */
package com.novell.zenworks.desktop.inventory.common;

public class DirectoryRights
{
	
   static 
   {
	    // Load the native library before use.
	    System.out.println("Before load library");  
	    System.loadLibrary( "DirectoryRights" );
	    System.out.println("After load library");  
   }

	public native int CreateShare(String ShareName, 
                              	String SharePath,
                                 String comment, 
                                 int MaxUses);

	public native int IsShareExists(String Server, 
                                 String ShareName);

	public native int DeleteShare(String ShareName,
                                 String Server);
                             
	public native boolean GetSharePath(Object DirectoryRights,
                                    String server, 
                                    String ShareName);

}
