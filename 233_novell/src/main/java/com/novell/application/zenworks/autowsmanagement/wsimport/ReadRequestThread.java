/*
 * Reads the first line a workstation sends and queues it, together with the still-open socket, for
 * the service thread. One instance runs per accepted connection.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import com.novell.application.zenworks.autowsmanagement.util.EventLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * reads the request from the workstation and "registers" the workstation
 * with it's importation request in the request queue
 */
public class ReadRequestThread extends Thread
{
    private Socket socket;
    private ServiceRequestsThread serviceRequestsThread;
    private RequestSocketQueue requestSocketQueue;

    public ReadRequestThread(Socket inSocket, RequestSocketQueue inRequestSocketQueue)
    {
        socket = inSocket;
        requestSocketQueue = inRequestSocketQueue;
    }

    public void run()
    {
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Only the first line is read. readLine blocks until the line ends or the peer closes
            // the connection.
            String request = in.readLine();

            // the connection was closed before a request was sent
            if (request == null)
            {
                socket.close();
                return;
            }

            // The socket is not closed here, because ServiceRequestsThread writes the reply on it
            // and then closes it.
            requestSocketQueue.push(request, socket);
        }

        catch (IOException ioe)
        {
            EventLog.log(ioe.toString(),1);
        }
    }
}
