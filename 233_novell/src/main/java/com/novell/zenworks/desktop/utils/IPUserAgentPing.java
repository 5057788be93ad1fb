/*
 * Checks whether a service answers on a UDP port: ping() sends a two-byte request and waits for
 * any reply, and main() repeats that check from the command line. Each call resolves the host
 * again and opens and closes its own socket, so nothing is kept between calls beyond the host,
 * port and timeout given to the constructor.
 */
package com.novell.zenworks.desktop.utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class IPUserAgentPing {

    private int timeout;
    private int servicePort;
    private String machineName;

    public IPUserAgentPing(String machineName, int port, int timeout) {
        this.machineName = machineName;
        this.servicePort = port;
        this.timeout = timeout;
    }

    /**
     * Returns true only when a reply arrives from the resolved address; a reply from any other
     * address gives false. No reply within timeout seconds raises a SocketTimeoutException, which
     * is an IOException and is rethrown after the socket is closed; resolution and send failures
     * are also thrown to the caller.
     */
    public boolean ping() throws Exception {

        byte request[] = new byte[2];
        DatagramSocket dSocket = null;
        DatagramPacket requestPacket = null;
        DatagramPacket responsePacket = null;
        InetAddress address = null;
        int RECV_BUF_LEN = 1024;
        int SECOND = 1000;
        String key = null;


        request[0] = 0x00;
        request[1] = 0x01;


        try {
            address = InetAddress.getByName(machineName);
            System.out.println(address);
        } catch (UnknownHostException uhex) {
            throw uhex;
        }

        if (address != null)
            requestPacket = new DatagramPacket(request, request.length, address, servicePort);

        try
        {
        	dSocket = new DatagramSocket();
        	byte recvbuf[] = new byte[RECV_BUF_LEN];
       	    responsePacket = new DatagramPacket(recvbuf, recvbuf.length);
        }
        catch (SocketException sex)
        {
        	throw sex;
        }
        
        try {
            dSocket.send(requestPacket);
            System.out.println("Packet was sent");
        }
        catch (IOException io) {
            dSocket.close();
            throw io;
        }

        try {
            // timeout is held in seconds, so for example 3 becomes a 3000 ms wait.
            dSocket.setSoTimeout(timeout * SECOND);
            // The socket is closed once the exchange ends, whether it succeeds or fails.
            dSocket.receive(responsePacket);

            System.out.println("Packet was received " + responsePacket.getAddress() + "  " + responsePacket.getPort() + "   " + address);
        } catch (IOException ie) {
            dSocket.close();
            throw ie;
        }
        dSocket.close();

        if (responsePacket.getAddress().equals(address))
            return true;

        return false;

    }

    /* Pings the agent repeatedly and reports whenever it answers. */

    public static void main(String[] args) {


        boolean bDown;
        int usingThroughputPacket = 0;
        IPUserAgentPing pingTest = null;

        if (args.length != 3) {
            System.out.println("Please enter the command line args as follows <IPAddress > < portnumber of user agent > < time interval in secs >");
            return;
        }

        pingTest = new IPUserAgentPing(args[0], new Integer(args[1]).intValue(),
                new Integer(args[2]).intValue());

        while (true) {
            try {
                bDown = pingTest.ping();

                if (bDown)
                    System.out.println("Agent is running");

                Thread.sleep(pingTest.timeout * 1000);
            } catch (Exception ex) {
            	// do nothing
            }
        } // while

    } // main()
}
