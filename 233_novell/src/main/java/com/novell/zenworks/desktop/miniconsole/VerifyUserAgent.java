/*
 * Background thread that walks the direct children of a tree root, each holding a UserDNInfo, and
 * records whether that workstation's agent answers. For each child it first tries ping over UDP
 * when an IP address is set. If there is no IP address or the IP attempt fails, it falls back to
 * the native IPX probe. On success it sets the running flag and the protocol. ping reads the
 * machineName and protocol fields, so both must be set before each call.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class checks whether the UserAgent is running on the workstations,
 * by pinging them over IP (UDP port 1761) or IPX.
 */

public class VerifyUserAgent extends Thread
{
	/**
	 * The buffers, socket and packets are rebuilt on every IP ping and only kept as fields between
	 * calls.
	 */
	byte []requestBuffer;
	byte []responseBuffer;
	DatagramSocket dgSocket;

	DatagramPacket reqDgPacket;
	DatagramPacket respDgPacket;
	
	int RESPONSE_BUFFER_SIZE = 1024;

	InetAddress inet_address;
	int servicePort = 1761;
	int clientPort;
	String machineName;
	String protocol;
	DefaultMutableTreeNode rootNode;

	public VerifyUserAgent()
	{
		this(new DefaultMutableTreeNode());
	}

	/**
	 * The constructor which accepts the root whose child workstations are going to be pinged.
	 */
	public VerifyUserAgent(DefaultMutableTreeNode rootNode)
	{
		this.rootNode = rootNode;
	}

	public void run()
	{
		boolean agentFlag = false;
		for(int i =0; i<rootNode.getChildCount(); i++)
		{
			DefaultMutableTreeNode tempNode = (DefaultMutableTreeNode)rootNode.getChildAt(i);
			UserDNInfo userInfo = (UserDNInfo)tempNode.getUserObject();
			// An empty IP address skips UDP; a ping that fails or throws marks the node as not
			// running, and IPX is tried next.
			if(!userInfo.getIPAddress().equals(""))
			{
				System.out.println("Node which is currently pinging is " + userInfo.getIPAddress());
				machineName = userInfo.getIPAddress();
				protocol = "ip";
				try
				{
					if(ping())
					{
						userInfo.setUserAgentFlag(true);
						agentFlag = true;
						userInfo.setProtocol("ip");
					}
					else
					{
						userInfo.setUserAgentFlag(false);
					}
				}
				catch (Exception e)
				{
					System.out.println("Exception occured while contacting the machine with IPAddress ::" +userInfo.getIPAddress() + e);
					userInfo.setUserAgentFlag(false);
				}
			}
			//if there is no IPAddress or the IP ping failed, try IPX Ping
			if(!agentFlag)
			{
				// IPX needs both the network and node parts; if either is empty and IP was
				// skipped, the node keeps whatever flag it already had.
				if( !userInfo.getIPXNWAddress().equals("") && !userInfo.getNodeAddress().equals("") )
				{
					IPXUserAgentPing ipxUserAgentPing = new IPXUserAgentPing();
					ipxUserAgentPing.initialize(userInfo.getIPXAddress());
					System.out.println("IPXAddress  ::" +userInfo.getIPXAddress());
					ipxUserAgentPing.prepReqPacket();
					ipxUserAgentPing.sendPacket();
					// Only a return of 3 counts as a reply, the same rule as
					// IPXUserAgentPing.main.
					int pingInt =ipxUserAgentPing.recvPacket(2000);
					if(pingInt == 3)
					{
						userInfo.setUserAgentFlag(true);
						agentFlag = true;
						userInfo.setProtocol("ipx");
					}
					else
					{
						System.out.println("Failure");
					}
				}
			}
			System.out.println("Agent is running  " + agentFlag);
			// Reset so that one workstation's success does not stop the IPX attempt for the next
			// one.
			agentFlag = false;
		}
	}
	
public synchronized boolean ping() throws UnknownHostException,SocketException,IOException
{
	boolean userAgent=false;
	// Only the protocol "ip", in any letter case, sends a packet; any other value returns false at
	// once.
	if (protocol.equalsIgnoreCase( "IP" ))
	{
		// The request is the two bytes 0 and 1, sent to servicePort, 1761.
		requestBuffer = new byte[2];
		requestBuffer[0] = 0;
		requestBuffer[1] = 1;
		inet_address = InetAddress.getByName(machineName);
		System.out.println(inet_address);
		if(inet_address != null)
		{
			reqDgPacket = new DatagramPacket(requestBuffer, requestBuffer.length, inet_address, servicePort);
		}
		dgSocket = new DatagramSocket();
		try
		{
			responseBuffer = new byte[RESPONSE_BUFFER_SIZE];
			respDgPacket = new DatagramPacket( responseBuffer, responseBuffer.length);
			dgSocket.send(reqDgPacket);
			System.out.println("Packet was sent");
			// The timeout is set before receive; if no reply arrives within 20000 ms, receive
			// throws SocketTimeoutException, which reaches run and marks the node as not running.
			dgSocket.setSoTimeout(20000);
			respDgPacket.setPort(0);
			respDgPacket.setAddress(null);
			dgSocket.receive(respDgPacket);
			System.out.println("Packet was received " +respDgPacket.getAddress() + "  " + respDgPacket.getPort() + "   " + inet_address);
			// Any datagram counts as a reply if it comes from the pinged address; its content is
			// not checked.
			if(respDgPacket.getAddress().equals(inet_address))
				userAgent = true;
		}
		finally
		{
			// The socket is closed even when send or receive throws.
			dgSocket.close();
		}
	}
	return userAgent;
}

	/**
	 * This is a main for the testing purpose
	 */
	public static void main(String args[])
	{
		VerifyUserAgent transferThread = new VerifyUserAgent();
		transferThread.machineName = args[0];
		transferThread.protocol = args[1];
		try
		{
			if(transferThread.ping())
				System.out.println("Agent is running");
		}
		catch(Exception e)
		{
		}
	}
}
