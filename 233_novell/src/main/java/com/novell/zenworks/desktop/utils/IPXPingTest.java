/*
 * Runs a background loop that probes an IPX address through the native IPXUserAgentPing wrapper
 * and reports running totals to a dialog. The constructor passes the address to initialize() and
 * builds the request packet once. Each cycle of run() then sends that packet and waits for a
 * reply, until stopPinging(true) sets the flag that the loop checks between cycles.
 */
package com.novell.zenworks.desktop.utils;

/*******************************************************************************
* Title      : IPXPingTest.java
*
*
* Description:
* It pings the given IPX address and user agent port for certain time interval.
******************************************************************************/

public class IPXPingTest extends Thread
{

    /*************************************************************************
    * INSTANCE VARIABLES
    *************************************************************************/
    private String targetAddress;
    int TIME_INTERVAL = 1;
    private boolean threadKilled;
    private PingTestDialog pingTestDialog;
    int IPX_PACKET_RECV_SUCCESSFUL = 3;
    IPXUserAgentPing ipxp;

    /*************************************************************************
    * PUBLIC METHODS
    *************************************************************************/
    public IPXPingTest( PingTestDialog pingTestDialog, String ipxAddress) {
    	this.pingTestDialog  = pingTestDialog;
    	this.targetAddress  = ipxAddress;
     	Debug.myPrint("IPXPingTest","IPXPingTest","IPXAddress " + targetAddress);
     	ipxp=new IPXUserAgentPing();
        ipxp.initialize(targetAddress);
        ipxp.prepReqPacket();
    }
    
    public void run()
    {
		int trials = 0;
	    int successCount = 0;

       Debug.myPrint("IPXPingTest","run","ping thread started");

       while(!threadKilled)
       {
	  		
           try
           {
              // Counted before sending, so a trial whose native call throws is still recorded, as
              // a failure.
              trials++;
              ipxp.sendPacket();
              // The wait passed is TIME_INTERVAL * 1000, so 1000 for the default of 1; only the
              // return code 3 counts as the agent answering, and any other code counts as down.
              if(ipxp.recvPacket(TIME_INTERVAL * 1000) == IPX_PACKET_RECV_SUCCESSFUL)
              {
           		Debug.myPrint("IPXPingTest","run","User agent is up");
                successCount++;
              } else
			  {
 			   	Debug.myPrint("IPXPingTest","run","User agent is down");
			  }
			  
           }
           catch(Exception e)
           {
           	  //Do nothing
           }

           if(pingTestDialog != null)
           {
           	  	pingTestDialog.updateDialog(1,trials,successCount);
           }

           try
           {
              Thread.sleep(TIME_INTERVAL * 1000);
           }
           catch(Exception e)
           {
           }
       }
    }

    public void stopPinging(boolean threadKilled)
    {
       this.threadKilled = threadKilled;
       Debug.myPrint("IPXPingTest","run","ping thread stopped");
    }

}
