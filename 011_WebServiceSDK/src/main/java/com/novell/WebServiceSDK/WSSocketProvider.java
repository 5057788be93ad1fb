/*
 * Opens a plain TCP socket to a host and port, turning any connection failure into a WSException
 * carrying the localized unableToConnect text.
 */
package com.novell.WebServiceSDK;

import java.io.IOException;
import java.net.Socket;

/**
 * Opens the sockets to the Web service; this one plain TCP, WSSSLSocketProvider SSL.
 */
class WSSocketProvider
{
    public Socket getSocket(String host, int port) throws WSException
    {
        try {
            return new Socket(host, port);
        } catch (IOException e) {
            throw new WSException(WebService.m_ResBundle.getString("unableToConnect"));
        }
    }
}
