/*
 * Describes an attribute that moved to a new name and place, and resolves its current value from a
 * request. getValue reads only from the authenticated user's attributes; for any other newLocation
 * it always returns defaultValue.
 */
package com.novell.emframe.fw;

import javax.servlet.http.HttpServletRequest;

/**
 * An attribute that moved: its old name, where it is kept now (newLocation "AuthHolder": the
 * authenticated user's attributes) and under which name.
 */
public class DeprecatedAttr
{
    /**
     * The only location getValue reads from. It is compared with equals on the constant, so a null
     * newLocation simply falls through to the default.
     */
    public static final String AUTH_HOLDER = "AuthHolder";

    String oldName;
    String newName;
    String newLocation;
    boolean hidden;
    String sinceVersion;
    String message;
    Object defaultValue;

    public DeprecatedAttr(String oldName, String newName, String newLocation, boolean hidden,
                          String sinceVersion, String message, Object defaultValue)
    {
        this.oldName = oldName;
        this.newName = newName;
        this.newLocation = newLocation;
        this.hidden = hidden;
        this.sinceVersion = sinceVersion;
        this.message = message;
        this.defaultValue = defaultValue;
    }

    public String getNewName()
    {
        return newName;
    }

    /** The value from its new location, the default value if it has none there. */
    public Object getValue(HttpServletRequest req)
    {
        Object value = null;
        // Without a request, or for a location other than AUTH_HOLDER, value stays null and
        // defaultValue is returned. A stored null therefore also yields the default.
        if (req != null && AUTH_HOLDER.equals(newLocation))
        {
            value = FwAttr.getFwAuthAttr(newName, req);
        }
        return (value != null) ? value : defaultValue;
    }
}
