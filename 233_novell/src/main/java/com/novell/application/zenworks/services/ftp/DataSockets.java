package com.novell.application.zenworks.services.ftp;

import java.net.ServerSocket;
import java.net.Socket;

/**
 * A <tt>DataSockets</tt> simply holds a <tt>ServerSocket</tt> and a
 * <tt>Socket</tt> for use in communications between client and Ftp
 * server.
 * @see NFtpClient
 */
class DataSockets
{
    /** A listening port for Ftp transfers to receive connections. */
    ServerSocket serverSocket;

    /** Data connection on which a transfer takes place. */
    Socket clientSocket;
}
