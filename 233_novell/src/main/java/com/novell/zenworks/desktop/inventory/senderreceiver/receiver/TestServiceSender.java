/*
 * Binds one server socket, then loops forever: each ServiceSender constructor blocks in accept
 * until a sender connects, and the started thread serves that connection with its own CheckPoint.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * This class tests the functionality of class <code>ServiceSender</code>.
 *
 */

class TestServiceSender
{
	public static void main( String args[] )
	{
		ServerSocket receiverBasedServerSocket = null;

		try
		{
			receiverBasedServerSocket = new ServerSocket( 65432 ); // Receiver Port
			System.out.println( "Receiver Binds" );
		}
		catch( IOException e2 )
		{
			System.out.println( "Unable to bind" );
		}

		while( true )
		{
			try
			{
				CheckPoint controlHandle = new CheckPoint();

				new ServiceSender( receiverBasedServerSocket, controlHandle ).start();
			}
			catch( SenderReceiverException e )
			{			
				// An accept failure only prints its error number; the loop keeps waiting for the
				// next sender.
				System.out.println( "" + e.getErrorNumber() + " : " + e );
			}
		}
	}
}
