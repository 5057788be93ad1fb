/*
 * Reads and writes numeric and time attributes on a directory object: the scan number with its
 * modify time, the receiver port number and the last successful roll-up time. Each access looks up
 * a DirContext for the object, authenticates as that object through NDSAuthUtilities, reads or
 * replaces the attributes, and logs out again before returning. Times are written in seconds and
 * read back scaled to milliseconds. Failures are reported as null, false or a default value, not
 * as exceptions.
 */
package com.novell.zenworks.desktop.inventory.utility;

import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsTime;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NDSAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class NDSUpdates implements NDSSchemaConstants
{
	/**
	 * getSubscriberPortNumber returns this whenever the port attribute cannot be read.
	 */
	private static int DEFAULT_SUBSCRIBER_PORT = 65432;
    private static Tracer tracer = Tracer.getTracer("Z_Server_Config",
        "ZENInv - Server Config", Tracer.BACKGROUND);

	/**
	 * Result of a scan number read: the value, its modify time in milliseconds and the context it
	 * came from. That context can be passed back to setScanNumber to skip a second lookup.
	 */
	public static class ScanNumberInfo
	{
		public int seqNum;
		public long modificationTime;
		public DirContext ctx;

		public ScanNumberInfo(int seqNum, long modificationTime, 
			DirContext ctx)
		{
			this.seqNum = seqNum;
			this.modificationTime = modificationTime;
			this.ctx = ctx;
		}
	};

	/**
	 * Traces the error and returns null if creating the initial context or the lookup throws a
	 * NamingException; callers treat null as a failed read or write.
	 */
	private static DirContext getDirContext(String umobjectDN, 
		String contextName)
	{
		DirContext ctx = null;
		InitialDirContext idc = null;
		try
		{
			idc = NDSAuthUtilities.createInitialContext(contextName);
			NdsNameParser nParser = new NdsNameParser();
			ctx = NDSAuthUtilities.reLookUp(idc, 
				umobjectDN);
		}
		catch (NamingException ne)
		{
            tracer.out(ServerConstants.DEVELOPER, 
                "NDSUpdates:Could not obtain initial context", ne);
		}
		return ctx;
	}

	private static Object getInteger(String umobjectDN, 
		String contextName, DirContext ctx, String attrID)
	{
		if (ctx == null)
			return null;

		//else authenticate user
		if (NDSAuthUtilities.authenticateAs(umobjectDN, contextName) == 
			false)
		{
			// If login fails, a scan number read still yields a zeroed ScanNumberInfo with no
			// context instead of null.
			if (attrID.equals("zeninvScanNumber") == true)
			{
				return new ScanNumberInfo(0, 0, null);
			}
			return null;
		}

		Attributes attrs = null;
		Attribute attr = null;
		String[] arrAttrs = null;

		// The scan number is always requested together with its modify time in one attribute
		// fetch.
		if (attrID.equals("zeninvScanNumber") == true)
		{
			arrAttrs = new String[2];
			arrAttrs[0] = attrID;
			arrAttrs[1] = "zeninvScanNumModifyTime";
		}
		else
		{
			arrAttrs = new String[1];
			arrAttrs[0] = attrID;
		}
		int val = 0;
		try
		{
			attrs = NDSAuthUtilities.Get_Attributes(ctx, "", 
				arrAttrs);	
		}
		catch (NamingException namEx)
		{
			NDSAuthUtilities.logout(umobjectDN, contextName);
			return null;
		}

		if (attrs == null)
		{
			NDSAuthUtilities.logout(umobjectDN, contextName);
			return null;
		}

		attr = attrs.get(attrID);
		if (attr == null)
		{
			NDSAuthUtilities.logout(umobjectDN, contextName);
			return null;
		}

		try
		{
			// Only the first value of the attribute is used, and it is read as an NdsInteger.
			val = ((NdsInteger) attr.get()).intValue();
		}
		catch (NamingException nEx)
		{
			NDSAuthUtilities.logout(umobjectDN, contextName);
			return null;
		}
		
		if (attrID.equals("zeninvScanNumber") == true)
		{
			attr = attrs.get("zeninvScanNumModifyTime");
			long modTime = 0;
			// A missing modify time stays 0. The stored seconds are scaled by 1000, so 1500
			// becomes 1500000 milliseconds.
			if (attr != null)
			{
				try
				{
					modTime = ((NdsTime) attr.get()).getTime();
				}
				catch (NamingException nEx)
				{
					NDSAuthUtilities.logout(umobjectDN, contextName);
					return null;
				}
			}
			
			NDSAuthUtilities.logout(umobjectDN, contextName);
			return new ScanNumberInfo(val, modTime * 1000, ctx);
		}
		else
		{
			NDSAuthUtilities.logout(umobjectDN, contextName);
			return new Integer(val);
		}
	}

	private static boolean setInteger(String umobjectDN, 
		String contextName, DirContext ctx, int val, String attrID)
	{
		if (ctx == null)
		{
			// Without a context from an earlier read, a fresh one is looked up.
			ctx = getDirContext(umobjectDN, contextName);
			if (ctx == null)
				return false;
		}

		//authenticate
		if (NDSAuthUtilities.authenticateAs(umobjectDN, contextName) == 
			false)
			return false;


		BasicAttributes attrs = new BasicAttributes(attrID, new NdsInteger(
			val));

		// Writing the scan number also stamps its modify time with the current time in whole
		// seconds.
		if (attrID.equals("zeninvScanNumber") == true)
		{
			Attribute attr = new BasicAttribute("zeninvScanNumModifyTime", 
				new NdsTime(System.currentTimeMillis() / 1000));
			attrs.put(attr);
		}

		// REPLACE_ATTRIBUTE overwrites any existing values instead of adding to them.
		boolean status = NDSAuthUtilities.Modify_Attributes(ctx, 
			DirContext.REPLACE_ATTRIBUTE, attrs);	

		NDSAuthUtilities.logout(umobjectDN, contextName);

		return status;
	}

	public static ScanNumberInfo getScanNumberInfo(String umobjectDN, 
		String contextName)
	{
		DirContext ctx = getDirContext(umobjectDN, contextName);
		if (ctx == null)
			return new ScanNumberInfo(0, 0, null);
		// This can still return null when the attribute read fails after a successful login.
		return (ScanNumberInfo) getInteger(umobjectDN, contextName, ctx, 
			"zeninvScanNumber");	
	}

	public static boolean setScanNumber(String umobjectDN, String contextName,
		DirContext ctx, int val)
	{
		return setInteger(umobjectDN, contextName, ctx, val, 
			"zeninvScanNumber");		
	}

	public static int getSubscriberPortNumber(String umobjectDN,
		String contextName)
	{
		Integer val = (Integer) getInteger(umobjectDN, contextName, 
			getDirContext(umobjectDN, contextName),
			"zeninvRecieverPortNum");			
		// Any failure, including a context that could not be obtained, falls back to the default
		// port.
		if (val == null)
			return DEFAULT_SUBSCRIBER_PORT;
		return val.intValue();
	}

	public static boolean setSubscriberPortNumber(String umobjectDN, 
		String contextName, int val)
	{
		return setInteger(umobjectDN, contextName, null, val,
			"zeninvRecieverPortNum");
	}

	public static boolean setLastSuccRollUpTime(String umobjectDN, 
		String contextName, long val)
	{
		DirContext ctx = getDirContext(umobjectDN, contextName);             
		if (ctx == null)
		{
			return false;
		}
		else
		{
			if (NDSAuthUtilities.authenticateAs(umobjectDN, contextName) ==
				false)
			{
				return false;
			}
			else
			{
				// val is in milliseconds and is truncated to whole seconds, so 1999 becomes 1.
				BasicAttributes attrs = new BasicAttributes("zeninvLastSuccRollUpTime", 
					new NdsTime(val / 1000));
				boolean status = NDSAuthUtilities.Modify_Attributes(ctx, 
					DirContext.REPLACE_ATTRIBUTE, attrs);

				NDSAuthUtilities.logout(umobjectDN, contextName);
				return status;
			}
		}
	}

	public static void main(String[] args)
	{
		// Sets the scan number of one fixed object to 1, with no context from an earlier read.
		setScanNumber("TESTWS203_0_113_10.WS.japan", "japan", null, 1);
	}
}
