/*
 * Both methods receive an AuthBrokerEvent that names the broker, the authenticator and the
 * protocol.
 */
package com.novell.emframe.dev;

/**
 * Told of the logins and logouts of an authentication broker.
 */
public interface AuthBrokerListener
{
    public void loginEvent(AuthBrokerEvent event);

    public void preLogoutEvent(AuthBrokerEvent event);
}
