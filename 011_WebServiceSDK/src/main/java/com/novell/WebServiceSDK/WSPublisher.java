package com.novell.WebServiceSDK;

import java.io.IOException;

import org.w3c.dom.Node;

/**
  The base class that provides fundamental functionality for Web service
  publication. 

  @see com.novell.WebServiceSDK.WSSubscriber
 */
public abstract class WSPublisher {
    protected WSSoap m_SoapObject = null;
    protected WSHttp m_HttpObject = null;
    protected WSHttp m_MasterHttpObject;
    protected WSConnectionManager m_ConnMgr = null;
    private WSMessageListener m_PublishListener = null;
    protected boolean m_httpHeaderReceived = false;
    protected boolean m_MessageReceived = false;
    protected WSHttp m_ReturnHttpHeader = null;
    protected int m_MessageSize = 0;
    protected StringBuffer m_MessageBuffer = null;
    protected StringBuffer m_ReturnBits;
    private WSConnectionHandle m_ConnHandle;

    private long m_Timeout = 60000;
    private Object m_SyncObject = new Object();
    // Flag to determine whether or not the connection is good.  If it is not,
    // we need to reconnect.
    protected boolean m_ConnectionClosed;

    /**
     * Returns the current timeout value.  Defaulted to 1 minute.
     */
    public long getTimeout() {
        return m_Timeout;
    }

    /**
     * Sets the timeout value. Default 1 minute
     */
    public void setTimeout(long timeout) {
        m_Timeout = timeout;
    }

    /**
     * Adds a listener to receive server responses.
     * <P>
     *
     * If a listener is to be fired when a Web service message is received in
     * response to a published event, this method configures the listener. 
     *
     * @param msgListener The WSMessageListener object to use if this class
     * is to be called back when a Web service message is received.
     */
    public void addPublishListener(WSMessageListener msgListener) {
        m_PublishListener = msgListener;
    }

    /**
     * The cast requires this object to also be a Runnable InternalWSPublisher; the daemon thread
     * won't keep the JVM alive.
     */
    public void asyncPublish() {
        WSDebug.trace(5, "Publisher asyncPublish()");

        Thread publishThread = new Thread((InternalWSPublisher)this);
        publishThread.setDaemon(true);
        publishThread.start();
    }

