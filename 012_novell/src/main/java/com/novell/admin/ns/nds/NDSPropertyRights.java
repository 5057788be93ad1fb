/*
 * Exposes a trustee's rights over one named attribute, both as raw privilege bits and as boolean
 * tests, plus a combined canModify check for reading and writing.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Rights;

/**
 * The rights of a trustee over one attribute (property) of an NDS entry.
 */
public interface NDSPropertyRights extends Rights
{
    public String getAttributeName();

    /**
     * @return the raw NDS privilege bits
     */
    public int getPrivileges();

    public boolean hasCompareRights();

    public boolean hasSelfRights();

    public boolean hasSupervisorRights();

    public boolean hasInheritCtlRights();

    /**
     * @return true if the attribute can be read and written
     */
    public boolean canModify();
}
