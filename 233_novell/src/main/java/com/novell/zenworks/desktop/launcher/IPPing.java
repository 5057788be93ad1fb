/*
 * Probes a TCP port by trying to open a socket in the constructor and recording whether that
 * succeeded. isServerAlive reports the recorded result, and closeConnection closes the socket. A
 * small main runs the probe from the command line with a host and a port.
 */
package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

class IPPing
{		
	Socket theSocket;	
	boolean serverStatus;
	public IPPing(String hostName, int port)
	{
		try
		{
			theSocket = new Socket(hostName, port);					
			serverStatus = true;
		}
		catch(UnknownHostException e){serverStatus = false;}
		catch(IOException e){serverStatus = false;}
	}
	public boolean isServerAlive()
	{
		if(serverStatus)
			System.out.println("Server is running on  :: "+theSocket.getInetAddress()+" Port ->"+theSocket.getPort());
		else
			System.out.println("Server is not running ");
		return serverStatus;		
	}
	/**
	 * Any exception from closing is swallowed.
	 */
	public void closeConnection()
	{
        try
        {
            theSocket.close();
        }
        catch(Exception e)
        {        
        }
	}
	public static void main(String[] a)
	{
		if(a.length==2)
        {			
            Integer theport = new Integer(a[1]);
			IPPing ping = new IPPing(a[0], theport.intValue());
			ping.isServerAlive();
        }
		else
			System.out.println("Enter the command as follows :: <IPAddress > <port>");
	}
}
