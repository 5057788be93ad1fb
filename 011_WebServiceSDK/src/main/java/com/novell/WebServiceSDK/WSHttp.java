/*
 * Works in both directions: setters fill a request that toString renders as a POST head ready for
 * the body, while the connection reader fills only the status and cookie of a reply. The copy
 * constructor takes the request fields and the cookie, but not SOAPAction, Content-Length or the
 * response.
 */
package com.novell.WebServiceSDK;

/**
 * The HTTP header of a request (built by toString) or of a reply (filled while it is read: the
 * status after the protocol, e.g. "200 OK", and the cookie set).
 */
class WSHttp
{
    private String m_Post;
    private String m_ContentType;
    private String m_Connection;
    private String m_UserAgent;
    private String m_AcceptLanguage;
    private String m_Authorization;
    private String m_Cookie;
    private String m_SoapAction;
    private int m_ContentLength;
    private String m_HttpResponse;

    WSHttp()
    {
    }

    /** A copy of the request headers of master. */
    WSHttp(WSHttp master)
    {
        m_Post = master.m_Post;
        m_ContentType = master.m_ContentType;
        m_Connection = master.m_Connection;
        m_UserAgent = master.m_UserAgent;
        m_AcceptLanguage = master.m_AcceptLanguage;
        m_Authorization = master.m_Authorization;
        m_Cookie = master.m_Cookie;
    }

    void setPost(String post) { m_Post = post; }
    void setContentType(String type) { m_ContentType = type; }
    void setConnection(String connection) { m_Connection = connection; }
    void setUserAgent(String agent) { m_UserAgent = agent; }
    void setAcceptLanguage(String languages) { m_AcceptLanguage = languages; }
    void setAuthorization(String authorization) { m_Authorization = authorization; }
    void setCookie(String cookie) { m_Cookie = cookie; }
    String getCookie() { return m_Cookie; }
    void setSoapAction(String action) { m_SoapAction = action; }
    void setContentLength(int length) { m_ContentLength = length; }
    void setHttpResponse(String status) { m_HttpResponse = status; }
    String getHttpResponse() { return m_HttpResponse; }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("POST ").append(m_Post).append("\r\n");
        // A null field writes no header line; a content type of text/xml is sent as "text/xml;
        // charset=utf-8".
        append(sb, "Content-Type", m_ContentType == null ? null : m_ContentType + "; charset=utf-8");
        append(sb, "Connection", m_Connection);
        append(sb, "User-Agent", m_UserAgent);
        append(sb, "Accept-Language", m_AcceptLanguage);
        append(sb, "Authorization", m_Authorization);
        append(sb, "Cookie", m_Cookie);
        // The SOAP action is wrapped in double quotes, as a value of urn:a goes out as "urn:a".
        append(sb, "SOAPAction", m_SoapAction == null ? null : "\"" + m_SoapAction + "\"");
        // Content-Length is always written, as 0 if it was never set; the empty line that follows
        // ends the header.
        append(sb, "Content-Length", String.valueOf(m_ContentLength));
        sb.append("\r\n");
        return sb.toString();
    }

    private static void append(StringBuffer sb, String name, String value)
    {
        if (value != null)
            sb.append(name).append(": ").append(value).append("\r\n");
    }
}
