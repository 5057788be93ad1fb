/*
 * Every field is set once in the constructor and only read afterwards, so a report does not change
 * after it is built.
 */
package com.novell.emframe.dev;

/**
 * The outcome of a protocol login: the API object to use, and what else the authenticator
 * reports (e.g. type 3 with an error code as user data for a grace login).
 */
public class AuthBrokerReport
{
    private int m_type;
    private String m_protocolId;
    private Object m_loginAPIObject;
    private Object m_userData;
    /**
     * This exception is held as data rather than thrown, so a report can describe a failure next
     * to its other fields; the constructor also accepts null here.
     */
    private AuthBrokerException m_exception;

    public AuthBrokerReport(int type, String protocolId, Object loginAPIObject, Object userData,
                            AuthBrokerException exception)
    {
        m_type = type;
        m_protocolId = protocolId;
        m_loginAPIObject = loginAPIObject;
        m_userData = userData;
        m_exception = exception;
    }

    public int getType()
    {
        return m_type;
    }

    public String getProtocolId()
    {
        return m_protocolId;
    }

    public Object getLoginAPIObject()
    {
        return m_loginAPIObject;
    }

    public Object getUserData()
    {
        return m_userData;
    }

    public AuthBrokerException getException()
    {
        return m_exception;
    }
}
