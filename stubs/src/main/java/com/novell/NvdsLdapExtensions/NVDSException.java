// Stand-in for com.novell.NvdsLdapExtensions.NVDSException (the maker's directory LDAP extensions
// library, not served by any registry): a failed directory extension call.
package com.novell.NvdsLdapExtensions;

public class NVDSException extends Exception
{
    public NVDSException(String message)
    {
        super(message);
    }
}
