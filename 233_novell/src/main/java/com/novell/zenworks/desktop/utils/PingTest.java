package com.novell.zenworks.desktop.utils;

import com.novell.zenworks.desktop.common.ErrorMessageBox;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;

import java.awt.Cursor;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Opens a "trying" message, then checks the remote management agent over IP and IPX on separate
 * threads; whichever finds it first opens the ping window, and if neither does, a not-running
 * message is shown once both threads have closed.
 */
public class PingTest {

    String ipAddress;
    String ipxAddress;
    String workstationDN;

    public static final int IP_PROTCOL_TYPE=0;
    public static final int IPX_PROTCOL_TYPE=1;

    /*
    protocolOfUserAgent : indicates the protocol over which the remote management agent
    is running
    */
    int protocolOfUserAgent=-1;

    /*
    isUserAgentRunning : is true if remote management agent is running either
    over IP or IPX protocol.
    */
    boolean isUserAgentRunning;
    PingTestDialog dlg;
    /**
     * The two thread flags start false and are set true either when no address was given or when
     * that thread has finished; NotifyUser reads them to decide when to report failure.
     */
    boolean isIPThreadClosed,isIPXThreadClosed, isStatusDisplayed;
    NotifyUser notifyUser;
    private String imagesLocation = "/com/novell/zenworks/desktop/images/";
    Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
    Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    MessageDialog msgDlg;
    JFrame dummyFrame;
    private ResourceBundle resource;

    /**
     * Either address may be null to skip that protocol. If both are null, an error dialog is shown
     * and no NotifyUser thread is started.
     */
    public PingTest(String ipAddress, String ipxAddress, String workstationDN) {

        this.workstationDN=workstationDN;
        // getIcon returns null when the image resource is absent, so a missing ping32.GIF throws a
        // NullPointerException on the next line.
        ImageIcon icon = getIcon("ping32.GIF");
        dummyFrame = new JFrame();
        dummyFrame.setIconImage(icon.getImage());
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.utils.PingResourceBundle");
        msgDlg = new MessageDialog(resource.getString("titleKey") + " [" +workstationDN+"]", resource.getString("tryKey") , icon);
        // The message dialog runs on its own thread so it stays up while the checks run;
        // pingUserAgent and NotifyUser stop it.
        Thread msgt = new Thread(msgDlg);
        msgt.start();
        msgDlg.setCursor(waitCursor);

        /*
        If ip address is specified from command line verify the status of remote
        management agent over IP protocol else make isIPThreadClosed as "true"
        */
        if (ipAddress == null) {
            isIPThreadClosed=true;
        } else {
            this.ipAddress = ipAddress;
            System.out.println("IPAddress  "+ ipAddress);
            VerifyUserAgentOverIP vipa = new VerifyUserAgentOverIP(this);
            vipa.start();
        }

        /*
        If ipx address is specified from command line verify the status of remote
        management agent over IPX protocol else make isIPXThreadClosed as "true"
        */
        if (ipxAddress == null) {
            isIPXThreadClosed=true;
        } else {
            this.ipxAddress = ipxAddress;
            System.out.println("IPXAddress  "+ ipxAddress);
            VerifyUserAgentOverIPX txto = new VerifyUserAgentOverIPX(this);
            txto.start();
        }

        // Repeats the assignment from the top of the constructor and has no further effect.
        this.workstationDN=workstationDN;

        if (ipxAddress == null && ipAddress == null ) {
            new StatusDialog( resource.getString("titleKey"),resource.getString("failKey"),StatusDialog.CANCEL_TYPE,StatusDialog.ERROR_ICON );
            return;
        }

        // Started only after both verify threads exist, so a thread that finishes early may call
        // notifyUserThread while notifyUser is still null.
        notifyUser=new NotifyUser(this);
        notifyUser.start();
    }

    /**
     * Wakes any thread waiting on this PingTest's monitor, then runs the final status check
     * directly on the calling verify thread.
     */
    synchronized void notifyUserThread(){
        notify();
        notifyUser.isProcessingDone();
    }

    /**
     * Pings the agent on port 1761 with a 3 second timeout, at most twice, and stops early once
     * the agent is marked running.
     */
    static class VerifyUserAgentOverIP extends Thread {

        private PingTest pingTest;
        int portNumber;
        int timeout,count;
        IPUserAgentPing ipPing;

        public void run() {

            System.out.println("IPAddress ->"+ pingTest.ipAddress);

            if (pingTest.ipAddress != null) {

                /*
                Ping remote management agent up to 2 times until it
                responds as running.
                */
                while (count<2) {

                    // An exception counts as a failed attempt, so a thrown error still uses up one
                    // of the two tries.
                    try {
                        if (ipPing.ping()) {
                            pingTest.protocolOfUserAgent = IP_PROTCOL_TYPE;
                            pingTest.isUserAgentRunning = true;
                        }
                    } catch(Exception e) {
                        // got some error... ignore
                    }

                    // Breaks on a success from either protocol, because isUserAgentRunning is
                    // shared with the IPX thread.
                    if (pingTest.isUserAgentRunning) {
                        break;
                    }
                    count++;
                }
                System.out.println("Count in IP protocol= "+count);

                /*
                Check whether remote management is running or not, protocol type
                over which it is running and then display the status
                */
                if (pingTest.isUserAgentRunning==true && pingTest.protocolOfUserAgent == IP_PROTCOL_TYPE) {
                    System.out.println("Remote management agent is running over IP protcol");
                    pingTest.pingUserAgent();
                }
            }
            // Must be set before notifyUserThread, so the final status check sees this thread as
            // closed.
            pingTest.isIPThreadClosed=true;

            /*
            Report that this thread is closed so the final status can be checked
            */
            pingTest.notifyUserThread();
        }

