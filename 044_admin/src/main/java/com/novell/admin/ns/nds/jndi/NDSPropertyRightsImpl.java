package com.novell.admin.ns.nds.jndi;

import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.service.nds.NdsAttributeRights;
import com.novell.service.nds.NdsRights;

/**
 * An interface to an entry for a particular set of rights on an property (aka
 * Attribute).
 * 
 */
public final class NDSPropertyRightsImpl implements NDSPropertyRights {
    /**
     * NdsTrustee Object for Property Rights
     */
    private NdsAttributeRights trusteeRights;

    /**
     * get the name of the property this applies to
     * 
     * @return name of the NDS property
     */
    public String getAttributeName() {
        return trusteeRights.getAttrName();
    }

    /**
     * Get Privileges
     * 
     * @return the raw representation of the NDS Privilege
     */
    public int getPrivileges() {
        /*
         * This works because NdsRights has ALL the bits that NdsAttributeRights
         * has
         */
        return trusteeRights.getRights();
    }

    /*
     * **********************************************************************************
     * 
     * High Level Functions to provide Access to Property Rights Information
     * 
     * *********************************************************************************
     */

    /**
     * get compare rights
     */
    public boolean hasCompareRights() {
        return trusteeRights.hasCompare();
    }

    /**
     * get read rights
     */
    public boolean hasReadRights() {
        return trusteeRights.hasRead();
    }

    /**
     * Get write rights
     */
    public boolean hasWriteRights() {
        return trusteeRights.hasWrite();
    }

    /**
     * Get self rights
     */
    public boolean hasSelfRights() {
        return trusteeRights.hasSelf();
    }

    /**
     * Get supervisor rights
     */
    public boolean hasSupervisorRights() {
        return trusteeRights.hasSupervisor();
    }

    /**
     * Get inherit control rights
     */
    public boolean hasInheritCtlRights() {
        return trusteeRights.hasInheritCtl();
    }

    /**
     * Get delete rights
     */
    public boolean hasDeleteRights() {
        /*
         * We need write rights for this to ever be withing your control
         */
        return hasWriteRights();
    }

    /**
     * Get add rights
     */
    public boolean hasAddRights() {
        /*
         * We need write rights for this to ever be withing your control
         */
        return hasWriteRights();
    }

    /**
     * Return true if you can read and write the attribute
     */
    public boolean canModify() {
        /* Sanity conditions, they must have these rights */
        return (hasWriteRights() && hasReadRights());
    }

    /**
     * 
     * @param r
     *            the attribute rights to wrap
     */
    public NDSPropertyRightsImpl(NdsAttributeRights r) {
        trusteeRights = r;
        return;
    }

} // /EOC.
