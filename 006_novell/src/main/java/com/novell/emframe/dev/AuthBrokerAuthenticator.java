/*
 * Subclasses implement login and logout for one protocol. The default init reports success and the
 * default destroy does nothing, so a protocol without static set-up needs neither.
 */
package com.novell.emframe.dev;

/**
 * Logs in to one protocol of the authentication broker and hands back its API object (or an
 * AuthBrokerReport that holds it).
 */
public abstract class AuthBrokerAuthenticator
{
    /** The protocol's static set-up, called once by the broker; a protocol with more to do declares its own. */
    public static boolean init() throws AuthBrokerException
    {
        return true;
    }

    /** The protocol's static clean-up, called by the broker after a successful init. */
    public static void destroy()
    {
    }

    public abstract Object login(String name, String password, String accessDomain, ManagementServiceSet manageSS)
        throws AuthBrokerException;

    public abstract void logout(Object apiObject);
}
