package com.novell.emframe.dev;

/**
 * Logs in to one protocol of the authentication broker and hands back its API object (or an
 * AuthBrokerReport that holds it).
 */
public abstract class AuthBrokerAuthenticator
{
    public abstract Object login(String name, String password, String accessDomain, ManagementServiceSet manageSS)
        throws AuthBrokerException;

    public abstract void logout(Object apiObject);
}
