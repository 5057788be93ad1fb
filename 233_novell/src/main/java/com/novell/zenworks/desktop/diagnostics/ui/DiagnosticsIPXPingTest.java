package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Debug;
import com.novell.zenworks.desktop.utils.IPXUserAgentPing;

public class DiagnosticsIPXPingTest extends Thread
{

	private DiagnosticsPingTestDialog pingTestDialog;	// The ping test dialog

	private String targetAddress;		// The IPX address to ping
	/**
	 * recvPacket returns this value when a reply arrived; any other return value is counted as a
	 * lost reply.
	 */
	int IPX_PACKET_RECV_SUCCESSFUL = 3;

	int TIME_INTERVAL = 1;			// Time interval between pings, in seconds
	private boolean threadKilled;

	IPXUserAgentPing ipxp;


	/**
	* Constructs a ping test thread for pinging the IPX address
	*
	* @param address	The address of user agent to be pinged
	*
	*/
	public DiagnosticsIPXPingTest ( DiagnosticsPingTestDialog pingTestDialog, String address )
	{
		this.pingTestDialog = pingTestDialog;
		this.targetAddress = address;
		Debug.myPrint( "DiagnosticsIPXPingTest","DiagnosticsIPXPingTest", "IPXAddress " + address  );
		// The address is bound and the request packet is prepared once, here, so each run
		// iteration only sends and waits.
		ipxp = new IPXUserAgentPing();
		ipxp.initialize( address );
		ipxp.prepReqPacket();
	}

	
	
	/**
	* This method is launched as a thread. It repeatedly pings the target address
	* at a fixed interval and displays the current ping status in 
	* the ping test status dialog.
	*
	*/
         public void run()
         {
                 int packetsSent = 0;
                 int packetsRecvd = 0;
         
		 Debug.myPrint( "DiagnosticsIPXPingTest","run", "ping thread started" );
                 // threadKilled is not volatile, so the loop may not see a stop request from
                 // another thread promptly.
                 while ( threadKilled == false )
                 {
                         try
                         {
				
				// The count goes up before sending, so a send that throws still counts as sent and
				// lowers the response ratio.
				packetsSent ++;
				ipxp.sendPacket();
				// The receive timeout equals the ping interval: with TIME_INTERVAL 1 this waits up
				// to 1000 ms for a reply.
				int retVal = ipxp.recvPacket( TIME_INTERVAL * 1000 );
				if ( retVal == IPX_PACKET_RECV_SUCCESSFUL )
				{
					Debug.myPrint( "DiagnosticsIPXPingTest", "run", "User agent is up" );
					packetsRecvd ++;
				}
				else
					Debug.myPrint( "DiagnosticsIPXPingTest", "run", "User agent is down" );
                         }

                         catch ( Exception exi )
                         {
				
                         }

			// Update the display
			if ( pingTestDialog != null )
			{
                        	// This runs on the ping thread, not the Swing event thread, once per
                        	// loop even after an exception, so the display always advances.
                        	pingTestDialog.updateDialog(
                                        DiagnosticsPingTestDialog.FREQUENCY_OF_PINGING,
                                        packetsSent,
                                        packetsRecvd
                                        );
			}
			
			// Put the thread to sleep for the interval
                         try
                         {
                                // Together with the receive timeout, one cycle can take up to
                                // about twice TIME_INTERVAL.
                                Thread.sleep( TIME_INTERVAL * 1000 );
                         } catch ( Exception ex )
                         {
                         }

                 }
         }

	
	/**
	* This method is called to stop the ping thread
	*
	*/
	public void stopPinging( boolean killThread )
	{
		// Passing false clears the flag; it takes effect only if the run loop is still going.
		threadKilled = killThread;
		Debug.myPrint( "DiagnosticsIPXPingTest","run", "ping thread stopped" );
	}
	
}
