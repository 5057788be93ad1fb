package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;

import javax.naming.ldap.InitialLdapContext;

/**
 * Authentication to an LDAP server, by name and password or with a context the caller has
 * already bound.
 */
public interface LDAPAuthenticationNamespace extends AuthenticationNamespace
{
    /**
     * Binds to the LDAP server on host as userName (a DN), over SSL when useSSL is set.
     */
    public void authenticate(String userName, String host, String password, boolean useSSL) throws SPIException;

    /**
     * Uses a context that is already bound to the server.
     */
    public void authenticate(InitialLdapContext context) throws SPIException;
}
