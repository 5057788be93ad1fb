/*
 * A Hashtable of string settings that also carries the authenticator's name.
 */
package com.novell.emframe.dev.authenticator;

import java.util.Hashtable;

/**
 * The settings of one authenticator (its descriptor's settings and the system settings
 * "Auth.&lt;name&gt;.&lt;key&gt;"), shared by all its sessions.
 */
public class AuthClassContext extends Hashtable
{
    private static final long serialVersionUID = 1L;

    private String m_name;

    public AuthClassContext(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * Overloads Hashtable.get for String keys and casts the value, so a non-String value stored
     * through the inherited put throws ClassCastException here.
     */
    public String get(String key)
    {
        return (String)super.get(key);
    }

    public void put(String key, String value)
    {
        super.put(key, value);
    }
}
