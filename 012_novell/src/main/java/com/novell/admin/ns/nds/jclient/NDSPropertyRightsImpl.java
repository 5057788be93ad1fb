/*
 * Wraps one ACL value and answers questions about the rights of a trustee over the attribute it
 * names. Each query tests one bit of the privilege mask. Nothing is cached: every call reads the
 * wrapped value again. Delete and add rights are both reported as write rights, and canModify
 * needs read and write together.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.ns.nds.NDSPropertyRights;

import novell.jclient.JCAclValue;

/**
 * The rights of a trustee over one attribute, as held in the privileges of an ACL value.
 */
final class NDSPropertyRightsImpl implements NDSPropertyRights {
    // NDS attribute right bits
    private static final int COMPARE = 0x01;
    private static final int READ = 0x02;
    private static final int WRITE = 0x04;
    private static final int SELF = 0x08;
    private static final int SUPERVISOR = 0x20;
    private static final int INHERIT_CTL = 0x40;

    private JCAclValue trusteeRights;

    /**
     * get the name of the property this applies to
     */
    public String getAttributeName() {
        return trusteeRights.getAttributeName();
    }

    public int getPrivileges() {
        // The privileges are cast to int. Every right bit tested here lies in the low byte, so all
        // of them survive the cast.
        return (int) trusteeRights.getPrivileges();
    }

    private boolean has(int right) {
        // Any set bit counts. For privileges 0x06, has(READ) gives 0x06 & 0x02 = 2, which is true,
        // and has(COMPARE) gives 0x06 & 0x01 = 0, which is false.
        return (getPrivileges() & right) != 0;
    }

    public boolean hasCompareRights() {
        return has(COMPARE);
    }

    public boolean hasReadRights() {
        return has(READ);
    }

    public boolean hasWriteRights() {
        return has(WRITE);
    }

    public boolean hasSelfRights() {
        return has(SELF);
    }

    public boolean hasSupervisorRights() {
        return has(SUPERVISOR);
    }

    public boolean hasInheritCtlRights() {
        return has(INHERIT_CTL);
    }

    public boolean hasDeleteRights() {
        // values can only be deleted with write rights
        return hasWriteRights();
    }

    public boolean hasAddRights() {
        // values can only be added with write rights
        return hasWriteRights();
    }

    public boolean canModify() {
        // Write alone is not enough: privileges 0x04 give false, while 0x06 (read plus write) give
        // true.
        return (hasWriteRights() && hasReadRights());
    }

    NDSPropertyRightsImpl(JCAclValue trusteeRights) {
        this.trusteeRights = trusteeRights;
    }
}
