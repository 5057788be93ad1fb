/*
 * Creates one socket provider on first use, SSL or plain as fixed by the constructor, and opens a
 * new socket for each handle; setConnection must come first to supply host and port.
 */
package com.novell.WebServiceSDK;

import java.util.Vector;

/**
 * The host and port of the Web service and the connections opened to it (plain or SSL).
 */
class WSConnectionManager
{
    private boolean m_UseSSL;
    private WSSocketProvider m_Provider;
    private String m_Host;
    private int m_Port;
    private Vector m_Handles = new Vector();

    WSConnectionManager(boolean useSSL)
    {
        m_UseSSL = useSSL;
    }

    void setConnection(String host, String port) throws WSException
    {
        m_Host = host;
        try {
            m_Port = Integer.parseInt(port.trim());
        } catch (RuntimeException e) {
            // Any parse failure, a null port included, is reported as the "unableToConnect"
            // WSException.
            throw new WSException(WebService.m_ResBundle.getString("unableToConnect"));
        }
    }

    WSConnectionHandle getConnectionHandle() throws WSException
    {
        if (m_Provider == null)
            m_Provider = m_UseSSL ? new WSSSLSocketProvider() : new WSSocketProvider();
        WSConnectionHandle handle = new WSConnectionHandle(this, m_Provider.getSocket(m_Host, m_Port));
        m_Handles.addElement(handle);
        return handle;
    }

    void release(WSConnectionHandle handle)
    {
        m_Handles.removeElement(handle);
    }

    void closeAllConnections()
    {
        // Iterates over a copy because each abort calls release, which removes the handle from
        // m_Handles.
        Vector handles = (Vector) m_Handles.clone();
        for (int i = 0; i < handles.size(); i++)
            ((WSConnectionHandle) handles.elementAt(i)).abort();
    }
}
