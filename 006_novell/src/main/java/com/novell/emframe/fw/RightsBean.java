/*
 * Holds a read flag and a write flag for page expressions, either given directly or taken from a
 * Rights object, where null means neither right.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.Rights;

/**
 * Whether the user may read and write an attribute of a target (the pages ask
 * ${edasRights.target.attr.writeable}).
 */
public class RightsBean
{
    public boolean readable;
    public boolean writeable;

    public RightsBean(boolean readable, boolean writeable)
    {
        this.readable = readable;
        this.writeable = writeable;
    }

    public RightsBean(Rights rights)
    {
        this(rights != null && rights.hasReadRights(), rights != null && rights.hasWriteRights());
    }

    public boolean isReadable() { return readable; }
    public boolean isWriteable() { return writeable; }
}
