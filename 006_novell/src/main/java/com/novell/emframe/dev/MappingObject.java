/*
 * Translates names between the directory's dot form and the LDAP comma form by plain string
 * splitting, and translates attribute names through two case-insensitive maps that
 * addAttributeMapping fills together. Name translation keeps no state. Attribute lookups find only
 * names registered beforehand. The two port getters read the system configuration again on every
 * call.
 */
package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps names between the directory's own (NDAP) form and LDAP: object names ("admin.org" and
 * "cn=admin,o=org") and attribute names. An attribute maps to itself unless the tree maps it to
 * another LDAP name.
 */
public class MappingObject
{
    /**
     * Keys are upper-cased so that lookups ignore case, while values keep the case they were
     * given. Registering the same NDS name again with another LDAP name replaces its entry here
     * but leaves the old reverse entry below.
     */
    private Map m_ndsToLdap = new HashMap();   // upper-case NDS name -> LDAP name
    private Map m_ldapToNds = new HashMap();   // upper-case LDAP name -> NDS name

    /** The clear-text port of the tree's LDAP server (setting "Authenticate.LDAP.port"), 0 if not set. */
    public int getLDAPClearPort()
    {
        return getPort("Authenticate.LDAP.port");
    }

    /** The SSL port of the tree's LDAP server (setting "Authenticate.LDAP.SSLPort"), 0 if not set. */
    public int getLDAPSSLPort()
    {
        return getPort("Authenticate.LDAP.SSLPort");
    }

    private static int getPort(String setting)
    {
        try
        {
            // A fresh SystemConfig is read on each call, and "0" is the default for an absent
            // setting, so an unset port gives 0 without an exception.
            return Integer.parseInt(new com.novell.emframe.dev.config.SystemConfig().getSetting(setting, "0"));
        }
        catch (NumberFormatException e)
        {
            // A value that is not a plain integer, such as "389 " with a trailing space, also
            // gives 0.
            return 0;
        }
    }

    /** Makes name known; ldapName is its LDAP name (the same name when the tree maps none). */
    public void addAttributeMapping(String ndsName, String ldapName)
    {
        m_ndsToLdap.put(ndsName.toUpperCase(), ldapName);
        m_ldapToNds.put(ldapName.toUpperCase(), ndsName);
    }

    /** The NDS name of an LDAP attribute name, null if the tree has no such attribute. */
    public String LDAPAttributeToNDS(String ldapName)
    {
        return (ldapName == null) ? null : (String)m_ldapToNds.get(ldapName.toUpperCase());
    }

    /** The LDAP names of an NDS attribute name (the name itself if it is not mapped). */
    public String[] NDSAttributeToLDAP(String ndsName)
    {
        String ldap = (ndsName == null) ? null : (String)m_ndsToLdap.get(ndsName.toUpperCase());
        // An unmapped name comes back unchanged in a one-element array, and a null name gives an
        // array holding null.
        return new String[] { (ldap != null) ? ldap : ndsName };
    }

    /** "cn=admin,ou=sales,o=org" gives "admin.sales.org". */
    public static String LDAPNameToNDSName(String ldapName)
    {
        if (ldapName == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // Splits on commas not preceded by a backslash, so "cn=a\,b,o=org" yields the two parts
        // "cn=a\,b" and "o=org". The escaped comma is kept as it is.
        String[] rdns = ldapName.split("(?<!\\\\),");
        for (int i = 0; i < rdns.length; i++)
        {
            String rdn = rdns[i].trim();
            int eq = rdn.indexOf('=');
            if (sb.length() > 0)
            {
                sb.append('.');
            }
            // Drops the type prefix and backslash-escapes dots in the value so they are not taken
            // as separators: "cn=j.doe,o=org" gives "j\.doe.org". A part without '=' is copied
            // whole.
            sb.append((eq < 0) ? rdn : rdn.substring(eq + 1).replace(".", "\\."));
        }
        return sb.toString();
    }

    /**
     * "admin.sales.org" gives "cn=admin,ou=sales,o=org": typed components keep their type, the
     * leftmost untyped one is a cn, the rightmost an o and the others ou.
     */
    public String NDSNameToLDAPName(String ndsName)
    {
        if (ndsName == null)
        {
            return null;
        }
        // Splits only on dots without a backslash before them, and the next line unescapes the
        // rest: "j\.doe.org" gives "cn=j.doe,o=org".
        String[] parts = ndsName.split("(?<!\\\\)\\.");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < parts.length; i++)
        {
            String part = parts[i].replace("\\.", ".");
            if (i > 0)
            {
                sb.append(',');
            }
            if (part.indexOf('=') >= 0)
            {
                // Only the type is lower-cased, so "OU=Sales" becomes "ou=Sales".
                sb.append(part.substring(0, part.indexOf('=')).toLowerCase()).append(part.substring(part.indexOf('=')));
            }
            else
            {
                // A lone part is never a cn. For "org", i is 0 but the length is 1, so the part is
                // the last one and becomes "o=org".
                String type = (i == 0 && parts.length > 1) ? "cn" : (i == parts.length - 1) ? "o" : "ou";
                sb.append(type).append('=').append(part);
            }
        }
        return sb.toString();
    }

    /** The LDAP name of an object (its full name without the tree). */
    public String NDSNameToLDAPName(ObjectEntry oe)
    {
        String full = oe.getFullName();
        ObjectEntry tree = oe;
        // Walks up to the root entry, which is passed as the tree whose name is removed from the
        // full name.
        while (tree.getParent() != null)
        {
            tree = tree.getParent();
        }
        return NDSNameToLDAPName(DirUtils.removeTreeFromFullName(tree, full));
    }
}
