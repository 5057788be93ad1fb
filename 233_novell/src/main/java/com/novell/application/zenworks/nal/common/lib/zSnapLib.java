package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.FSRights;

/**
 * Calls of the native zsnaplib library: the workstation's program groups and registry keys, and
 * the file rights an application object grants.
 */
public class zSnapLib
{
	static
	{
		try
		{
			System.loadLibrary("zsnaplib");
		}
		catch (Throwable x)
		{
			System.out.println("Unable to load zSnapLib");
		}
	}

	public static native Object[] nwappGetProgramGroupList();

	public static native Object[] nwappRegEnumKey(String key);

	public static native Object[] nwappRegEnumKeyValues(String key);

	public static native FSRights[] nwappReadFileRightsData(ObjectEntry obj) throws ZenAppExceptions;

	public static native void nwappSaveFileRightsData(ObjectEntry obj, FSRights[] rights, FSRights[] deletedRights) throws ZenAppExceptions;
}
