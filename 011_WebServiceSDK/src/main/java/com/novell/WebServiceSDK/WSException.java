/*
 * Carries an optional reason as the exception message, and the shorter constructors leave type and
 * code at 0; toString prefixes the reason with "WS: ", giving "WS: null" when there is none.
 */
package com.novell.WebServiceSDK;

/**
 * Error of a Web service call: a reason text, and for HTTP failures the kind (1) and the HTTP
 * status code.
 */
public class WSException extends Exception
{
    private int m_Type;
    private int m_Code;

    public WSException()
    {
        this(null);
    }

    public WSException(String reason)
    {
        this(reason, 0, 0);
    }

    public WSException(String reason, int type, int code)
    {
        super(reason);
        m_Type = type;
        m_Code = code;
    }

    public String getReason()
    {
        return getMessage();
    }

    public int getType()
    {
        return m_Type;
    }

    public int getErrorCode()
    {
        return m_Code;
    }

    public String toString()
    {
        return "WS: " + getMessage();
    }
}
