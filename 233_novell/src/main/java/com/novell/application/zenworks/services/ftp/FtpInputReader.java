package com.novell.application.zenworks.services.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * This class for internal use only, automatically opens an
 * <tt>InputStreamReader</tt> on the given <tt>Socket</tt> object.
 * @see NFtpClient
 */
class FtpInputReader extends BufferedReader
{
    /** Constructor */
    public FtpInputReader( Socket s ) throws IOException
    {
        // The reader uses the platform default charset, so reply text that isn't ASCII depends on
        // the local setting.
        super(new InputStreamReader(s.getInputStream()));
    }
}
