/*
 * Reads the configuration version of directory objects and reports the shared version of two
 * objects, or 0 when they differ.
 */
package com.novell.admin.ldap;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;

import java.util.Enumeration;

/**
 * The configuration version of LDAP Server and LDAP Group objects (ldapConfigVersion; an object
 * without one is of the first version, 1). A server works only with a group of its own version.
 */
public class Version
{
    private Version()
    {
    }

    /** The version both objects are of, or 0 when their versions differ. */
    public static int compareObjectVersions(NSObject first, NSObject second)
    {
        int version = getObjectVersion(first);
        // Example: versions 2 and 2 give 2. An object without the attribute counts as 1, so
        // comparing it with a version-2 object gives 0.
        return (version == getObjectVersion(second)) ? version : 0;
    }

    static int getObjectVersion(NSObject obj)
    {
        ObjectAttribute attr = obj.getAttribute("ldapConfigVersion");
        Enumeration values = (attr == null) ? null : attr.getValueComponents();
        if (values == null || !values.hasMoreElements())
            return 1;
        // Only the first value is read; text that is not an integer makes parseInt throw.
        return Integer.parseInt(values.nextElement().toString().trim());
    }
}
