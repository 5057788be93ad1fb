/*
 * Adds the object class that a set of needed rights applies to, on top of the subject, attribute
 * and rights kept by RBSRights.
 */
package com.novell.rbs;

/**
 * Rights a task needs in a tree reached over LDAP: as RBSRights, and the object class they apply
 * to.
 */
public class RBSNVDSRights extends RBSRights
{
    /**
     * The object class these rights apply to; it is the only value this subclass stores itself.
     */
    private String m_objectClass;

    public RBSNVDSRights(String subject, String scope, String inheritance, String objectClass,
                         String protectedAttrName, long flags, long rights)
    {
        super(subject, protectedAttrName, rights);
        m_objectClass = objectClass;
    }

    public RBSNVDSRights(String subject, String scope, String inheritance, String objectClass,
                         String protectedAttrName, long flags, String[] privileges)
    {
        // The privilege names become bits in RBSRights, whose tables depend on protectedAttrName.
        super(subject, protectedAttrName, privileges);
        m_objectClass = objectClass;
    }

    public String getObjectClass()
    {
        return m_objectClass;
    }
}
