/*
 * Reads a workstation import policy object from an NDS directory and exposes its settings, each
 * read lazily and cached in a field. A cached field holds -1 for ints or null for objects until
 * its first successful read, and invalidate puts every field back into that state. Most String and
 * Boolean settings come from multi-valued NdsPath attributes. getNdsPathAttribute and
 * getNdsPathAttributeVector pick entries by name space type, using isPlatformEnabled to choose
 * between the given platform and the generic space. All directory reads go through getAttribute,
 * which opens the policy context once and reuses it.
 */
package com.novell.application.zenworks.autowsmanagement.importpolicy;

import com.novell.application.zenworks.autowsmanagement.util.EventLog;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsPath;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class WorkstationImportPolicy
{

	/** Creates a new instance of WorkstationImportPolicy */
	public WorkstationImportPolicy(NDSPolicy wsImportPolicy)
	{
		// If the policy is null, treeName and policyName stay null, so getAttribute returns null
		// and every getter falls back to its default.
		if (wsImportPolicy != null)
		{
			treeName = wsImportPolicy.getTreeName();
			policyName = wsImportPolicy.getPolicyName();
			associatedDN = wsImportPolicy.getAssociatedDN();
		}
	}

	/**
	 * Forces the next getter call to re-read the directory. The policy context is kept, and
	 * isPlatformEnabled is never cached, so it needs no reset.
	 */
	public void invalidate()
	{
		disableCreate = null;
		relativePath = null;
		absolutePath = null;
		workstationNameString = null;
		userDefinedString = null;
		workstationGroupVector = null;
		relativeTo = -1;
		preferredAddress = -1;
		hourLimit = -1;
		loginNumber = -1;
	}
	
	/**
	 * The cached value is kept for any platformID passed later, until invalidate is called; the
	 * same holds for the other platform getters.
	 */
	public boolean isDisableCreate(long platformID)
	{
		if (disableCreate == null)
		{
			NdsPath path = getNdsPathAttribute("zenwmDisableCreate", platformID);
			if (path == null)
			{
				disableCreate = new Boolean(false);
			}
			else
			{
				// Boolean.valueOf yields true only when the path text equals "true" ignoring case,
				// so "yes" gives false.
				disableCreate = Boolean.valueOf(path.getPath());
			}
		}
		
		return disableCreate;
	}
	
	public int getRelativeTo(long platformID)
	{
		if (relativeTo == -1)
		{
			NdsPath path = getNdsPathAttribute("zenwmRelativeTo", platformID);
			if (path == null)
			{
				relativeTo = 3;
			}
			else
			{
				// A path whose text is not a decimal integer makes parseInt throw
				// NumberFormatException to the caller, and nothing is cached.
				relativeTo = Integer.parseInt(path.getPath());
			}
		}
		
		return relativeTo;
	}
	
	public String getRelativePath(long platformID)
	{
		if (relativePath == null)
		{
			NdsPath path = getNdsPathAttribute("zenwmRelativePath", platformID);
			if (path == null)
			{
				relativePath = "";
			}
			else
			{
				relativePath = path.getPath();
			}
		}
		
		return relativePath;
	}
	
	public String getAbsolutePath(long platformID)
	{
		if (absolutePath == null)
		{
			NdsPath path = getNdsPathAttribute("zenwmAbsolutePath", platformID);
			if (path == null)
			{
				absolutePath = "";
			}
			else
			{
				// Unlike the other path getters, this one takes the volume name of the NdsPath,
				// not its path text.
				absolutePath = path.getVolumeName();
			}
		}
		
		return absolutePath;
	}
	
	public int getPreferredAddress()
	{
		if (preferredAddress == -1)
		{
			// A NamingException is swallowed and the field stays -1. That call returns -1, and the
			// next call tries the read again; getHourLimit and getLoginNumber behave the same way.
			try
			{
				NamingEnumeration nenum = getAttribute("WM:Preferred Network Address");
				if (nenum != null && nenum.hasMore())
				{
					preferredAddress = ((NdsInteger)nenum.nextElement()).intValue();
				}
				else
				{
					preferredAddress = 0;
				}
			}
			catch (NamingException e)
			{
			}
		}
		
		return preferredAddress;
	}
	
	public String getWorkstationNameString(long platformID)
	{
		if (workstationNameString == null)
		{
			NdsPath path = getNdsPathAttribute("zenwmWorkstationNameString", platformID);
			if (path == null)
			{
				// The default is the string "32", used when neither a platform entry nor a generic
				// entry exists.
				workstationNameString = "32";
			}
			else
			{
				workstationNameString = path.getPath();
			}
		}
		
		return workstationNameString;
	}
	
	public String getUserDefinedString(long platformID)
	{
		if (userDefinedString == null)
		{
			NdsPath path = getNdsPathAttribute("zenwmUserDefinedString", platformID);
			if (path == null)
			{
				userDefinedString = "";
			}
			else
			{
				userDefinedString = path.getPath();
			}
		}
		
		return userDefinedString;
	}
	
	public boolean isPlatformEnabled(long platformID)
	{
		NdsPath isPlatformEnabledPath = null;
		
		try
		{
			NamingEnumeration nenum = getAttribute("zenwmEnablePlatform");
			if (nenum != null)
			{
				// The scan goes through every value, so if several entries match the platform, the
				// last one decides. No match or a read error gives false.
				while (nenum.hasMore())
				{
					NdsPath path = (NdsPath)nenum.nextElement();
					if (path.getNameSpaceType() == platformID)
					{
						isPlatformEnabledPath = path;
					}
				}
			}
		}
		catch (NamingException ne)
		{
			EventLog.log(ne.toString(), 1);
		}
		
		if (isPlatformEnabledPath == null)
		{
			return false;
		}
		else
		{
			return Boolean.valueOf(isPlatformEnabledPath.getPath());
		}
	}
	
	public Vector getWorkstationGroupVector(long platformID)
	{
		if (workstationGroupVector == null)
		{
			Vector pathVector = getNdsPathAttributeVector("zenwmWorkstationGroup", platformID);
			// On a read failure the helper returns a vector whose first element is a String. For
			// example, one path read and then an exception gives ["Could not populate vector",
			// ""]. That fails the NdsPath test and caches an empty vector instead.
			if (pathVector == null
				|| (pathVector.size() != 0 && !(pathVector.elementAt(0) instanceof NdsPath)))
			{
				workstationGroupVector = new Vector();
			}
			else
			{
				workstationGroupVector = pathVector;
			}
		}
		
		return workstationGroupVector;
	}
	
	public int getHourLimit()
	{
		if (hourLimit == -1)
		{
			try
			{
				NamingEnumeration nenum = getAttribute("zenwmSessionLimit");
				if (nenum != null && nenum.hasMore())
				{
					hourLimit = ((NdsInteger)nenum.nextElement()).intValue();
				}
				else
				{
					hourLimit = 10000;
				}
			}
			catch (NamingException e)
			{
			}
		}
		
		return hourLimit;
	}
	
	public int getLoginNumber()
	{
		if (loginNumber == -1)
		{
			try
			{
				NamingEnumeration nenum = getAttribute("zenwmLoginNumber");
				if (nenum != null && nenum.hasMore())
				{
					loginNumber = ((NdsInteger)nenum.nextElement()).intValue();
				}
				else
				{
					loginNumber = 3;
				}
			}
			catch (NamingException e)
			{
			}
		}
		
		return loginNumber;
	}
	
	public String getAssociatedDN()
	{
		return associatedDN;
	}
	
	public String getPolicyName()
	{
		return policyName;
	}
	
	/**
	 * Returns null without touching the directory when the policy name is unknown. Otherwise it
	 * creates the DirContext on first use and reads the attribute on the context's own object,
	 * named by "".
	 */
	private NamingEnumeration getAttribute(String attributeName) throws NamingException
	{
		if (policyName == null)
		{
			return null;
		}
		
		if (policyContext == null)
		{
			policyContext = NDSUtils.CreateContext(policyName, treeName);
		}

		return NDSUtils.ReadAttributeValues(policyContext, "", attributeName);
	}
	
	private NdsPath getNdsPathAttribute(String attribute, long platformID)
	{
		try
		{
			// The first matching entry in the enumeration is returned, so later duplicates for the
			// same name space are ignored.
			if (isPlatformEnabled(platformID))
			{
				NamingEnumeration nenum = getAttribute(attribute);
				if (nenum != null)
				{
					while (nenum.hasMore())
					{
						NdsPath path = (NdsPath)nenum.nextElement();
						if (path.getNameSpaceType() == platformID)
							return path;
					}
				}
			}
			else
			{
				// Without a platform-specific entry, fall back to the generic name space
				NamingEnumeration nenum = getAttribute(attribute);
				if (nenum != null)
				{
					while (nenum.hasMore())
					{
						NdsPath path = (NdsPath)nenum.nextElement();
						if (path.getNameSpaceType() == 0x40000000)
							return path;
					}
				}
			}
		}
		catch (NamingException ne)
		{
			EventLog.log(ne.toString(), 1);
		}

		return null;
	}
	
	/**
	 * Unlike getNdsPathAttribute, this collects every matching entry in enumeration order.
	 */
	private Vector getNdsPathAttributeVector(String attribute, long platformID)
	{
		boolean platformEnabled = isPlatformEnabled(platformID);
		Vector pathVector = new Vector();
		try
		{
			NamingEnumeration nenum = getAttribute(attribute);
			if (nenum != null)
			{
				while (nenum.hasMore())
				{
					NdsPath path = (NdsPath)nenum.nextElement();
					if ((platformEnabled && path.getNameSpaceType() == platformID)
						|| (!platformEnabled && path.getNameSpaceType() == 0x40000000))
					{
						pathVector.addElement(path);
					}
				}
			}
		}
		catch (NamingException ne)
		{
			EventLog.log(ne.toString(), 1);
			// Adding "" first makes index 0 exist even when the vector was empty, so setElementAt
			// does not throw ArrayIndexOutOfBoundsException.
			pathVector.addElement("");
            pathVector.setElementAt("Could not populate vector", 0);
		}
		
		return pathVector;
	}
	
	private String treeName;
	private String policyName;
	private String associatedDN;
	private DirContext policyContext;
	
	/**
	 * Cached settings; null or -1 means "not read yet". That is why a stored value of -1 is
	 * indistinguishable from an unread one and gets re-read on each call.
	 */
	private Boolean disableCreate;
	private int relativeTo;
	private String relativePath;
	private String absolutePath;
	private int preferredAddress;
	private String workstationNameString;
	private String userDefinedString;
	private Vector workstationGroupVector;
	private int hourLimit;
	private int loginNumber;
	
	{
		// The instance initializer runs before the constructor body, so every int cache starts at
		// the unread sentinel rather than Java's default of 0.
		relativeTo = -1;
		preferredAddress = -1;
		hourLimit = -1;
		loginNumber = -1;
	}
}
