/*
 * Converts between privilege names and rights bits for a protected attribute. It picks one of two
 * tables: entry rights, when the attribute is "[Entry Rights]", or attribute rights otherwise.
 */
package com.novell.rbs;

import java.util.ArrayList;

/**
 * The rights a task needs to an attribute ("[Entry Rights]" for the object itself): named
 * privileges (browse, add, delete, rename, supervisor for the object; compare, read, write,
 * self, supervisor for an attribute) kept as the directory's rights bits.
 */
public class RBSRights extends com.novell.admin.rbs.RBSRights
{
    public static final String ENTRY_RIGHTS = "[Entry Rights]";

    private static final String[] ENTRY_PRIVS = { "browse", "add", "delete", "rename", "supervisor" };
    /**
     * Matched by index to ENTRY_PRIVS; supervisor is 0x10 here.
     */
    private static final long[] ENTRY_BITS = { 0x01L, 0x02L, 0x04L, 0x08L, 0x10L };
    private static final String[] ATTR_PRIVS = { "compare", "read", "write", "self", "supervisor" };
    /**
     * Matched by index to ATTR_PRIVS; supervisor is 0x20 here, unlike the entry table.
     */
    private static final long[] ATTR_BITS = { 0x01L, 0x02L, 0x04L, 0x08L, 0x20L };

    public RBSRights(String subject, String protectedAttrName, long rights)
    {
        super(subject, protectedAttrName, rights);
    }

    public RBSRights(String subject, String protectedAttrName, String[] privileges)
    {
        super(subject, protectedAttrName, toBits(protectedAttrName, privileges));
    }

    private static boolean isEntry(String attrName)
    {
        return ENTRY_RIGHTS.equals(attrName);
    }

    /**
     * ORs together the bit of every recognised name, trimmed and compared without case. Unknown
     * names are ignored, and a name given twice sets the same bit. A null array gives 0. For
     * example, "[Entry Rights]" with {" Browse", "rename"} gives 0x01|0x08 = 0x09. Attribute "CN"
     * with {"read", "supervisor"} gives 0x02|0x20 = 0x22.
     */
    protected static long toBits(String attrName, String[] privileges)
    {
        String[] names = isEntry(attrName) ? ENTRY_PRIVS : ATTR_PRIVS;
        long[] bits = isEntry(attrName) ? ENTRY_BITS : ATTR_BITS;
        long rights = 0;
        for (int i = 0; privileges != null && i < privileges.length; i++)
        {
            for (int j = 0; j < names.length; j++)
            {
                if (names[j].equalsIgnoreCase(privileges[i].trim()))
                {
                    rights |= bits[j];
                }
            }
        }
        return rights;
    }

    /** The names of the privileges set. */
    public String[] convertLongToPrivilegeStrings()
    {
        // Uses the same table choice as toBits, so names round-trip through the bits.
        String[] names = isEntry(getProtectedAttrName()) ? ENTRY_PRIVS : ATTR_PRIVS;
        long[] bits = isEntry(getProtectedAttrName()) ? ENTRY_BITS : ATTR_BITS;
        ArrayList list = new ArrayList();
        for (int j = 0; j < names.length; j++)
        {
            // Names come out in table order whatever the input order was, and bits outside the
            // table are dropped. For example, 0x22 on an attribute gives {"read", "supervisor"}.
            if ((getPrivileges() & bits[j]) != 0)
            {
                list.add(names[j]);
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }
}
