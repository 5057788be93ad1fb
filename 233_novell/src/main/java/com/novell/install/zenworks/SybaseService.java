/*
 * Java interface to a native library that is loaded once when this class is first initialized; all
 * of its methods are native.
 */
package com.novell.install.zenworks;

public class SybaseService
{

    static
    {
	System.out.println("Before load library in SybaseService");
	System.loadLibrary("SybaseService");
	System.out.println("After load library in SybaseService");
    }

    public native int LoadSybaseService(String serverName, String userName, String password);

    public native String GetDatabasePath(String serverName);

    /**
     * ScanDir passes itself as obj and then reads its own PathString field.
     */
    public native boolean GetSharePath(Object obj,String serverName, String sharedDirectory);
}
