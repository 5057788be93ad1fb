/*
 * Locates the workstation removal policy that applies to this server in the directory, caches its
 * schedule and limit attributes, and reloads them on a recurring timer. The constructor finds the
 * policy once and starts a Timer that calls tick. Each tick clears every cached value,
 * authenticates as the policy, reloads the begin time and passes it to the shared TimeOfDayTimer
 * when its hour or minute differs. Each public getter loads its attribute on first use through
 * getAttributeSingleValue, which lazily builds a directory context for the policy found by
 * getNDSPolicy, and falls back to a default or null when the attribute is absent.
 */
package com.novell.application.zenworks.autowsmanagement.removalpolicy;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;
import com.novell.application.zenworks.autowsmanagement.util.EventLog;
import com.novell.application.zenworks.autowsmanagement.util.TimeOfDayTimer;
import com.novell.application.zenworks.autowsmanagement.util.Timed;
import com.novell.application.zenworks.autowsmanagement.util.Timer;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.java.security.Authenticator;
import com.novell.java.security.AuthenticatorException;
import com.novell.java.security.Identity;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsInteger;

import java.util.Calendar;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class WorkstationRemovalPolicy implements Timed
{
	/**
	 * treeName is used for the policy lookup, the directory context and the identity; serverDN is
	 * used only for the policy lookup.
	 */
	private String treeName;
	private String serverDN;

	/**
	 * The cached policy and the name, DN and context derived from it; invalidate clears all four
	 * and getNDSPolicy and getAttributeValueEnum rebuild them on demand.
	 */
	private NDSPolicy ndsPolicy;
	private String policyName;
	private String associatedDN;
	private DirContext policyContext;

	/**
	 * Lazily loaded attribute cache: null for the Calendar and Boolean fields and -1 for the ints
	 * mean not loaded yet; the getters fill them and invalidate resets them.
	 */
	public Calendar beginDate;	// begin month/day/year
	public Calendar beginTime;	// begin hour/minute
	public Calendar endTime;	// end hour/minute
	public int days = -1;
	public Boolean subcontainer;
	public int repeatInterval = -1;
	public int sessionLimit = -1;

    private TimeOfDayTimer timeOfDayTimer;

	private zenWS zenws;

    public WorkstationRemovalPolicy(String treeName, String serverDN, TimeOfDayTimer timeOfDayTimer)
	{
		this.treeName = treeName;
		this.serverDN = serverDN;
        this.timeOfDayTimer = timeOfDayTimer;

		ndsPolicy = getNDSPolicy();
        if (ndsPolicy != null)
		    EventLog.log("Using removal policy in " + ndsPolicy.getPackageDN(), 3);

		// One hour in milliseconds; a numeric "refresh" system property multiplies it, so
		// refresh=3 gives 10,800,000 ms, while a non-numeric value leaves one hour.
		long refreshInterval = 3600 * 1000L;	// in milliseconds
		String strRefreshInterval = System.getProperty("refresh");
		if (strRefreshInterval != null)
		{
			try
			{
				refreshInterval *= (long)Integer.parseInt(strRefreshInterval);
			}
			catch (NumberFormatException e)
			{
				// keep the default interval
			}
		}
		// The timer calls tick at each interval, which discards and reloads the cached policy
		// data.
		new Timer(this, refreshInterval).start();
	}

	/**
	 * Resets every cache to its not-loaded marker so the next getter call rereads the directory;
	 * the context is dropped too, so a later read builds a fresh one for whatever policy is
	 * effective then.
	 */
	public void invalidate()
	{
		ndsPolicy = null;
		policyName = null;
		associatedDN = null;
		policyContext = null;
		
		beginDate = null;
		beginTime = null;
		endTime = null;
		days = -1;
		subcontainer = null;
		repeatInterval = -1;
		sessionLimit = -1;
	}


	Calendar newDate(int year, int month, int day)
	{
        // Calendar months are zero-based, so the month argument is used as given, e.g. 0 gives
        // January; clear() first removes the current time so seconds and milliseconds are zero.
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, day, 0, 0);
        return date;
	}

	Calendar newTime(int hour, int minute)
	{
        // Callers only read HOUR_OF_DAY and MINUTE from the result; the zero date fields are left
        // for the lenient Calendar to normalise.
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(0, 0, 0, hour, minute);
		return date;
	}



	/**
	 * getNDSPolicy fills policyName as a side effect when it finds a policy; if none is found this
	 * still returns null.
	 */
	public String getPolicyName()
	{
		// check to see if we refreshed and all cached info was thrown out
		if (policyName == null)
			getNDSPolicy();    // will set policyName

		return policyName;
	}

	public NDSPolicy getNDSPolicy()
	{
		// On a cache miss this detects the platform from os.name, asks the locator for effective
		// removal policies and caches the first one.
		if (ndsPolicy != null)
			return ndsPolicy;

		long serverPlatformID = 0;

		// Get the platform of the machine we are running on
		String osName = System.getProperty("os.name");

		if (osName == null)
		{
			EventLog.log(AutoWSRes.getString("COULD_NOT_FIND_PLATFORM"), 1);
			return null;
		}

		// Matching is a case-insensitive substring test, so any os.name containing "netware" or
		// "windows nt" is accepted; any other platform gets no policy.
		osName = osName.toLowerCase();
		if (osName.indexOf("netware") != -1)	// OS name is 'netware'
		{
			serverPlatformID = 536870912L;
		}
		else if (osName.indexOf("windows nt") != -1) // OS name is either windows nt, 
		{											// windows nt workstation, or windows nt server
			serverPlatformID = 268435456L;
		}
		else
		{
			EventLog.log(AutoWSRes.getString("NOT_NT_OR_NETWARE"), 1);
			return null;
		}

		Vector effectiveRemovalPolicies = null;

		try
		{
			// The platform value is passed both alone and OR-ed with 0x40000000L; a
			// NamingException is logged and then handled like an empty result.
			effectiveRemovalPolicies = 
				NDSPolicyLocator.getSpecificEffectivePolicies(treeName,
					   serverDN,
					   0x40000000L | serverPlatformID,
					   serverPlatformID,
					   "zenpolServerType",
					   "zenwmWorkstationRemoval");
		}
		catch (NamingException ne)
		{
			EventLog.log(ne.toString(), 3);
		}

		if (effectiveRemovalPolicies == null || effectiveRemovalPolicies.size() == 0)
		{
			EventLog.log(AutoWSRes.getString("NO_REMOVAL_POLICY"), 1);
			return null;
		}

		// Use the first of the effective policies returned.

		ndsPolicy = (NDSPolicy) effectiveRemovalPolicies.elementAt(0);

		// Caching the name and DN here lets getPolicyName and getAssociatedDN fill themselves by
		// calling this method.
		policyName = ndsPolicy.getPolicyName();
		associatedDN = ndsPolicy.getAssociatedDN();

		return ndsPolicy;
	}

	/**
	 * Returns true at once when the first current identity already matches the policy name,
	 * ignoring case; otherwise clears existing identities and requests one for the policy in
	 * treeName. Returns false when no policy name is known, the identity list is null, or clearing
	 * or acquiring throws.
	 */
	public boolean authenticateAsPolicy()
	{
		// Test Only
		if (System.getProperty("noauthenticate") != null)
			return true;

		// Authenticate as the policy

		// initialize the scope
		zenWS.getScope();

		// The zenWS helper is created once and reused by unauthenticate, which does nothing if it
		// was never created.
		if (zenws == null)
			zenws = new zenWS();

		// can't authenticate as the policy without its name
		if (getPolicyName() == null)
			return false;
		
		Identity[] currIds = Authenticator.getIdentities();
		if (currIds == null)
			return false;	// authentication problem
		// An empty identity list skips clearing and goes straight to acquiring.
		if (currIds.length > 0)
		{
			// only set identity if not already the one we want
			if (currIds[0].getName().equalsIgnoreCase(getPolicyName()))
				return true;
			try
			{
				zenws.clearIDex();
			}
			catch (LoginException le)
			{
				EventLog.log(le.toString(), 1);
				return false;
			}
		}

		try
		{
			zenws.getIDex(treeName, getPolicyName());
		}
		catch (Exception e)
		{
			EventLog.log(AutoWSRes.getString("COULD_NOT_AUTHENTICATE"), 1);
			EventLog.log(e.toString(), 3);
			return false;
		}
		
		return true;
	}

	/**
	 * Clears the identity and scope set up by authenticateAsPolicy; a LoginException is only
	 * logged, so callers cannot tell whether this succeeded.
	 */
	public void unauthenticate()
	{
		// Test Only
		if (System.getProperty("noauthenticate") != null)
			return;

		if (zenws == null)
			return;

		try
		{
			zenws.clearIDex();
			zenWS.clearScope();
		}
		catch (LoginException le)
		{
			EventLog.log(le.toString(), 1);
		}
	}

	public int getDays()
	{
		// Defaults to 60 when the attribute is absent or unreadable; a present value is cast to
		// NdsInteger.
		if (days == -1)
		{
			Object value = getAttributeSingleValue("zenwmDays");
			if (value == null)
				days = 60;
			else
				days = ((NdsInteger)value).intValue();
		}
		return days;
	}


	public boolean isSubcontainer()
	{
		// Any nonzero stored integer counts as true; an absent attribute yields false.
		if (subcontainer == null)
		{
			Object value = getAttributeSingleValue("zenwmSubContainer");
			if (value == null)
				subcontainer = new Boolean(false);
			else
				subcontainer = new Boolean(((NdsInteger)value).intValue() != 0);
		}
		return subcontainer.booleanValue();
	}


	public NamingEnumeration getContainerDNEnum()
	{
		NamingEnumeration enumeration = null;

		try
		{
			enumeration = getAttributeValueEnum("zenwmContainer");
			// An empty or null enumeration is turned into a NamingException so one catch logs the
			// missing-containers message; callers get null both when no containers are configured
			// and when reading fails.
			if (enumeration == null || !enumeration.hasMore())
				throw new NamingException();	// just want to log the right message
		}
		catch (NamingException e)
		{			
			EventLog.log(AutoWSRes.getString("NO_REMOVAL_CONTAINERS"), 2);
			return null;
		}

		return enumeration;
	}

	
	public Calendar getBeginDate()
	{
		// Year, month and day must all be present; the first missing one is logged by name along
		// with the invalid-policy message, and beginDate stays null, so the next call retries the
		// lookup.
		if (beginDate == null)
		{
			Object value = getAttributeSingleValue("zenwmBeginYear");
			if (value == null)
			{
				EventLog.log(AutoWSRes.getString("MISSING_REMOVAL_ATTRIBUTE")
								+ "zenwmBeginYear", 2);
				EventLog.log(AutoWSRes.getString("INVALID_REMOVAL_POLICY"), 1);
			}
			else
			{
				int year = ((NdsInteger)value).intValue();

				value = getAttributeSingleValue("zenwmBeginMonth");
				if (value == null)
				{
					EventLog.log(AutoWSRes.getString("MISSING_REMOVAL_ATTRIBUTE")
									+ "zenwmBeginMonth", 2);
					EventLog.log(AutoWSRes.getString("INVALID_REMOVAL_POLICY"), 1);
				}
				else
				{
					int month = ((NdsInteger)value).intValue();

					value = getAttributeSingleValue("zenwmBeginDay");
					if (value == null)
					{
						EventLog.log(AutoWSRes.getString("MISSING_REMOVAL_ATTRIBUTE")
										+ "zenwmBeginDay", 2);
						EventLog.log(AutoWSRes.getString("INVALID_REMOVAL_POLICY"), 1);
					}
					else
					{
						int day = ((NdsInteger)value).intValue();
						beginDate = newDate(year, month, day);
					}
				}
			}
		}

		return beginDate;
	}


	public Calendar getBeginTime()
	{
		// Needs hour, then minute; if either is missing the result is null and the next call reads
		// the directory again.
		if (beginTime == null)
		{
			Object value = getAttributeSingleValue("zenwmBeginHour");
			if (value == null)
			{
				EventLog.log(AutoWSRes.getString("MISSING_REMOVAL_ATTRIBUTE")
								+ "zenwmBeginHour", 2);
				EventLog.log(AutoWSRes.getString("INVALID_REMOVAL_POLICY"), 1);
			}
			else
			{
				int hour = ((NdsInteger)value).intValue();

				value = getAttributeSingleValue("zenwmBeginMinute");
				if (value == null)
				{
					EventLog.log(AutoWSRes.getString("MISSING_REMOVAL_ATTRIBUTE")
									+ "zenwmBeginMinute", 2);
					EventLog.log(AutoWSRes.getString("INVALID_REMOVAL_POLICY"), 1);
				}
				else
				{
					int minute = ((NdsInteger)value).intValue();
					beginTime = newTime(hour, minute);
				}
			}
		}

		return beginTime;
	}

	
	/**
	 * Four hours after the begin time, wrapping past midnight: a begin of 22:30 gives 02:30.
	 * Returns null when the begin time itself is missing.
	 */
	private Calendar calculateDefaultEndTime()
	{
		Calendar defaultEndTime = null;

		Calendar beginTime = getBeginTime();

		if (beginTime != null)
		{
			defaultEndTime = (Calendar) beginTime.clone();
			defaultEndTime.add(Calendar.HOUR_OF_DAY, 4);
		}
		return defaultEndTime; 
	}

	public Calendar getEndTime()
	{
		// Uses the stored end hour and minute only when both exist; if either is missing the end
		// is the begin time plus four hours, which can still be null.
		if (endTime == null)
		{
			Object value = getAttributeSingleValue("zenwmEndHour");
			if (value == null)
				endTime = calculateDefaultEndTime();
			else
			{
				int hour = ((NdsInteger)value).intValue();

				value = getAttributeSingleValue("zenwmEndMinute");
				if (value == null)
					endTime = calculateDefaultEndTime();
				else
				{
					int minute = ((NdsInteger)value).intValue();
					endTime = newTime(hour, minute);
				}
			}
		}
		return endTime;
	}


	public int getRepeatInterval()
	{
		// Defaults to 7 when the attribute is absent or unreadable.
		if (repeatInterval == -1)
		{
			Object value = getAttributeSingleValue("zenwmRepeatInterval");
			if (value == null)
				repeatInterval = 7;
			else
				repeatInterval = ((NdsInteger)value).intValue();
		}
		return repeatInterval;
	}

	public int getSessionLimit()
	{
		// Defaults to 10000 when the attribute is absent or unreadable.
		if (sessionLimit == -1)
		{
			Object value = getAttributeSingleValue("zenwmSessionLimit");
			if (value == null)
				sessionLimit = 10000;
			else
				sessionLimit = ((NdsInteger)value).intValue();
		}
		return sessionLimit;
	}

	public String getAssociatedDN()
	{
		// Like getPolicyName, this relies on getNDSPolicy setting associatedDN as a side effect.
		if (associatedDN == null)
			getNDSPolicy();		// will set associatedDN

		return associatedDN;
	}

	private NamingEnumeration getAttributeValueEnum(String attributeName) throws NamingException
	{
		// Create the policy context when missing; fail if no policy can be found
		if (policyContext == null)
		{
			if (getNDSPolicy() == null)
				throw new NamingException();
			policyContext = NDSUtils.CreateContext(ndsPolicy.getPolicyName(), treeName);
		}
		
		// The empty name reads the attribute from the object the context was created for, that is,
		// the policy itself.
		return NDSUtils.ReadAttributeValues(policyContext, "", attributeName);
	}

	private Object getAttributeSingleValue(String attributeName)
	{
		try
		{
			// Returns only the first value; null covers absent, empty and unreadable attributes
			// alike, with read errors logged at level 1.
			NamingEnumeration attributeValueEnum = getAttributeValueEnum(attributeName);
			if (attributeValueEnum != null && attributeValueEnum.hasMore())
				return attributeValueEnum.next();
		}
		catch (NamingException ne)
		{
			EventLog.log(ne.toString(), 1);
			return null;
		}

		return null;
	}

	/*
	 *  Implements Timed interface, this method will get called every refresh interval (default 1 hr)
	 */
	public synchronized void tick()
	{
		// Clear cache of properties that don't have a refresh mechanism
		invalidate();

		// we need to authenticate as the policy
		if (!authenticateAsPolicy())
		{
			// On failure the caches stay cleared and the timer is not adjusted; later getter calls
			// will reload them on demand.
			return;
		}

		// reset the TimeOfDayTimer's time based on this policy's beginTime

		Calendar oldBeginTime = beginTime;
		// Reading the begin time here fills the cache again under the policy identity obtained
		// above.
		Calendar newBeginTime = getBeginTime();

		if (newBeginTime != null && timeOfDayTimer != null)
		{
			// set the tod timer's time only if we have a tod timer and
			// the time has changed

			if ((oldBeginTime == null) ||
				(oldBeginTime.get(Calendar.HOUR_OF_DAY) != newBeginTime.get(Calendar.HOUR_OF_DAY)) ||
				(oldBeginTime.get(Calendar.MINUTE) != newBeginTime.get(Calendar.MINUTE)))
			{
				// Sets the shared timer to fire at the policy's begin hour and minute, e.g. 22:30
				// when the attributes hold 22 and 30.
				timeOfDayTimer.setTimeOfDay(beginTime.get(Calendar.HOUR_OF_DAY), beginTime.get(Calendar.MINUTE));
			}
			// Releases the policy identity once the begin time has been read.
			unauthenticate();
		}
	}
}
