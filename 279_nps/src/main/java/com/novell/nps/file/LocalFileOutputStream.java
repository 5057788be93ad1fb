/*
 * Opens a FileOutputStream on the resource's file when constructed. With append false, the
 * one-argument default, an existing file is truncated; with append true, writes go after its end.
 * Writes, flush and close forward unchanged.
 */
package com.novell.nps.file;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a file of the local file system.
 */
public class LocalFileOutputStream extends NPSFileResourceOutputStream
{
    private FileOutputStream m_out;

    public LocalFileOutputStream(LocalFileResource resource) throws IOException
    {
        this(resource, false);
    }

    public LocalFileOutputStream(LocalFileResource resource, boolean append) throws IOException
    {
        m_out = new FileOutputStream(resource.getFile(), append);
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
