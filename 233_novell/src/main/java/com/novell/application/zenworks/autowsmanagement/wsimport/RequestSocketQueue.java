/*
 * First-in, first-out queue of RequestSocket entries. The reader threads push onto it, and the
 * single service thread waits on this object and pops from it.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import java.net.Socket;
import java.util.Vector;

/**
 * a queue of request strings and their corresponding sockets
 */
public class RequestSocketQueue
{
    private Vector queue = new Vector();

    /**
     * adds a single RequestSocket onto the queue of RequestSocket's
     * @param request the complete request string from the incoming workstation
     * @param socket the socket from the incoming workstation
     */
    public synchronized void push(String request, Socket socket)
    {
        queue.addElement(new RequestSocket(request, socket));
        // Wakes one thread waiting on this queue's monitor. ServiceRequestsThread waits with a
        // timeout, so a missed notify only delays service.
        notify();
    }

    /**
     * pops a single RequestSocket off a queue of RequestSocket's
     * @return RequestSocket or null if queue was empty
     */
    public RequestSocket pop()
    {
        if (queue.isEmpty())
        {
            return null;
        }

        RequestSocket requestSocket = (RequestSocket) queue.elementAt(0);
        queue.removeElementAt(0);
        return requestSocket;
    }
}
