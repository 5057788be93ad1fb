/*
 * Collects one profile's settings from an authenticator's class context by stripping the prefix
 * Profile.<name>. from matching keys. A private constructor builds the empty generic profile.
 */
package com.novell.emframe.fw.authenticator;

import com.novell.emframe.dev.authenticator.AuthClassContext;

import java.util.Enumeration;
import java.util.Properties;

/**
 * A named set of login settings of an authenticator: the settings "Profile.&lt;name&gt;.&lt;key&gt;"
 * of its class context, without that prefix.
 */
public class Profile
{
    public static final String GENERIC = "generic";

    private String m_authName;
    private String m_name;
    private Properties m_settings = new Properties();

    public Profile(String authName, String name, AuthClassContext acc)
    {
        m_authName = authName;
        m_name = name;
        // The trailing dot keeps profiles apart: for the name "ldap", the key "Profile.ldap.port"
        // is stored as "port", but "Profile.ldap2.port" is not taken.
        String prefix = "Profile." + name + ".";
        for (Enumeration keys = acc.keys(); keys.hasMoreElements();)
        {
            String key = (String)keys.nextElement();
            if (key.startsWith(prefix))
            {
                m_settings.setProperty(key.substring(prefix.length()), acc.get(key));
            }
        }
    }

    private Profile(String name)
    {
        m_name = name;
    }

    /** The profile with no settings, used when the authenticator names no default profile. */
    public static Profile getGenericProfile()
    {
        // This profile has no authenticator name, so getAuthenticatorName returns null, and
        // getSetting returns null for every key.
        return new Profile(GENERIC);
    }

    public String getName()
    {
        return m_name;
    }

    public String getAuthenticatorName()
    {
        return m_authName;
    }

    public String getSetting(String key)
    {
        return m_settings.getProperty(key);
    }
}
