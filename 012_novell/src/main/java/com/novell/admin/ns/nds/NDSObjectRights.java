/*
 * Exposes a trustee's entry rights both as raw privilege bits and as one boolean test per right.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Rights;

/**
 * The rights of a trustee over an NDS entry ([Entry Rights]).
 */
public interface NDSObjectRights extends Rights
{
    /**
     * @return the raw NDS privilege bits
     */
    public int getPrivileges();

    public boolean hasBrowseRights();

    public boolean hasRenameRights();

    public boolean hasSupervisorRights();

    public boolean hasInheritCtlRights();
}
