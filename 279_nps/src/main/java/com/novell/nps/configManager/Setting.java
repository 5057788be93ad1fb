/*
 * Describes one configuration setting: its name, the current SettingValue list, an optional list
 * of available SettingValue choices, and the flags and numbers that govern how it is shown and
 * edited. copy produces an independent Setting whose vectors are new but share their elements, and
 * getSettingValueDisplayValue maps a stored value to the text shown for it in a session.
 */
package com.novell.nps.configManager;

import com.novell.nps.sessionManager.PortalSession;

import java.io.Serializable;
import java.util.Vector;

/**
 * A named configuration setting: its SettingValue objects and the attributes
 * that describe how it may be shown and changed.
 */
public class Setting implements Serializable
{
    private String m_sName;
    /**
     * Starts empty; setValues can replace it with any Vector, including null.
     */
    private Vector m_vValues = new Vector();
    /**
     * Null means there are no fixed choices, in which case no display value is found for any
     * value.
     */
    private Vector m_vAvailableValues = null;
    /**
     * Overwriteable and macro parsing start true; every other flag starts false and every number
     * starts at 0.
     */
    private boolean m_bOverwriteable = true;
    private boolean m_bCumulative = false;
    private boolean m_bAllowMultipleValues = false;
    private boolean m_bParseMacros = true;
    private boolean m_bTranslatableValues = false;
    private boolean m_bAdvanced = false;
    private boolean m_bRequired = false;
    private boolean m_bUserConfigurable = false;
    private boolean m_bAdminConfigurable = false;
    private boolean m_bHideFromUser = false;
    private boolean m_bHideFromAdmin = false;
    private int m_iType = 0;
    private int m_iOrder = 0;
    private int m_iMinimumRange = 0;
    private int m_iMaximumRange = 0;
    private String m_sDisplayName;
    private String m_sDescription;
    private String m_sRangeDescription;

    public Setting copy()
    {
        Setting s = new Setting();
        s.m_sName = m_sName;
        // New vectors, so adding or removing values on the copy leaves this setting unchanged, but
        // the SettingValue objects inside are shared; a null vector stays null.
        s.m_vValues = (m_vValues == null) ? null : new Vector(m_vValues);
        s.m_vAvailableValues = (m_vAvailableValues == null) ? null : new Vector(m_vAvailableValues);
        // Every field is copied here by hand, so a field added to the class needs a line here too
        // or copies will lose it.
        s.m_bOverwriteable = m_bOverwriteable;
        s.m_bCumulative = m_bCumulative;
        s.m_bAllowMultipleValues = m_bAllowMultipleValues;
        s.m_bParseMacros = m_bParseMacros;
        s.m_bTranslatableValues = m_bTranslatableValues;
        s.m_bAdvanced = m_bAdvanced;
        s.m_bRequired = m_bRequired;
        s.m_bUserConfigurable = m_bUserConfigurable;
        s.m_bAdminConfigurable = m_bAdminConfigurable;
        s.m_bHideFromUser = m_bHideFromUser;
        s.m_bHideFromAdmin = m_bHideFromAdmin;
        s.m_iType = m_iType;
        s.m_iOrder = m_iOrder;
        s.m_iMinimumRange = m_iMinimumRange;
        s.m_iMaximumRange = m_iMaximumRange;
        s.m_sDisplayName = m_sDisplayName;
        s.m_sDescription = m_sDescription;
        s.m_sRangeDescription = m_sRangeDescription;
        return s;
    }

    /** The display value of the available value equal to sValue, else null. */
    public String getSettingValueDisplayValue(String sValue, PortalSession session)
    {
        // Choices are scanned in order, and the first one whose stored value equals sValue wins.
        if (m_vAvailableValues != null && sValue != null) {
            for (int i = 0; i < m_vAvailableValues.size(); i++) {
                SettingValue sv = (SettingValue) m_vAvailableValues.elementAt(i);
                // A matching choice without display values also yields null, because
                // SettingValue.getDisplayValue returns null when it has no map; with choices 'a'
                // and 'b', sValue 'b' returns b's display text for the session's language.
                if (sValue.equals(sv.getValue()))
                    return sv.getDisplayValue(session);
            }
        }
        return null;
    }

    public String getName() { return m_sName; }
    public void setName(String sName) { m_sName = sName; }
    /**
     * Returns the live vector, so changes made to it alter this setting.
     */
    public Vector getValues() { return m_vValues; }
    public void setValues(Vector vValues) { m_vValues = vValues; }
    public void setAvailableValues(Vector vValues) { m_vAvailableValues = vValues; }
    public boolean getOverwriteable() { return m_bOverwriteable; }
    public void setOverwriteable(boolean b) { m_bOverwriteable = b; }
    public boolean getCumulative() { return m_bCumulative; }
    public void setCumulative(boolean b) { m_bCumulative = b; }
    public boolean getAllowMultipleValues() { return m_bAllowMultipleValues; }
    public void setAllowMultipleValues(boolean b) { m_bAllowMultipleValues = b; }
    public boolean getParseMacros() { return m_bParseMacros; }
    public void setParseMacros(boolean b) { m_bParseMacros = b; }
    public void setTranslatableValues(boolean b) { m_bTranslatableValues = b; }
    public void setAdvanced(boolean b) { m_bAdvanced = b; }
    public void setRequired(boolean b) { m_bRequired = b; }
    public void setUserConfigurable(boolean b) { m_bUserConfigurable = b; }
    public void setAdminConfigurable(boolean b) { m_bAdminConfigurable = b; }
    public void setHideFromUser(boolean b) { m_bHideFromUser = b; }
    public void setHideFromAdmin(boolean b) { m_bHideFromAdmin = b; }
    public int getType() { return m_iType; }
    public void setType(int i) { m_iType = i; }
    public void setOrder(int i) { m_iOrder = i; }
    public void setMinimumRange(int i) { m_iMinimumRange = i; }
    public void setMaximumRange(int i) { m_iMaximumRange = i; }
    public void setDisplayName(String s) { m_sDisplayName = s; }
    public void setDescription(String s) { m_sDescription = s; }
    public void setRangeDescription(String s) { m_sRangeDescription = s; }
}
