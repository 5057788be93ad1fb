/*
 * Rearranges an ACL held as a Vector of parts into the seven-slot order of the NVDS form, without
 * reading any schema or keeping any state.
 */
package com.novell.admin.ns.ldap;

import java.util.Vector;

/**
 * Converts an ACL of the directory's three-part form into the seven-part NVDS form.
 */
final class ConvertACL
{
    private ConvertACL()
    {
    }

    /**
     * The NVDS parts (privileges, modifier, trustee, filter, scope, class name, attribute name) of
     * a three-part ACL: the first String is the attribute name, the second the trustee, the Long
     * the privileges. The parts the three-part form has no value for are left empty.
     */
    static Vector toNVDSACL(Vector acl)
    {
        // A part's role comes from its type and position. Every Long is taken as privileges, and
        // the last one wins. The first String is the attribute name, and each later String
        // overwrites the trustee. A part of any other type fails the String cast with a
        // ClassCastException, and a part that never appears stays null.
        String attrName = null;
        String trustee = null;
        Long privileges = null;
        for (int i = 0; i < acl.size(); i++)
        {
            Object part = acl.elementAt(i);
            if (part instanceof Long)
                privileges = (Long) part;
            else if (attrName == null)
                attrName = (String) part;
            else
                trustee = (String) part;
        }

        Vector nvds = new Vector(7);
        nvds.addElement(privileges);
        // The modifier slot is always Long 0 and the three middle slots are empty strings. For the
        // parts "cn", "admin", 6L the result is 6, 0, "admin", "", "", "", "cn".
        nvds.addElement(new Long(0));
        nvds.addElement(trustee);
        nvds.addElement("");
        nvds.addElement("");
        nvds.addElement("");
        nvds.addElement(attrName);
        return nvds;
    }
}
