// Stand-in for the maker's LDAP client library (JLDAP), com.novell.ldap.LDAPJSSESecureSocketFactory:
// carries the JSSE socket factory an LDAPConnection opens its TLS socket with.
package com.novell.ldap;

import javax.net.ssl.SSLSocketFactory;

public class LDAPJSSESecureSocketFactory
{
    private final SSLSocketFactory factory;

    public LDAPJSSESecureSocketFactory(SSLSocketFactory factory)
    {
        this.factory = factory;
    }

    SSLSocketFactory getSocketFactory()
    {
        return factory;
    }
}
