/*
 * Opens the share file's SmbFileInputStream when constructed, so opening failures are thrown from
 * the constructor. Every read, available and close call forwards to that stream unchanged, and
 * InputStream's read(byte[]) ends in the forwarded read(b, off, len).
 */
package com.novell.nps.file;

import java.io.IOException;

import jcifs.smb.SmbFileInputStream;

/**
 * Reads a file of a CIFS (SMB) share.
 */
public class CIFSFileInputStream extends NPSFileResourceInputStream
{
    private SmbFileInputStream m_in;

    public CIFSFileInputStream(CIFSFileResource resource) throws IOException
    {
        m_in = new SmbFileInputStream(resource.getSmbFile());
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
