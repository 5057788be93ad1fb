/*
 * Encodes the text to UTF-8 once, in the constructor, and wraps that same byte array in a new
 * stream on every call, so each reader starts at the first byte.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Serves the UTF-8 bytes of a stream attribute's text, a fresh stream on each call.
 */
public final class StreamFactory implements InputStreamFactory
{
    private byte[] m_value;

    public StreamFactory(String value) throws UnsupportedEncodingException
    {
        m_value = value.getBytes("UTF-8");
    }

    public InputStream getInputStream()
    {
        return new ByteArrayInputStream(m_value);
    }
}