    /**
     * Synchronously publishes the event or method.
     * <P>
     *
     * In other words, calls the remote Web service and waits for the
     * response. 
     *
     * @return The Web service message returned in response to the Web service call.
     */
    public synchronized WSMessage publish() throws WSException {
        WSDebug.trace(5, "Publisher publish");

        InternalWSMessage messageReturned;
        // All response state is reset under this lock so a reply to an earlier call can't be read
        // as this call's reply.
        synchronized (m_SyncObject) {
            m_httpHeaderReceived = false;
            m_MessageReceived = false;
            m_MessageSize = 0;
            m_MessageBuffer = null;
            m_ReturnHttpHeader = new WSHttp();
            m_ReturnBits = new StringBuffer();

            // Content-Length covers only the SOAP text; the HTTP header built on the next line is
            // prepended after it is measured.
            m_HttpObject.setContentLength(m_SoapObject.toString().length());
            String mainHTTPheader = m_HttpObject.toString();
            String message = mainHTTPheader + m_SoapObject.toString();

            boolean success = false;
            // Arbitrary number of times to retry the send
            int sendCount = 0;

            // This loop attempts to send the message to the server, trying a
            // new connection each time.  It gives up on the fifth attempt.
            // When it connects to the server and sends the message, the
            // success flag is set to true
            while (!success) {
                // Get connection to the Web service
                sendCount++;
                // The count is raised before this check, so at most four sends are tried before
                // giving up with "disconnected".
                if (sendCount >= 5) {
                    throw new WSException(WebService.m_ResBundle.getString("disconnected"));
                }
                // Cleared before each attempt; a connection listener sets it if the server drops
                // this connection while waiting.
                m_ConnectionClosed = false;
                m_ConnHandle = m_ConnMgr.getConnectionHandle();
                // The cast requires every concrete subclass to also be an InternalWSPublisher,
                // which receives the connection and response callbacks.
                m_ConnHandle.addConnectionListener((InternalWSPublisher)this);

                // Now let's send it
                try {
                    m_ConnHandle.sendMessage(message);
                    success = true;
                    try {
                        // This waits on the publisher's own monitor, held because publish() is
                        // synchronized, not on m_SyncObject; whatever delivers the response must
                        // notify this object.
                        wait(m_Timeout);
                    } catch (InterruptedException e) {
                        WSDebug.trace(5, "Publisher wait() interupted");
                    }
                    // A closed connection with no reply means the send is retried on a new
                    // connection; a plain timeout with the connection still open is not retried.
                    if (!m_MessageReceived && m_ConnectionClosed) {
                        m_ConnHandle.abort();
                        success = false;
                    }
                } catch (IOException e) {
                    // If we have an I/O exception, it might be because
                    // the server terminated the connection.  If so, close
                    // this connection down, so we can open up a new one.
                    m_ConnHandle.abort();
                    success = false;
                }
            }
     
            // If we are here, we have sent the message
            // and now we must receive the response.
            if (m_MessageReceived == false) {
                // The loop only ends with success set, so reaching here without a message means
                // the wait timed out.
                m_ConnHandle.abort();
                WSDebug.trace(5, "Publisher Time out exceeded");

                WSDebug.trace(5, "Publisher Message not received");
                throw new WSException(WebService.m_ResBundle.getString("timeoutExceeded"));
            } else {
                WSDebug.trace(5, "Publisher Message received");
                // Only a connection that delivered a reply is returned for reuse; failed ones are
                // aborted.
                m_ConnHandle.unuse();
                
                // If there's no returned contents, or there is & it's 200, it's ok
                if (m_ReturnHttpHeader.getHttpResponse() != null
                    && !m_ReturnHttpHeader.getHttpResponse().startsWith("200")) {
                    // Takes the first three characters of the status as the code, e.g. "404 Not
                    // Found" gives 404; a non-numeric prefix throws NumberFormatException.
                    int errorHttpCode = Integer.parseInt(m_ReturnHttpHeader.getHttpResponse().substring(0, 3));
                    String message2 = null;
                    try {
                        // A missing bundle key is swallowed so the generic "httpError" text is
                        // used instead.
                        message2 = WebService.m_HTTPBundle.getString("HTTP" + errorHttpCode);
                    } catch (Exception e) {
                    }
                    if (message2 != null) {
                        throw new WSException(message2, 1, errorHttpCode);
                    } else {
                        throw new WSException(WebService.m_ResBundle.getString("httpError") + " "
                                + m_ReturnHttpHeader.getHttpResponse(), 1, errorHttpCode);
                    }
                }
                if (m_ReturnHttpHeader.getCookie() != null) {
                    // A returned cookie is stored on the master header so later publishers send
                    // it.
                    m_MasterHttpObject.setCookie(m_ReturnHttpHeader.getCookie());
                }
                messageReturned = new InternalWSMessage();
                messageReturned.setHttpHeader(m_ReturnHttpHeader);
                if (m_MessageBuffer == null) {
                    throw new WSException(WebService.m_ResBundle.getString("noSoap"));
                }
                messageReturned.setSoap(new WSSoap(m_MessageBuffer.toString()));
            }
        } // syncronized

        // The listener is called outside the lock
        if (m_PublishListener != null) {
            // Called after the lock is released so the listener may start another publish without
            // blocking on m_SyncObject.
            m_PublishListener.WSMessageReceived(messageReturned);
        }
        return messageReturned;
    }

    /**
     * Sets the event or method to publish.
     *
     * @param event String containing a Web Service event or method.
     */
    public void setEvent(String event) {
        WSDebug.trace(5, "Publisher setEvent(" + event + ")");
        m_SoapObject.setEvent(event);
        m_HttpObject.setSoapAction(event);
    }

    /**
     * Adds a parameter to the message for this WSPublisher object.
     *
     * @param paramString An XML fragment to use as the parm(s) for the published method.
     *
     */
    public void setParams(String paramString) throws WSException {
        m_SoapObject.setParams(paramString);
    }

    /**
     * Adds a parameter to the message for this WSPublisher object.
     *
     * @param paramNode A Node to use as the parm(s) for the published method.
     *
     */
    public void setParams(Node paramNode) {
        WSDebug.trace(5, "Publisher setParams(Document)");
        m_SoapObject.setParams(paramNode);
    }

    public void sendResponse(WSMessage msg) {
        InternalWSMessage imsg = (InternalWSMessage)msg;
        // Overwrites this publisher's event and parameters before the asynchronous send.
        setEvent("RemoteSendAnswer");
        setParams(imsg.getParamsElement());
        asyncPublish();
    }
}
