/*
 * Keeps a TCP link to a cluster's management agent and turns the agent's messages into events for
 * registered listeners. The constructor first checks that the authenticated user has supervisor
 * rights on the cluster object. It then reads the agent's address, port and message period from
 * that object. openSocket connects and starts a reader thread running run, which parses CMAMesg
 * frames and fires events. sendMessage opens the socket on demand. waitForReplyAndClose polls the
 * volatile receivedReply and isConnected flags, which the reader thread updates. On read timeouts
 * the reader sends keep-alives and drops the link after repeated silence.
 */
package com.novell.admin.ndssnapins.ncs.cma;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.Vector;

public class CMAConnection implements Runnable
{
    private ObjectEntry clusterOe;
    private String ipAddress;
    private int portNumber;
    private Socket cmaSocket;
    private DataInputStream cmaIn;
    private DataOutputStream cmaOut;
    private int messagePeriod;
    /**
     * Cleared before each send and set by the reader thread on any message that is not a
     * keep-alive; volatile because waitForReplyAndClose reads it from another thread.
     */
    private volatile boolean receivedReply = false;
    /**
     * Keep-alives sent on read timeouts and not yet answered; a timeout that finds it at 2 ends
     * the connection.
     */
    private int keepAliveCounter;
    private volatile boolean isConnected;

    private Vector eventListeners; // CMAListeners


    /**
     * Only reads the settings; no socket exists until openSocket or sendMessage runs.
     */
    public CMAConnection(ObjectEntry clusterOe) throws CMAException
    {
        super();

        this.clusterOe = clusterOe;
        eventListeners = new Vector();
        keepAliveCounter = 0;

        initConnection();
    }

    /**
     * contains stops duplicates, so a listener added twice still gets each event once.
     */
    public synchronized void addCMAListener(CMAListener aListener)
    {
        if (!eventListeners.contains(aListener))
            eventListeners.addElement(aListener);
    }

    public synchronized void removeCMAListener(CMAListener aListener)
    {
        if (eventListeners.contains(aListener))
            eventListeners.removeElement(aListener);
    }

    private synchronized void fireCMAEvent(int aType)
    {
        fireCMAEvent(new CMAEvent(aType, null));
    }

    private synchronized void fireCMAEvent(int aType, Object data)
    {
        fireCMAEvent(new CMAEvent(aType, data));
    }

    private synchronized void fireCMAEvent(CMAMesg data)
    {
        fireCMAEvent(new CMAEvent(data));
    }

    /**
     * Listeners run on the calling thread, which is the reader thread for messages. The same lock
     * as add and remove keeps the list steady during the loop. A listener that throws stops
     * delivery to the ones after it.
     */
    private synchronized void fireCMAEvent(CMAEvent cmaEvent)
    {
        for (int i = 0; i < eventListeners.size(); i++)
            ((CMAListener) eventListeners.elementAt(i)).cmaEvent(cmaEvent);
    }

    public void setConnected(boolean newConnected)
    {
        isConnected = newConnected;
    }

    public boolean isConnected()
    {
        return isConnected;
    }

    public void closeSocket()
    {
        try
        {
            // The disconnect event goes out before the close. If no socket was ever created, the
            // close throws and the error is only logged.
            fireCMAEvent(CMAEvent.CMA_DISCONNECTED);
            cmaSocket.close();
        }
        catch (Exception e)
        {
            Debug.out("closeSocket() " + e.toString());
        }
    }


