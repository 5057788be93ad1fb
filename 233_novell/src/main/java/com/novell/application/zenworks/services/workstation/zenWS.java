package com.novell.application.zenworks.services.workstation;

/**
 * Directory login of this process under a workstation or policy object's own identity, done by
 * the native zenws library: setID/getIDex log in as the named object of the tree, clearIDex logs
 * that identity out again, getScope/clearScope take and drop the process's login scope.
 * Each call returns 0 on success or the library's error code.
 */
public class zenWS
{
	static
	{
		try
		{
			System.loadLibrary("zenws");
		}
		catch (Throwable x)
		{
			System.out.println("Unable to load zenws");
		}
	}

	public static native int getScope();

	public static native int clearScope();

	public static native int setID(String treeName, String objectDN);

	public native int getIDex(String treeName, String objectDN);

	public native int clearIDex();
}
