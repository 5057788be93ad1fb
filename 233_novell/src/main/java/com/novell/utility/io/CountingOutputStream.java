package com.novell.utility.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class counts the number of bytes that are passing through it.
 *
 */
public class CountingOutputStream extends OutputStream
{
    private OutputStream    out;
    private long            bytesWritten;

    /**
     * Creates a new CountingOutputStream instance.
     *
     * @param out An OutputStream instance that is being wrapped.
     */
    public CountingOutputStream(OutputStream out)
    {
        this.out = out;
    }

    /**
     * This method counts the number of bytes written to the underlying OutputStream.
     *
     * @param b The byte being written.
     */
    public void write(int b) throws IOException
    {
        out.write(b);
        // The count is bumped only after the wrapped write returns, so a write that throws leaves
        // the count unchanged.
        bytesWritten += 1;
    }

    /**
     * This method counts the number of bytes written to the underlying OutputStream.
     *
     * @param b The bytes being written.
     */
    public void write(byte[] b) throws IOException
    {
        out.write(b);
        // Counts the whole array; a null array fails in the wrapped write before this line.
        bytesWritten += b.length;
    }

    /**
     * This method counts the number of bytes written to the underlying OutputStream.
     *
     * @param b The buffer to write from.
     * @param off The offset in the buffer to start from.
     * @param len The number of bytes to write.
     */
    public void write(byte[] b, int off, int len) throws IOException
    {
        out.write(b, off, len);
        // Adds len, not b.length, so only the slice actually passed on is counted.
        bytesWritten += len;
    }

    /**
     * This method flushes the underlying wrapped OutputStream.
     */
    public void flush() throws IOException
    {
        out.flush();
    }

    /**
     * This method closes the underlying wrapped OutputStream.
     */
    public void close() throws IOException
    {
        out.close();
    }

    /**
     * This method returns the number of bytes that have passed through this OutputStream.
     *
     * @return The current number of bytes that have passed through this OutputStream.
     */
    public long getBytesWritten()
    {
        // Keeps counting across resetBytesWritten calls and after close; only reset sets it back
        // to zero.
        return bytesWritten;
    }

    /**
     * This method resets the byte counter to zero.
     */
    public void resetBytesWritten() { bytesWritten = 0; }
}
