/*
 * Loads the ServiceLoader native library on class initialisation and declares one native call
 * taking component and service names.
 */
package com.novell.install.zenworks;

public class InvServiceLoader
{
	static
	{
	System.out.println("Before load library in SybaseService");
	System.loadLibrary("ServiceLoader");
    System.out.println("After load library in SybaseService");
	}
	public native int LoadServiceLoader(String compName, String serviceName);

}
