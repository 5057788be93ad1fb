/*
 * Holds a login type and two credential strings, each set through a plain setter, and derives an
 * HTTP Authorization header value from them only when the type is the basic login.
 */
package com.novell.WebServiceSDK;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Credentials for WebService.login: the login type and up to two credentials. For basic login the
 * HTTP authorization is "Basic " and base64 of "one:two".
 */
public class WebServiceLogin
{
    public static final String BASIC_LOGIN = "BASIC_LOGIN";

    private String m_Type;
    private String m_CredentialOne;
    private String m_CredentialTwo;

    public void setType(String type)
    {
        m_Type = type;
    }

    public String getType()
    {
        return m_Type;
    }

    public void setCredentialOne(String credential)
    {
        m_CredentialOne = credential;
    }

    public String getCredentialOne()
    {
        return m_CredentialOne;
    }

    public void setCredentialTwo(String credential)
    {
        m_CredentialTwo = credential;
    }

    public String getCredentialTwo()
    {
        return m_CredentialTwo;
    }

    public String getHttpAuth()
    {
        // There is no header for any type other than BASIC_LOGIN or when the first credential is
        // missing. A missing second credential becomes empty, so user "u" with no password encodes
        // "u:".
        if (!BASIC_LOGIN.equals(m_Type) || m_CredentialOne == null)
            return null;
        String pair = m_CredentialOne + ":" + (m_CredentialTwo == null ? "" : m_CredentialTwo);
        return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
    }
}
