/*
 * Represents one stored setting value plus display texts keyed by language code; the display
 * lookup prefers the session's language and otherwise uses the entry that the two-argument
 * constructor stores.
 */
package com.novell.nps.configManager;

import com.novell.nps.sessionManager.PortalSession;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

/**
 * One value of a setting: the stored string, its deserialized object (cached)
 * and optional display values per language.
 */
public class SettingValue implements Serializable
{
    private String m_sValue;
    /**
     * Transient, so it is null again after serialization and must be set anew with setObjectValue.
     */
    private transient Object m_objectValue = null;
    private HashMap m_hmDisplayValues = null;
    private boolean m_bInheritedFromParent = false;

    public SettingValue(String sValue)
    {
        m_sValue = sValue;
    }

    public SettingValue(String sValue, String sDisplayValue)
    {
        m_sValue = sValue;
        // A null display text leaves the map null, so areDisplayValuesPresent reports false.
        if (sDisplayValue != null) {
            m_hmDisplayValues = new HashMap();
            m_hmDisplayValues.put("", sDisplayValue);
        }
    }

    public SettingValue(String sValue, HashMap hmDisplayValues)
    {
        m_sValue = sValue;
        // The caller's map is kept by reference, not copied.
        m_hmDisplayValues = hmDisplayValues;
    }

    public String getValue()
    {
        return m_sValue;
    }

    public Object getObjectValue()
    {
        return m_objectValue;
    }

    public void setObjectValue(Object value)
    {
        m_objectValue = value;
    }

    public boolean areDisplayValuesPresent()
    {
        return m_hmDisplayValues != null && !m_hmDisplayValues.isEmpty();
    }

    public HashMap getDisplayValueMap()
    {
        return m_hmDisplayValues;
    }

    /** The display value of the session's language, else the one without a language, else null. */
    public String getDisplayValue(PortalSession session)
    {
        if (m_hmDisplayValues == null)
            return null;
        if (session != null) {
            Locale locale = session.getCurrentLocale();
            // Only the language part counts: a fr_CA session looks up 'fr', and the lookup falls
            // back when that entry is absent or null.
            if (locale != null && m_hmDisplayValues.get(locale.getLanguage()) != null)
                return (String) m_hmDisplayValues.get(locale.getLanguage());
        }
        return (String) m_hmDisplayValues.get("");
    }

    public boolean getInheritedFromParent()
    {
        return m_bInheritedFromParent;
    }

    public String toString()
    {
        // Returns the raw stored string, which may be null.
        return m_sValue;
    }
}
