/*
 * A WSConnectionManager creates each handle around an open socket and drops it on release. A
 * publisher must attach through addConnectionListener before sendMessage, because the reader reads
 * m_Listener only once it has the reply. After abort or unuse, the reader reports nothing.
 */
package com.novell.WebServiceSDK;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One connection to the Web service. sendMessage writes a request; a reader thread reads the
 * reply (status line, headers, body by Content-Length or to the end) and hands it to the
 * listening publisher, or tells it the connection closed without one.
 */
class WSConnectionHandle implements Runnable
{
    private WSConnectionManager m_Manager;
    private Socket m_Socket;
    private InternalWSPublisher m_Listener;

    WSConnectionHandle(WSConnectionManager manager, Socket socket)
    {
        m_Manager = manager;
        m_Socket = socket;
    }

    void addConnectionListener(InternalWSPublisher listener)
    {
        m_Listener = listener;
    }

    void sendMessage(String message) throws IOException
    {
        OutputStream out = m_Socket.getOutputStream();
        out.write(message.getBytes(StandardCharsets.UTF_8));
        out.flush();
        // Each send starts its own daemon reader, so a pending reply does not keep the JVM
        // running.
        Thread reader = new Thread(this);
        reader.setDaemon(true);
        reader.start();
    }

    public void run()
    {
        WSHttp header = new WSHttp();
        String body = null;
        try {
            InputStream in = m_Socket.getInputStream();
            String status = readLine(in);
            if (status != null) {
                int sp = status.indexOf(' ');
                // Keeps what follows the protocol token, so "HTTP/1.1 200 OK" gives "200 OK"; a
                // line without a space is kept whole.
                header.setHttpResponse(sp < 0 ? status : status.substring(sp + 1));
                // A value of -1 means no Content-Length was seen, and the body is then read until
                // the stream ends.
                int length = -1;
                String line;
                while ((line = readLine(in)) != null && line.length() > 0) {
                    int colon = line.indexOf(':');
                    if (colon < 0)
                        continue;
                    String name = line.substring(0, colon).trim();
                    String value = line.substring(colon + 1).trim();
                    // A malformed Content-Length throws NumberFormatException, which is caught
                    // below as a failed read; a cookie keeps only its part before the first ';',
                    // so "id=7; Path=/" gives "id=7".
                    if (name.equalsIgnoreCase("Content-Length"))
                        length = Integer.parseInt(value);
                    else if (name.equalsIgnoreCase("Set-Cookie"))
                        header.setCookie(value.indexOf(';') < 0 ? value : value.substring(0, value.indexOf(';')));
                }
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // Never reads past the declared length: with Content-Length 5000 it asks for 4096
                // bytes and then 904.
                while ((length < 0 || data.size() < length)
                        && (n = in.read(buf, 0, length < 0 ? buf.length : Math.min(buf.length, length - data.size()))) > 0)
                    data.write(buf, 0, n);
                body = data.size() == 0 ? null : new String(data.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            WSDebug.trace(5, "Connection read failed: " + e);
            // With the header dropped, the listener gets connectionClosed instead of a partial
            // reply.
            header = null;
        }
        // Read once into a local, so that an abort running at the same time cannot null it between
        // the check and the call.
        InternalWSPublisher listener = m_Listener;
        if (listener != null) {
            if (header != null && header.getHttpResponse() != null)
                listener.httpMessageReceived(header, body);
            else
                listener.connectionClosed();
        }
    }

    private static String readLine(InputStream in) throws IOException
    {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r')
                line.write(c);
        }
        // Returns null only at end of stream with nothing read, so a last line with no newline is
        // still returned.
        if (c < 0 && line.size() == 0)
            return null;
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** The reply was taken; the connection is closed (the service answers one request each). */
    void unuse()
    {
        abort();
    }

    void abort()
    {
        m_Listener = null;
        m_Manager.release(this);
        try {
            m_Socket.close();
        } catch (IOException e) {
        }
    }
}
