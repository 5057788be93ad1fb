/*
 * Pairs a gadget's DN with the ConfigSettings it offers; getAvailableConfigSettings returns that
 * same stored object whatever session is passed.
 */
package com.novell.nps.configManager;

import com.novell.nps.sessionManager.PortalSession;

/**
 * The gadget-level configuration: the settings a gadget makes available to its
 * assignments.
 */
public class GadgetConfig
{
    private String m_sGadgetDN;
    private ConfigSettings m_availableSettings;

    public GadgetConfig(String sGadgetDN, ConfigSettings availableSettings)
    {
        m_sGadgetDN = sGadgetDN;
        m_availableSettings = availableSettings;
    }

    public String getGadgetDN()
    {
        return m_sGadgetDN;
    }

    public ConfigSettings getAvailableConfigSettings(PortalSession session)
    {
        return m_availableSettings;
    }
}
