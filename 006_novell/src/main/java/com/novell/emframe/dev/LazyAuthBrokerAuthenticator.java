/*
 * Extends AuthBrokerAuthenticator with a login that takes extra properties. An implementation
 * returns the login's object or throws AuthBrokerException.
 */
package com.novell.emframe.dev;

import java.util.Properties;

/**
 * An authenticator that may log in again later, on demand, with other properties.
 */
public abstract class LazyAuthBrokerAuthenticator extends AuthBrokerAuthenticator
{
    public abstract Object authenticate(String name, String password, String accessDomain, Properties properties)
        throws AuthBrokerException;
}
