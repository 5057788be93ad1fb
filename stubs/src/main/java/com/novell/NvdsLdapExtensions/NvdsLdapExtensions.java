// Stand-in for the directory server's LDAP extensions library com.novell.NvdsLdapExtensions
// (the maker's library, not served by any registry): lists the server's management (DMI) task
// operations. The stand-in directory offers none.
package com.novell.NvdsLdapExtensions;

public class NvdsLdapExtensions
{
    private NvdsLdapExtensions()
    {
    }

    /** The DMI task operations the server behind the namespace offers. */
    public static DMITaskInfo[] getAllDMITaskOperations(Object namespace) throws NVDSException
    {
        // The namespace is ignored and the list is always empty, whereas the library asks the
        // server.
        return new DMITaskInfo[0];
    }
}
