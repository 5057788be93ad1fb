/*
 * Supplies the package-side hooks of a publisher. The setters wire it to the service before use,
 * the connection's reader thread calls httpMessageReceived or connectionClosed, and run lets
 * publish execute on a thread of its own.
 */
package com.novell.WebServiceSDK;

/**
 * The publisher WebService hands out: it takes the service's connection manager, a copy of its
 * HTTP header (the master keeps the cookie) and a SOAP message of its own, and receives the reply
 * from its connection.
 */
class InternalWSPublisher extends WSPublisher implements Runnable
{
    void setConnectionManager(WSConnectionManager connMgr)
    {
        m_ConnMgr = connMgr;
    }

    void setHttpObject(WSHttp http)
    {
        m_MasterHttpObject = http;
        m_HttpObject = new WSHttp(http);
    }

    void setSoapObject(WSSoap soap)
    {
        m_SoapObject = new WSSoap(soap);
    }

    /**
     * Synchronized with notify, so a thread waiting on this object wakes once the reply is
     * recorded; a null body leaves the earlier buffer and size as they were.
     */
    synchronized void httpMessageReceived(WSHttp header, String body)
    {
        m_ReturnHttpHeader = header;
        m_httpHeaderReceived = true;
        if (body != null) {
            m_MessageBuffer = new StringBuffer(body);
            m_MessageSize = body.length();
        }
        m_MessageReceived = true;
        notify();
    }

    synchronized void connectionClosed()
    {
        m_ConnectionClosed = true;
        notify();
    }

    public void run()
    {
        try {
            publish();
        } catch (WSException e) {
            WSDebug.trace(5, "Publisher asyncPublish failed: " + e);
        }
    }
}
