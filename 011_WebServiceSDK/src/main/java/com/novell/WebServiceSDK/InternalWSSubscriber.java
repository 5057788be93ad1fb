/*
 * Package setters wire a subscriber to the service's connection, header, SOAP object and
 * WebService; start run only after setWebService, because each pass creates a publisher from it.
 */
package com.novell.WebServiceSDK;

/**
 * The subscriber WebService hands out; as a thread (autoSubscribe) it waits on the server for
 * messages and gives each to the subscription listener until stopAutoSubscribe.
 */
class InternalWSSubscriber extends WSSubscriber implements Runnable
{
    void setConnectionManager(WSConnectionManager connMgr)
    {
        m_connMgr = connMgr;
    }

    void setHttpObject(WSHttp http)
    {
        m_httpObject = http;
    }

    void setSoapObject(WSSoap soap)
    {
        m_soapObject = soap;
    }

    void setWebService(WebService webService)
    {
        m_webService = webService;
    }

    public void run()
    {
        // Each pass makes a new publisher that carries the subscription listener, then blocks in
        // getMessage. A failure is retried after one second unless auto-subscribe has been turned
        // off, and an interrupt during the pause ends the thread.
        while (m_autoSubscribe) {
            try {
                WSPublisher publisher = m_webService.createPublisher();
                publisher.addPublishListener(m_subscriptionListener);
                getMessage(true, publisher);
            } catch (WSException e) {
                if (!m_autoSubscribe)
                    break;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    break;
                }
            }
        }
    }
}
