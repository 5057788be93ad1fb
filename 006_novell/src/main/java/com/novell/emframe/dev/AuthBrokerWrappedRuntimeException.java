/*
 * Keeps the exception both as the cause and in a typed field, so a catcher gets it back without a
 * cast and can rethrow it as a checked exception.
 */
package com.novell.emframe.dev;

/**
 * Carries an AuthBrokerException through code that may not throw checked exceptions.
 */
public class AuthBrokerWrappedRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private AuthBrokerException m_exception;

    public AuthBrokerWrappedRuntimeException(AuthBrokerException e)
    {
        super(e);
        m_exception = e;
    }

    public AuthBrokerException getException()
    {
        return m_exception;
    }
}
