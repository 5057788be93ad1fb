/*
 * Opens a FileInputStream on the resource's file when constructed, so a missing or unreadable file
 * throws FileNotFoundException there. Each read, available and close call forwards to that stream
 * unchanged.
 */
package com.novell.nps.file;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a file of the local file system.
 */
public class LocalFileInputStream extends NPSFileResourceInputStream
{
    private FileInputStream m_in;

    public LocalFileInputStream(LocalFileResource resource) throws IOException
    {
        m_in = new FileInputStream(resource.getFile());
    }

    public int read() throws IOException
    {
        return m_in.read();
    }

    public int read(byte[] b, int off, int len) throws IOException
    {
        return m_in.read(b, off, len);
    }

    public int available() throws IOException
    {
        return m_in.available();
    }

    public void close() throws IOException
    {
        m_in.close();
    }
}
