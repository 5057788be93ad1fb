package com.novell.application.zenworks.services.ftp;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * This class for internal use only, automatically opens a
 * <tt>PrintWriter</tt> on the given <tt>Socket</tt> and explicitly
 * flushes the buffer after {@link #println} is called.
 * @see NFtpClient
 */
class FtpOutputWriter extends PrintWriter
{
    /** Constructor */
    public FtpOutputWriter( Socket s ) throws IOException
    {
        // No autoflush is requested, so only println(String) pushes data to the socket; the other
        // print methods leave it buffered.
        super(s.getOutputStream());
    }

    /**
     * Only this overload flushes; println with other argument types inherits the unflushed
     * behaviour.
     */
    public void println( String x )
    {
        super.println(x);

        //  Flush so the whole command line reaches the server right away
        //  instead of staying partly in the buffer.
        flush();
    }
}
