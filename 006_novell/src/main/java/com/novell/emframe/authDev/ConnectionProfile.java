/*
 * Holds connection settings in a map keyed by setting id, and looks up each id's localized label
 * and description in a resource file for one locale. The typed getters for root name, host URI and
 * unique host id read the map under the constant ids and cast the value to String.
 */
package com.novell.emframe.authDev;

import com.novell.emframe.dev.eMFrameUtils;

import java.util.HashMap;
import java.util.Locale;

public class ConnectionProfile
{
	public static final String ROOTNAME="RootName";
	public static final String HOSTURI="HostURI";
	public static final String UNIQUE_HOST_ID = "UniqueHostName";

	/**
	 * Values stored under the three constant ids must be Strings, or their typed getters throw
	 * ClassCastException.
	 */
	protected HashMap m_hmSettingsByName = new HashMap();
	protected String m_sResourceFile = null;
	protected Locale m_locale = null;
	protected String m_sResourceIdPrefix = "ConnectionProfile.";
	protected String m_sDecriptionIdPostFix = ".Desc";

	public ConnectionProfile(String resourceFile, Locale locale)
	{
		m_sResourceFile = resourceFile;
		m_locale = locale;
	}

	public String[] getSettingIds()
	{
		// Copies the keys into a new array in HashMap order, which is unspecified; an empty
		// profile gives an empty array.
		return (String[])m_hmSettingsByName.keySet().toArray(new String[m_hmSettingsByName.size()]);
	}

	// return the setting
	// return null if it is not set.
	public Object getSetting(String settingId)
	{
		return m_hmSettingsByName.get(settingId);
	}

	public Object setSetting(String Id, Object value)
	{
		// Returns the value this replaced, or null if the id had no value before.
		return m_hmSettingsByName.put(Id, value);
	}

	public String getSettingLable(String Id)
	{
		// The resource key is the prefix plus the id, so HOSTURI looks up
		// ConnectionProfile.HostURI, and its description looks up ConnectionProfile.HostURI.Desc.
		return eMFrameUtils.getLocalizedString(m_sResourceFile, m_sResourceIdPrefix+Id, m_locale);
		}

	public String getSettingDescription(String Id)
	{
		return eMFrameUtils.getLocalizedString(m_sResourceFile, m_sResourceIdPrefix+Id + m_sDecriptionIdPostFix, m_locale);
	}

	public String getUniqueHostId()
	{
		return (String)getSetting(UNIQUE_HOST_ID);
	}

	public String getUniqueHostIdLabel()
	{
		return getSettingLable(UNIQUE_HOST_ID);
	}

	public String getUniqueHostIdDecription()
	{
		return getSettingDescription(UNIQUE_HOST_ID);
	}
	public String getHostURI()
	{
		return (String)getSetting(HOSTURI);
	}
	public String getHostURILabel()
	{
		return getSettingLable(HOSTURI);
	}
	public String getHostURIDecription()
	{
		return getSettingDescription(HOSTURI);
	}
	public String getRootName()
	{
		return (String)getSetting(ROOTNAME);
	}
	public String getRootNameLabel()
	{
		return getSettingLable(ROOTNAME);
	}
	public String getRootNameDecription()
	{
		return getSettingDescription(ROOTNAME);
	}
}
