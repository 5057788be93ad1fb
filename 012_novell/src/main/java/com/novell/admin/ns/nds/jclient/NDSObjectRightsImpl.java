/*
 * Reads the entry rights from the privilege bits of one ACL value on every call, testing each
 * right by masking its bit.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.ns.nds.NDSObjectRights;

import novell.jclient.JCAclValue;

/**
 * The [Entry Rights] of a trustee, as held in the privileges of an ACL value.
 */
final class NDSObjectRightsImpl implements NDSObjectRights {
    // NDS entry right bits
    private static final int BROWSE = 0x01;
    private static final int ADD = 0x02;
    private static final int DELETE = 0x04;
    private static final int RENAME = 0x08;
    private static final int SUPERVISOR = 0x10;
    private static final int INHERIT_CTL = 0x40;

    /**
     * Kept as given and consulted on every call rather than decoded once.
     */
    private JCAclValue trusteeRights;

    public int getPrivileges() {
        // The privileges are cast to int, so only the low 32 bits are tested; with 0x18, rename
        // and supervisor hold and browse does not.
        return (int) trusteeRights.getPrivileges();
    }

    private boolean has(int right) {
        // Nonzero means the bit is set: privileges 0x41 have browse (0x01) and inherit control
        // (0x40).
        return (getPrivileges() & right) != 0;
    }

    public boolean hasBrowseRights() {
        return has(BROWSE);
    }

    public boolean hasAddRights() {
        return has(ADD);
    }

    public boolean hasDeleteRights() {
        return has(DELETE);
    }

    public boolean hasRenameRights() {
        return has(RENAME);
    }

    public boolean hasSupervisorRights() {
        return has(SUPERVISOR);
    }

    public boolean hasInheritCtlRights() {
        return has(INHERIT_CTL);
    }

    public boolean hasReadRights() {
        // Read rights are reported as browse rights; there is no separate read flag.
        return hasBrowseRights();
    }

    public boolean hasWriteRights() {
        // Write rights are reported as rename rights, so they change together.
        return hasRenameRights();
    }

    NDSObjectRightsImpl(JCAclValue trusteeRights) {
        this.trusteeRights = trusteeRights;
    }
}
