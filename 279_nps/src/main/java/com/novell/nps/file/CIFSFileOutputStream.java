/*
 * Opens the share file's SmbFileOutputStream when constructed, so opening failures are thrown from
 * the constructor. Writes, flush and close forward to that stream unchanged. The one-argument
 * constructor passes append false, which replaces the file's content instead of adding to its end.
 */
package com.novell.nps.file;

import java.io.IOException;

import jcifs.smb.SmbFileOutputStream;

/**
 * Writes a file of a CIFS (SMB) share.
 */
public class CIFSFileOutputStream extends NPSFileResourceOutputStream
{
    private SmbFileOutputStream m_out;

    public CIFSFileOutputStream(CIFSFileResource resource) throws IOException
    {
        this(resource, false);
    }

    public CIFSFileOutputStream(CIFSFileResource resource, boolean append) throws IOException
    {
        m_out = new SmbFileOutputStream(resource.getSmbFile(), append);
    }

    public void write(int b) throws IOException
    {
        m_out.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException
    {
        m_out.write(b, off, len);
    }

    public void flush() throws IOException
    {
        m_out.flush();
    }

    public void close() throws IOException
    {
        m_out.close();
    }
}
