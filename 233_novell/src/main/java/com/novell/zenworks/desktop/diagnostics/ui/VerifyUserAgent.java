package com.novell.zenworks.desktop.diagnostics.ui;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
*Checks whether the user agent on a remote workstation is running.
*For this a UDP ping packet is sent to the user agent and its reply awaited.
*/

public class VerifyUserAgent  {

	//Send and recieve buffers.
	//-----------------------
	byte[] requestBuffer;
	byte[] responseBuffer;
	//Datagram socket, meant for UDP transactions
	//------------------------------------------
	DatagramSocket dgSocket;
	//Datagram packets, requests and responses
	//----------------------------------------
	DatagramPacket reqDgPacket;
	DatagramPacket respDgPacket;
	//size of the response buffer
	int RESPONSE_BUFFER_SIZE = 1024; 
	
	InetAddress inet_address;
	/**
	 * TIME_OUT is fixed at 1000 ms for the receive wait; the timeout passed to the constructor is
	 * stored but ping never uses it.
	 */
	int TIME_OUT = 1000;
	
	int servicePort;
	int clientPort;
	String machineName;
	
	int  timeout;
	
	/**
	* Constructor: used to set the values of variables needed to perform
	*/	
	public VerifyUserAgent(String machineName, int servicePort, int timeout) {
		this.machineName = machineName;
		this.servicePort = servicePort;
		this.timeout = timeout;
	}

	/**
	* Function: ping
	* Purpose:  send UDP packet to remote user agent and wait for its reply
	* @return  true if the user agent responded to the ping 
			false if the reply came from another address
	* @exception Exception any error during transaction
	*/
	public boolean ping() throws Exception
	{
		// Forming the request packet contents
		// byte 0 set to 0
		// byte 1 set to 1 indicating type of the connection as ping
		//---------------------------------------------------------------
		requestBuffer = new byte[2];
		// The 2-byte request is byte 0 = 0 and byte 1 = 1, where 1 marks a ping.
		requestBuffer[0] = 0;
		requestBuffer[1] = 1;
		
		
		//Create the req and resp datagrams		
		//---------------------------------
		try
		{
			inet_address = InetAddress.getByName(machineName);
			System.out.println(inet_address);
		}
		catch (UnknownHostException unknowHostException) //supported java exceptions
		{
			throw unknowHostException;
		}

		// getByName either returns an address or throws, so this test always passes in practice.
		if (inet_address != null)
			reqDgPacket = new DatagramPacket(requestBuffer,requestBuffer.length,inet_address,servicePort);
		
		
		
		//Create response DG packet
		//-------------------------
		try
		{
			// A new socket is opened on every call and closed once the send or receive is done.
			dgSocket = new DatagramSocket();
			responseBuffer = new byte[RESPONSE_BUFFER_SIZE];
			respDgPacket = new DatagramPacket(responseBuffer,responseBuffer.length);
		}
		catch (SocketException socketException)
		{
			throw socketException;
		}
		
		//Post req packet
		//---------------
		try
		{
			dgSocket.send(reqDgPacket);
			System.out.println("Packet was sent");
		}
		catch (IOException ioException)
		{
			dgSocket.close();
			throw ioException;
		}
		
		try
		{	
			dgSocket.setSoTimeout(TIME_OUT);  //wait up to TIME_OUT milliseconds for the reply.
			// Clears the address and port left over from an earlier use of the packet before
			// receive fills them in.
			respDgPacket.setPort(0);
			respDgPacket.setAddress(null); 
			// Throws SocketTimeoutException, which is an IOException, when no reply comes within
			// TIME_OUT; an agent that does not answer shows up as an exception, not as false.
			dgSocket.receive(respDgPacket);
			System.out.println("Packet was received "+respDgPacket.getAddress() +"  "+respDgPacket.getPort()+
			"   "+inet_address);
		}
		catch (IOException ioException)
		{
			throw ioException;
		}
		finally
		{
			dgSocket.close();
		}
					
		// Any datagram that reaches this local port counts as a reply; only its source address
		// decides the result, not its contents.
		if  (respDgPacket.getAddress().equals(inet_address))  {  
			// agent delivered response packet
			return true;
		}
		else
			return false;
	}

	/**
	 * Driver
	 */
	public static void main(String args[]) {
		// args are host, port and the delay in seconds between pings; the same delay value is also
		// passed as the constructor timeout.
		int timeout = new Integer(args[2]).intValue();
		VerifyUserAgent vua = new VerifyUserAgent(args[0],new Integer(args[1]).intValue(),new Integer(args[2]).intValue());
		while (true) {
			boolean success = false;
			try {
				success = vua.ping();
				if (success) {
					System.out.println("Agent is running");
				}
				//sleep for elapsed duration
				Thread.sleep(timeout * 1000);
			}
			catch(Exception e) {}
		} //end while 1
	}
}