    /**
     * Must run before openSocket, since it sets ipAddress, portNumber and messagePeriod. Missing
     * supervisor rights or any SPIException while reading the object becomes CONNECTION_FAILED.
     */
    public void initConnection() throws CMAException
    {
        // verify rights and get port address and number
        NDSNamespace ns = (NDSNamespace)clusterOe.getObjectType().getNamespace();

        try
        {
            ObjectEntry user = ns.getAuthenticatedIdentity(clusterOe);
            NDSObjectRights rights = (NDSObjectRights)ns.getObjectEffectiveRights(clusterOe, user);
            if (!rights.hasSupervisorRights())
                throw new CMAException(CMAException.CONNECTION_FAILED, NCSStrings.getString("INSUFFICIENT_RIGHTS"));
        }
        catch (SPIException spi)
        {
            throw new CMAException(CMAException.CONNECTION_FAILED, NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES"));
        }

        try
        {
            NSObject netAddressValue = ns.getDetails(clusterOe);
            NDSObjectAttribute netAddress = (NDSObjectAttribute)netAddressValue.getAttribute("NCS:Network Address");
            // Without this attribute ipAddress keeps its earlier value, which is null on the first
            // call.
            if (netAddress != null)
            {
                ValueList value = (ValueList)netAddress.getValueComponents().nextElement();
                NetAddressFacade ipFacade = (NetAddressFacade)value.createFacade();
                ipAddress = ipFacade.getAddressString();
                // Drops the first four characters of the address string.
                ipAddress = ipAddress.substring(4, ipAddress.length());  // strip off IP:
            }
            NDSObjectAttribute portNumValue = (NDSObjectAttribute)netAddressValue.getAttribute("NCS:Port Number");
            portNumber = (int)((LongValue)portNumValue.getValueComponents().nextElement()).getValue() + 1; // cma listen port is one higher

            NDSObjectAttribute messagePeriodValue = (NDSObjectAttribute)netAddressValue.getAttribute("NCS:GIPC Tolerance");
            messagePeriod = (int)((LongValue)messagePeriodValue.getValueComponents().nextElement()).getValue();
            // The tolerance is taken as seconds and turned into milliseconds, for example 8
            // becomes 8000, because it serves as the socket read timeout and in reconnectDelay.
            messagePeriod = messagePeriod * 1000;
            Debug.out("CMAConnection address " + ipAddress + " port " + portNumber + " messagePeriod " + messagePeriod);
        }
        catch (SPIException spi)
        {
            throw new CMAException(CMAException.CONNECTION_FAILED, NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES"));
        }
    }

    public void openSocket() throws CMAException
    {
        // Cleared first, so a failed connect leaves the link marked down.
        setConnected(false);

        try
        {
            Debug.out("Open Socket: " + ipAddress + ":" + portNumber);

            cmaSocket = new Socket(ipAddress, portNumber);

            setConnected(true);
            keepAliveCounter = 0;
            // The read timeout makes run wake every messagePeriod ms when the agent is silent,
            // which drives the keep-alive logic.
            cmaSocket.setSoTimeout(messagePeriod);
            cmaSocket.setTcpNoDelay(true);
            cmaIn = new DataInputStream(cmaSocket.getInputStream());
            cmaOut = new DataOutputStream(cmaSocket.getOutputStream());

            fireCMAEvent(CMAEvent.CMA_CONNECTED);
        }
        catch (Exception e)
        {
            throw new CMAException(CMAException.CONNECTION_UNAVAILABLE, e.getMessage());
        }

        // Reached only after a successful connect, because the catch rethrows; each open starts
        // its own reader thread.
        Thread cmaThread = new Thread(this);
        cmaThread.start();
    }

    public void sendMessage(byte[] buffer) throws CMAException
    {
        if (!isConnected())
            openSocket();

        if (!isConnected())
            throw new CMAException(CMAException.CONNECTION_UNAVAILABLE);

        try
        {
            // Cleared before writing, so a reply seen afterwards belongs to this send.
            receivedReply = false;

            cmaOut.write(buffer, 0, buffer.length);
            cmaOut.flush();
        }
        catch (Exception e)
        {
            // A write failure marks the link down, closes the socket and is reported to the caller.
            setConnected(false);
            closeSocket();
            Debug.out("CMAThread: protocol init " + e.toString());
            throw new CMAException(CMAException.CONNECTION_UNAVAILABLE, e.getMessage());
        }
    }

    /**
     * Closes the socket on both exits, so callers use this for one request and its reply.
     */
    public void waitForReplyAndClose()
    {
        // Polls every 300 ms; it returns after the reader thread sees a non keep alive message or
        // the connection is lost.
        do
        {
            try
            {
                Thread.sleep(300);
            }
            catch (InterruptedException e)
            {
            }
        }
        while (!receivedReply && isConnected());

        closeSocket();
    }

    /**
     * Each pass reads one whole frame. The loop ends when isConnected goes false or the reader
     * closes the link itself.
     */
    public void run()
    {
        while (isConnected())
        {
            try
            {
                // read data from the cma server
                CMAMesg cmaMesg = new CMAMesg(cmaIn);
                if (cmaMesg.getMesgType() == CMAMesg.TYPE_KEEP_ALIVE) // keep alive answered
                    keepAliveCounter--;
                else
                {
                    fireCMAEvent(cmaMesg);
                    receivedReply = true;
                }
            }
            // read timeout: send a keep alive, disconnect after repeated misses
            catch (InterruptedIOException e)
            {
                // With no traffic, the first two timeouts raise the counter to 1 and 2 and send
                // keep-alives. The third timeout, with no keep-alive answered, closes the link.
                // Each answered keep-alive lowers the count by one.
                if (keepAliveCounter != 2)
                {
                    keepAliveCounter++;
                    try
                    {
                        sendMessage(CMAMesg.getKeepAlive());
                    }
                    catch (Exception ex)
                    {
                    }
                }
                else
                {
                    setConnected(false);
                    closeSocket();
                    Debug.out("CMAThread: CMAMesg receive " + e.toString());
                    break;
                }
            }
            catch (Exception e)
            {
                setConnected(false);
                closeSocket();
                Debug.out("CMAThread: CMAMesg receive " + e.toString());
                break;
            }
        }
    }

    public void reconnectDelay()
    {
        try
        {
            Debug.out("reconnectDelay: sleep");
            // Waits two message periods, for example 16000 ms for 8000; an interrupt just ends the
            // wait early.
            Thread.currentThread().sleep(messagePeriod * 2);
        }
        catch (Exception e)
        {
        }
    }
}
