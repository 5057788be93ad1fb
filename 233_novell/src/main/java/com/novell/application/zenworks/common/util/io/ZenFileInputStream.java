/*
 * Exposes a ZenFileIOStream opened for reading as an InputStream and passes every read straight to
 * it, so the bytes come out in the section layout, ending with -1 after the extended-attribute
 * length. No buffering happens here, so a short read resumes where the last call stopped.
 */
package com.novell.application.zenworks.common.util.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * ZenFileInputStream reads a file together with its extended information (attributes,
 * Mac info and resource fork) in the format of ZenFileIOStream. What it reads can be
 * written back with a ZenFileOutputStream.
 */

public class ZenFileInputStream extends InputStream
{

    /**
     * Constructor. Opens the file for reading without locking it.
     */
    public ZenFileInputStream(String fileName)
        throws IOException
    {
        // The two-argument form does not lock a stream opened for reading.
        fileIO = new ZenFileIOStream(fileName, true);
    } /* ZenFileInputStream */

    /**
     * Constructor. Opens the file for reading, exclusively if shouldLock is set.
     */
    public ZenFileInputStream(String fileName, boolean shouldLock)
        throws IOException
    {
        fileIO = new ZenFileIOStream(fileName, true, shouldLock);
    } /* ZenFileInputStream */

    /**
     * Reads a byte from the file.
     */
    public int read()
        throws IOException
    {
        return fileIO.read();
    } /* read */

    public int read(byte[] b, int off, int len)
        throws IOException
    {
        return fileIO.read(b, off, len);
    } /* read */

    public int read(byte[] b)
        throws IOException
    {
        // A null array fails on b.length before anything is read.
        return fileIO.read(b, 0, b.length);
    } /* read */

    // unlocking an input stream just closes it
    public void unlock()
        throws IOException
    {
        // fileIO.unlock is not called, so no attributes are restored and no file is deleted.
        close();
    } /* unlock */

    public void close()
        throws IOException
    {
        fileIO.close();
    } /* close */

    private ZenFileIOStream fileIO;
} /* class ZenFileInputStream */
