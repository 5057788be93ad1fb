/*
 * Runs a background loop that probes one IP address with a UDP request each cycle and reports
 * running totals to a dialog. The constructor builds one IPUserAgentPing for port 1761 with a
 * one-second reply timeout. run() reuses that object until stopPinging(true) is called, and the
 * loop checks the flag only between cycles.
 */
package com.novell.zenworks.desktop.utils;

//--------------------------------------------------------------------
//  Title : IPPingTest.java
//
//  Description:
//      It pings the given IP address and user agent port for certain
//      time interval.
//--------------------------------------------------------------------
public class IPPingTest extends Thread {

    //--------------------------------------------------------------------
    // INSTANCE VARIABLES
    //--------------------------------------------------------------------

    private String targetAddress;
    int TIME_INTERVAL = 1;
    private boolean threadKilled;
    private PingTestDialog pingTestDialog;
    IPUserAgentPing ipPing;
    int portNumber = 1761;
    //--------------------------------------------------------------------
    // PUBLIC METHODS
    //--------------------------------------------------------------------

    public IPPingTest(PingTestDialog pingTestDialog, String ipAddress) {
        this.pingTestDialog = pingTestDialog;
        targetAddress = ipAddress;
        ipPing = new IPUserAgentPing(targetAddress, portNumber, TIME_INTERVAL);

    }

    public void run() {
        int trials = 0;
        int successCount = 0;
        System.out.println("PingTest:run:thread started");
        while (!threadKilled) {

            try {
                // The trial is counted before the ping, so a timeout or an unresolved host, which
                // ping() reports by throwing, still counts as a failed attempt.
                trials++;
                if (ipPing.ping())
                    successCount++;
            } catch (Exception e) {
            }
            // The first argument is always 1 here; with no dialog the counts are kept but never
            // shown.
            if (pingTestDialog != null)
                pingTestDialog.updateDialog(1, trials, successCount);

            try {
                Thread.sleep(TIME_INTERVAL * 1000);
            } catch (Exception e) {
            }
        }
    }

    public void stopPinging(boolean threadKilled) {
        this.threadKilled = threadKilled;
        System.out.println("PingTest:pinging stopped");
    }

}
