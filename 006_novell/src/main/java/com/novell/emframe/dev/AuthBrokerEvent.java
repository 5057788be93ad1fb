/*
 * Carries the broker as the event source, together with the directory authenticator and the
 * protocol id that a listener needs.
 */
package com.novell.emframe.dev;

import com.novell.emframe.fw.authenticator.DirAuthenticator;

import java.util.EventObject;

/**
 * Sent to AuthBrokerListeners when the broker logs in to a protocol or is about to log out.
 */
public class AuthBrokerEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /**
     * This field is transient, and so is EventObject's source. After serialization only the
     * protocol id remains, and getDirAuthenticator and getAuthenticationBroker both return null.
     */
    private transient DirAuthenticator m_dirAuth;
    private String m_protocolId;

    public AuthBrokerEvent(AuthenticationBroker source, DirAuthenticator dirAuth, String protocolId)
    {
        super(source);
        m_dirAuth = dirAuth;
        m_protocolId = protocolId;
    }

    public AuthenticationBroker getAuthenticationBroker()
    {
        return (AuthenticationBroker)getSource();
    }

    public DirAuthenticator getDirAuthenticator()
    {
        return m_dirAuth;
    }

    public String getProtocolId()
    {
        return m_protocolId;
    }
}