        VerifyUserAgentOverIP(PingTest pingTest) {
            this.pingTest=pingTest;
            portNumber = 1761;
            timeout = 3;
            ipPing = new IPUserAgentPing(pingTest.ipAddress, portNumber, timeout);
        }
    }

    /**
     * Sends an IPX request and waits 3 seconds (3 * 1000 ms) for the reply, at most twice; a
     * receive result of 3 counts as success.
     */
    static class VerifyUserAgentOverIPX extends Thread {
        private PingTest pingTest;
        int IPX_PACKET_RECV_SUCCESSFUL;
        int timeout,count;
        IPXUserAgentPing ipxp ;

        public void run() {
            System.out.println("IPXAddress "+pingTest.ipxAddress);
            if (pingTest.ipxAddress != null) {
                ipxp.initialize(pingTest.ipxAddress);
                ipxp.prepReqPacket();

                /*
                Ping remote management agent up to 2 times until it
                responds as running.
                */
                while(count<2) {

                    ipxp.sendPacket();
                    if (ipxp.recvPacket(timeout * 1000) == IPX_PACKET_RECV_SUCCESSFUL) {
                        pingTest.protocolOfUserAgent = IPX_PROTCOL_TYPE;
                        pingTest.isUserAgentRunning = true;
                    }

                    if (pingTest.isUserAgentRunning) {
                        break;
                    }
                    count++;
                }
                System.out.println("Count in IPX protocol= "+count);

                    /*
                    Check whether remote management is running or not, protocol type
                    over which it is running and then display the status
                    */

                if (pingTest.isUserAgentRunning==true && pingTest.protocolOfUserAgent == IPX_PROTCOL_TYPE) {
                    System.out.println("Remote management agent is running over IPX protcol");
                    pingTest.pingUserAgent();
                }
            }

            pingTest.isIPXThreadClosed=true;
            /*
            Report that this thread is closed so the final status can be checked
            */
            pingTest.notifyUserThread();
        }

        VerifyUserAgentOverIPX(PingTest pingTest) {
            this.pingTest=pingTest;

            IPX_PACKET_RECV_SUCCESSFUL = 3;
            timeout = 3;
            ipxp = new IPXUserAgentPing();
        }

    }

    /**
     * Reports "not running" once both verify threads have closed without finding the agent.
     */
    static class NotifyUser extends Thread{
        private PingTest pingTest;
        public void run(){
            isProcessingDone();
        }

        NotifyUser(PingTest pingTest){
            this.pingTest=pingTest;
        }

        /**
         * May run on this thread and on each verify thread; isStatusDisplayed keeps the message to
         * a single display.
         */
        synchronized void isProcessingDone(){
            /*
             If both the threads which are verifying remote managent agent status
             are still running, wait
             */
            System.out.println("In isProcessingDone method!!!!!!!!!!");
            System.out.println("isIPThreadClosed " + " " + pingTest.isIPThreadClosed+ " " +"isIPXThreadClosed " + " " + pingTest.isIPXThreadClosed);
            try {
                // Waits only while both threads are still open. wait() is called on this
                // NotifyUser's monitor, but notifyUserThread notifies the PingTest monitor, so
                // this wait is not woken by that call.
                if (!pingTest.isIPThreadClosed & !pingTest.isIPXThreadClosed) {
                    wait(); // waits while neither of the threads is closed
                }
                if (pingTest.isIPThreadClosed & pingTest.isIPXThreadClosed & !pingTest.isUserAgentRunning & !pingTest.isStatusDisplayed ) {
                    /*
                    Remote management agent is not running on the specified address,
                    hence set the cursor type to default and display the appropriate message
                    */
                    pingTest.msgDlg.setCursor(pingTest.defaultCursor);
                    pingTest.msgDlg.stopThread();
                    pingTest.isStatusDisplayed = true;
                    ErrorMessageBox.getErrorMessageBox().showMessageDialog(pingTest.resource.getString("notRunningKey"), pingTest.resource.getString("titleKey"), JOptionPane.INFORMATION_MESSAGE, "ping32.GIF");
                }
            } catch (InterruptedException ie) {
            }
        }
    }


    /**
     * Synchronized so that the two verify threads cannot build the ping window at the same time.
     */
    public synchronized void pingUserAgent(){
        msgDlg.setCursor(defaultCursor);
        msgDlg.stopThread();

        if(protocolOfUserAgent == IP_PROTCOL_TYPE){
            dlg = new PingTestDialog( Bundle.getStrValue("Key_String_PingWstn_Title") + " " + Bundle.getStrValue("Key_String_PingWstn_Title_OverIP" ) + " " +workstationDN , ipAddress, protocolOfUserAgent );
        } else {
            dlg = new PingTestDialog( Bundle.getStrValue("Key_String_PingWstn_Title") + " " + Bundle.getStrValue("Key_String_PingWstn_Title_OverIPX" ) + " " +workstationDN , ipxAddress, protocolOfUserAgent );
        }

        dlg.setSize(500, 300);
        dlg.setVisible(true);
        dlg.toFront();
    }

    /**
     * Takes exactly three arguments: IP address, IPX address, workstation DN.
     */
    public static void main(String[] args) {
        if(args.length!=3){
            System.out.println("Please enter the command line args as follows :: <ipAddress> <ipxAddress> <workstation dn>");
            return;
        }
        new PingTest(args[0], args[1], args[2]);
    }

    public ImageIcon getIcon(String imageName) {
        String imagePath = imagesLocation + imageName;

        URL imageURL = this.getClass().getResource(imagePath);

        if (imageURL != null) {
            return new ImageIcon(imageURL);
        } else {
            System.err.println("Error loading images!!!" + imagePath);
            return null;
        }
    }
}
