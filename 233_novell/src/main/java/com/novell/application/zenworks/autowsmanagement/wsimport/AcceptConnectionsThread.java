/*
 * Listens on a TCP port for workstation connections and hands each one to its own reader thread.
 * Before listening, it creates the one RequestSocketQueue shared by all reader threads. It also
 * starts the single ServiceRequestsThread that drains that queue, passing the tree name and server
 * DN through. Each accepted socket stays open and travels with its request onto the queue, so the
 * service thread can reply on it.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;
import com.novell.application.zenworks.autowsmanagement.util.EventLog;

import java.net.ServerSocket;
import java.net.Socket;

/**
 * this thread starts the ServiceRequestsThread, which takes requests from
 * the RequestSocketQueue and processes them. It then accepts connections
 * from workstations and starts a ReadRequestThread for each, which reads
 * the request and pushes it onto the RequestSocketQueue
 */
public class AcceptConnectionsThread extends Thread
{
    private int portNum;
    private ServerSocket servSocket;
    private String treeName = "";
    private String serverDN = "";

    public AcceptConnectionsThread (int inPortNum, String inTreeName, String inServerDN)
    {
        portNum = inPortNum;
        treeName = inTreeName;
        serverDN = inServerDN;
    }

    public void run()
    {
        RequestSocketQueue requestSocketQueue = new RequestSocketQueue();

        EventLog.log(AutoWSRes.getString("RECEIVING_REQUESTS"),3);

        // start the thread that services the requests
        ServiceRequestsThread serviceRequestsThread = new ServiceRequestsThread(treeName, serverDN, requestSocketQueue);
        // Started before the server socket opens, so the consumer is already waiting when the
        // first request is pushed.
        serviceRequestsThread.start();

        // accept connections and start reading import requests and pushing
        // them onto the request queue

        try
        {
            // A bind failure or a later accept error leaves the loop for the catch below. The
            // catch logs it and ends this thread, while the service thread keeps running.
            ServerSocket serverSocket = new ServerSocket(portNum);

            Thread.sleep(100);
            
            for (;;)
            {
                Socket incomingSocket = serverSocket.accept();
                EventLog.log(AutoWSRes.getString("CONNECTION_OPENED") + incomingSocket.getInetAddress(),2);

                // create a thread which will read the request and push it onto the request queue
                ReadRequestThread readRequestThread = new ReadRequestThread(incomingSocket, requestSocketQueue);
                // The accept loop does not wait for the reader, so one slow client does not hold
                // up the accepting of others.
                readRequestThread.start();
            }
        }

        catch (Exception e)
        {
            EventLog.log(e.toString(),1);
        }
    }
}
