/*
 * Forwards calls to the native ZSnapLib bridge: the workstation's program groups and registry
 * keys, and an application object's file rights. On reading, rights come back as fixed-layout byte
 * records and are parsed into FSRights. On saving, FSRights.getBytes produces the records. Both
 * calls name the object by the tree taken from its full name and its unrooted NDS name, and a
 * JCException becomes ZenAppExceptions with its code.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.FSRights;

import novell.jclient.JCException;
import novell.nal.ZSnapLib;

/**
 * Calls of the Windows client's zsnaplib library: the workstation's program groups and registry
 * keys, and the file rights an application object grants.
 */
public class zSnapLib
{
	public static Object[] nwappGetProgramGroupList()
	{
		return ZSnapLib.getProgramGroupList();
	}

	public static Object[] nwappRegEnumKey(String key)
	{
		return ZSnapLib.regEnumKey(key);
	}

	public static Object[] nwappRegEnumKeyValues(String key)
	{
		return ZSnapLib.regEnumKeyValues(key);
	}

	/** The file rights an application object lists, each as FSRights.getBytes() gives them. */
	public static FSRights[] nwappReadFileRightsData(ObjectEntry obj) throws ZenAppExceptions
	{
		try
		{
			// Both parts of the object's name are passed: the tree taken from its full name and
			// the unrooted NDS name.
			byte[][] values = ZSnapLib.readFileRights(ZenApp.getTreeName(obj.getFullName()), unrootedName(obj));
			FSRights[] rights = new FSRights[values.length];
			for (int i = 0; i < values.length; i++)
			{
				// Each record is indexed up to b[516], so a record shorter than 517 bytes throws
				// ArrayIndexOutOfBoundsException. The rights value takes b[512] as the low byte
				// and b[514] as the high byte: 0x1F and 0x01 give 0x011F, which is 287. The last
				// argument is true for any non-zero b[516].
				byte[] b = values[i];
				// volume and path, each NUL padded to 256 bytes, then the rights and the kind
				rights[i] = new FSRights(text(b, 0), text(b, 256), (b[512] & 0xff) | (b[514] & 0xff) << 8, b[516] != 0);
			}
			return rights;
		}
		catch (JCException e)
		{
			throw new ZenAppExceptions(e.getMessage(), e.getErrorCode());
		}
	}

	public static void nwappSaveFileRightsData(ObjectEntry obj, FSRights[] rights, FSRights[] deletedRights) throws ZenAppExceptions
	{
		// Current and deleted entries are each turned into byte records and reach the native call
		// as two separate arrays. A null element throws NullPointerException before anything is
		// sent.
		byte[][] values = new byte[rights.length][];
		for (int i = 0; i < rights.length; i++)
			values[i] = rights[i].getBytes();
		byte[][] deleted = new byte[deletedRights.length][];
		for (int i = 0; i < deletedRights.length; i++)
			deleted[i] = deletedRights[i].getBytes();
		try
		{
			ZSnapLib.saveFileRights(ZenApp.getTreeName(obj.getFullName()), unrootedName(obj), values, deleted);
		}
		catch (JCException e)
		{
			throw new ZenAppExceptions(e.getMessage(), e.getErrorCode());
		}
	}

	private static String text(byte[] b, int at)
	{
		int end = at;
		// Stops at the first NUL or after 256 bytes, so a field filling all 256 bytes is read
		// without a terminator.
		while (end < at + 256 && b[end] != 0)
			end++;
		// The bytes are decoded with the platform default charset.
		return new String(b, at, end - at);
	}

	private static String unrootedName(ObjectEntry obj)
	{
		return ((NDSNamespace)obj.getObjectType().getNamespace()).getUnrootedName(obj);
	}
}
