/*
 * Holds the descriptive fields of a module and its settings, and creates an empty ConfigSettings
 * lazily on the first request.
 */
package com.novell.nps.configManager;

/**
 * The configuration a plug-in module is installed with: its id, version,
 * name, description and settings.
 */
public class ModuleConfig implements java.io.Serializable
{
    private String m_sID;
    private String m_sVersion;
    private String m_sName;
    private String m_sDescription;
    private ConfigSettings m_settings = null;

    public void setID(String sID) { m_sID = sID; }
    public void setVersion(String sVersion) { m_sVersion = sVersion; }
    public void setName(String sName) { m_sName = sName; }
    public void setDescription(String sDescription) { m_sDescription = sDescription; }

    public ConfigSettings getModuleObjectSettings()
    {
        // After setModuleObjectSettings(null), the next call creates a fresh empty set and keeps
        // it.
        if (m_settings == null)
            m_settings = new ConfigSettings();
        return m_settings;
    }

    public void setModuleObjectSettings(ConfigSettings settings)
    {
        m_settings = settings;
    }
}
