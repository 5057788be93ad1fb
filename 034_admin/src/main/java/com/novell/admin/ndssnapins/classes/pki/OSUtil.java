/*
 * Classifies the client from the lowercased os.name property by its prefix. A missing property
 * reads as an empty string and so gives 1.
 */
package com.novell.admin.ndssnapins.classes.pki;

/**
 * The client operating system as the PKI pages tell it apart: 3 is Windows, where the native
 * PKI library and the directory client run; 2 is NetWare; 1 is any other system, where the
 * pages show the unsupported panel.
 */
class OSUtil
{
	static int getOStype()
	{
		String os = System.getProperty("os.name", "").toLowerCase();
		if (os.startsWith("windows"))
			return 3;
		if (os.startsWith("netware"))
			return 2;
		return 1;
	}
}
