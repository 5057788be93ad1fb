/*
 * Reads the user name and directory from props under the USERNAME and DIRECTORY keys.
 */
package com.novell.nps.event;

import java.util.Properties;

/**
 * Base of the events posted when a login fails; the properties hold the user name and directory.
 */
public class PortalLoginFailedEvent extends DefaultPortalEventImpl
{
    public static final String USERNAME = "username";
    public static final String DIRECTORY = "directory";

    /**
     * Null until a subclass sets it; while null, both getters return null.
     */
    protected Properties props = null;

    public String getUserName()
    {
        return (props == null) ? null : props.getProperty(USERNAME);
    }

    public String getDirectory()
    {
        return (props == null) ? null : props.getProperty(DIRECTORY);
    }
}
