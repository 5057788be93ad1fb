/*
 * Holds a user's credentials (id, full id, display name and password) in a map keyed by setting
 * id, and looks up each id's localized label and description in a resource file. The typed getters
 * read the map; the password getter first checks that the authentication method is the password
 * one.
 */
package com.novell.emframe.authDev;

import com.novell.emframe.dev.authenticator.InvalidAuthMethodException;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.HashMap;
import java.util.Locale;

public class MCredentials
{
	public static final String PASSWORD = "password";
	public static final String DISPLAYNAME = "DisplayName";
	public static final String ID = "Id";
	public static final String FULLID = "FullId";

	/**
	 * Values stored under the four constant ids are read back as Strings, so storing another type
	 * there makes those getters throw ClassCastException.
	 */
	protected HashMap m_hmSettingsByName = new HashMap();
	protected String m_sResourceFile = null;
	/**
	 * This is the same prefix ConnectionProfile uses, so DisplayName resolves to the key
	 * ConnectionProfile.DisplayName and its description to ConnectionProfile.DisplayName.Desc.
	 */
	protected String m_sResourceIdPrefix = "ConnectionProfile.";
	protected String m_sDecriptionIdSuffix = ".Desc";
	protected Locale m_locale=null;

	public MCredentials(String resourceFile, Locale locale)
	{
		m_sResourceFile = resourceFile;
		m_locale = locale;
	}

	public String[] getSettingIds()
	{
		return (String[])m_hmSettingsByName.keySet().toArray(new String[m_hmSettingsByName.size()]);
	}

	// return the setting
	// return null if it is not set.
	public Object getSetting(String settingId)
	{
		return m_hmSettingsByName.get(settingId);
	}

	public Object setSetting(String settingId, Object value)
	{
		// Returns the previous value for the id, or null when none was set.
		return m_hmSettingsByName.put(settingId, value);
	}

	public String getSettingLabel(String settingId)
	{
		return eMFrameUtils.getLocalizedString(m_sResourceFile, m_sResourceIdPrefix+settingId, m_locale);
	}

	public String getSettingDescription(String settingId)
	{
		return eMFrameUtils.getLocalizedString(m_sResourceFile, m_sResourceIdPrefix+settingId + m_sDecriptionIdSuffix, m_locale);
	}

	public String getFullId()
	{
		return (String)getSetting(FULLID);
	}

	public String getFullIdLabel()
	{
		return getSettingLabel(FULLID);
	}

	public String getFullIdDescription()
	{
		return getSettingDescription(FULLID);
	}

	public String getId()
	{
		return (String)getSetting(ID);
	}

	public String getIdLabel()
	{
		return getSettingLabel(ID);
	}

	public String getIdDescription()
	{
		return getSettingDescription(ID);
	}

	public String getDisplayName()
	{
		return (String)getSetting(DISPLAYNAME);
	}

	public String getDisplayNameLabel()
	{
		return getSettingLabel(DISPLAYNAME);
	}

	public String getDisplayNameDescription()
	{
		return getSettingDescription(DISPLAYNAME);
	}

	public String getAuthMethodId()
	{
		return PASSWORD;
	}

	public String getPassword() throws InvalidAuthMethodException
	{
		// This compares references, so it passes when getAuthMethodId returns the PASSWORD
		// constant itself, as it does here. An override that returns a different method id makes
		// the call throw, with a title and a detail message both localized from FwResources.
		if (getAuthMethodId()!=PASSWORD)
			throw new InvalidAuthMethodException(eMFrameUtils.getLocalizedString("FwResources", "INVALID_AUTH_METHOD", m_locale), eMFrameUtils.getLocalizedString("FwResources", "INVALID_AUTH_METHOD__PASSWORD_NOT_SUPPORTED", m_locale));
		// Null if no password was stored.
		return (String)getSetting(PASSWORD);
	}

}
