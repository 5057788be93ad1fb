/*
 * Captures a response body in memory: getOutputStream and getWriter both write into one byte
 * buffer, flush and reset act only on that buffer, and getFlushedStream decodes it as UTF-8.
 * Nothing reaches the wrapped response, so this response never reports itself committed.
 */
package com.novell.nps.sessionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * A response whose body is kept instead of sent, so that a page forwarded to
 * can be embedded in the portal's own answer.
 */
public class PortalResponseWrapper extends HttpServletResponseWrapper
{
    private ByteArrayOutputStream m_buffer = new ByteArrayOutputStream();
    private PrintWriter m_writer = null;
    private ServletOutputStream m_stream = null;

    public PortalResponseWrapper(HttpServletResponse response)
    {
        super(response);
    }

    public ServletOutputStream getOutputStream()
    {
        if (m_stream == null) {
            m_stream = new ServletOutputStream() {
                public void write(int b)
                {
                    // Bytes written here are later decoded as UTF-8, the same as the writer's
                    // output.
                    m_buffer.write(b);
                }

                public boolean isReady()
                {
                    return true;
                }

                public void setWriteListener(WriteListener listener)
                {
                }
            };
        }
        return m_stream;
    }

    public PrintWriter getWriter() throws UnsupportedEncodingException
    {
        if (m_writer == null)
            m_writer = new PrintWriter(new OutputStreamWriter(m_buffer, "UTF-8"));
        return m_writer;
    }

    public void flushBuffer()
    {
        // Pushes the writer's pending characters into the buffer. The wrapped response is not
        // flushed, so it stays uncommitted.
        if (m_writer != null)
            m_writer.flush();
    }

    public void resetBuffer()
    {
        // Flushing first keeps characters still held in the writer from landing in the buffer
        // after it is emptied.
        flushBuffer();
        m_buffer.reset();
    }

    public boolean isCommitted()
    {
        return false;
    }

    /** What was written to this response so far. */
    public String getFlushedStream() throws IOException
    {
        // Without this flush, text still held in the PrintWriter would be missing from the result.
        flushBuffer();
        return m_buffer.toString("UTF-8");
    }
}
