/*
 * Exposes a ZenFileIOStream opened for writing as an OutputStream. The written bytes must follow
 * the section layout, starting with the cookie and type byte, and each section is applied to the
 * target file as it completes. commit works on the open handles, so it must come before unlock,
 * which closes them before restoring attributes or deleting the file.
 */
package com.novell.application.zenworks.common.util.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ZenFileOutputStream writes a file together with its extended information (attributes,
 * Mac info and resource fork) from data in the format of ZenFileIOStream, such as the data
 * read by a ZenFileInputStream.
 */

public class ZenFileOutputStream extends OutputStream
{
    public ZenFileOutputStream(String fileName)
        throws IOException
    {
        // Locks the target, because the two-argument ZenFileIOStream constructor locks whenever it
        // is not reading.
        fileIO = new ZenFileIOStream(fileName, false);
    } /* ZenFileOutputStream */

    /**
     * Constructor.
     */
    public ZenFileOutputStream(String fileName, boolean shouldLock)
        throws IOException
    {
        fileIO = new ZenFileIOStream(fileName, false, shouldLock);
    } /* ZenFileOutputStream */

    /**
     * Commits the written data to the target file.
     */
    public void commit()
    {
        // Works on the open handles, so it has to run before unlock or close.
        fileIO.commit();
    } /* commit */

    /**
     * Closes the stream, then restores the cleared attributes of the target file, or
     * deletes it if it did not exist before.
     */
    public void unlock()
        throws IOException
    {
        // The handles are released first; only then are attributes restored or the file deleted.
        close();
        fileIO.unlock();
    } /* unlock */

    public void write(int b)
        throws IOException
    {
        // Only the low eight bits are passed on, because ZenFileIOStream shifts the value into
        // place unmasked.
        fileIO.write(0x000000FF & b);
    } /* write */

    public void write(byte[] buffer)
        throws IOException
    {
        fileIO.write(buffer, 0, buffer.length);
    } /* write */

    public void write(byte[] b, int off, int len)
        throws IOException
    {
        fileIO.write(b, off, len);
    } /* write */

    public void close()
        throws IOException
    {
        fileIO.close();
    } /* close */

    private ZenFileIOStream fileIO;
} /* class ZenFileOutputStream */
