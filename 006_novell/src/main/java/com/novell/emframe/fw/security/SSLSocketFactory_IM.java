/*
 * Wraps a TLS socket factory whose only trust manager is TrustManager_IM and hands every socket
 * and cipher-suite call to it unchanged. JNDI gets an instance through the static getDefault(),
 * the method a class named in java.naming.ldap.factory.socket must offer.
 */
package com.novell.emframe.fw.security;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * The SSL sockets of LDAP connections (java.naming.ldap.factory.socket): they trust the
 * certificates of the console's key store.
 */
public class SSLSocketFactory_IM extends SSLSocketFactory
{
    /**
     * Built once per instance in the constructor. Every createSocket and cipher-suite method
     * delegates to it.
     */
    private SSLSocketFactory m_factory;

    public SSLSocketFactory_IM()
    {
        try
        {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers and a null random source let the SSLContext fall back to its
            // installed defaults. The trust decision is left to TrustManager_IM.
            context.init(null, new TrustManager[] { new TrustManager_IM() }, null);
            m_factory = context.getSocketFactory();
        }
        catch (Exception e)
        {
            // A failure to get or initialize the TLS context is rethrown unchecked, so neither the
            // constructor nor getDefault() returns a half-built factory.
            throw new IllegalStateException(e);
        }
    }

    /** Called by JNDI to get the factory. */
    public static SocketFactory getDefault()
    {
        // Each call builds a new factory and a new SSLContext; nothing is cached between calls.
        return new SSLSocketFactory_IM();
    }

    public String[] getDefaultCipherSuites() { return m_factory.getDefaultCipherSuites(); }
    public String[] getSupportedCipherSuites() { return m_factory.getSupportedCipherSuites(); }

    public Socket createSocket() throws IOException
    {
        return m_factory.createSocket();
    }

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the TLS
     * socket also closes s.
     */
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
    {
        return m_factory.createSocket(s, host, port, autoClose);
    }

    public Socket createSocket(String host, int port) throws IOException
    {
        return m_factory.createSocket(host, port);
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
    {
        return m_factory.createSocket(host, port, localHost, localPort);
    }

    public Socket createSocket(InetAddress host, int port) throws IOException
    {
        return m_factory.createSocket(host, port);
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return m_factory.createSocket(address, port, localAddress, localPort);
    }
}
