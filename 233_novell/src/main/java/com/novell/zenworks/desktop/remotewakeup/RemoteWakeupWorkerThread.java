package com.novell.zenworks.desktop.remotewakeup;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.swing.JOptionPane;

/*
 This class is worker class which does sending of magic packets and pings
 */

class RemoteWakeupWorkerThread extends Thread {


    /*array of macAddress*/
    private String macAddress[];
    /*array of broadCast Address*/
    private String broadcastAddress[];
    // This is the flag which is updated after wakingup of a machine
    /*array of statusFlag*/
    private byte statusFlag[];
    /* Mappings of groups to broadcastAddresses */
    private int group[];
    private int startIndex,endIndex;

    /**
     * Performs the initialization works of  ranges and
     * error handling.
     * @param macAddress pls see the description of this field defined above
     * @param broadcastAddress pls see the description of this field defined above
     * @param statusFlag pls see the description of this field defined above
     * @param startIndex of racnge to be handled by this thread
     * @param endIndex  of racnge to be handled by this thread
     */
    RemoteWakeupWorkerThread(String macAddress[], String broadcastAddress[], byte statusFlag[], int startIndex, int endIndex)
    {
        this.macAddress = macAddress;
        this.broadcastAddress = broadcastAddress;
        this.statusFlag = statusFlag;

        this.startIndex = startIndex;
        this.endIndex = endIndex;

        // group holds one entry per workstation in the inclusive range from startIndex to
        // endIndex.
        group = new int[endIndex - startIndex + 1];
    }
    /**
     * starts sending MagicPackets and pings of WS to wake them up
     **/

    public void run()
    {
        int totalDistributedNames = 0;
        int continueFlag = 1;
    
        for (int i = startIndex; i < endIndex; i++){
            // continueFlag limits each sub-range to at most two workstations with the same
            // broadcast address. For example, A,A,A,A becomes the groups 0,0,1,1, which keeps
            // every ping packet short.
            if (broadcastAddress[i].equals(broadcastAddress[i + 1]) && continueFlag < 2){
                group[i - startIndex + 1] = group[i - startIndex];
                continueFlag++;
            }
            else{
                group[i - startIndex + 1] = group[i - startIndex] + 1;
                continueFlag = 1;
            }
        }
    
        totalDistributedNames = group[endIndex - startIndex] + 1;
    
        System.out.println("Worker: Total Number of Sub ranges=  " + totalDistributedNames);
    
        DatagramPacket pktsToPing[] = new DatagramPacket[totalDistributedNames];
        DatagramPacket broadcastPkts[] = new DatagramPacket[totalDistributedNames];
        // A magic packet needs 6 plus 16×6, which is 102 bytes, per workstation. With at most two
        // workstations per sub-range that is 204 bytes, so 475 is enough. The ping data needs 2
        // plus 10 bytes per workstation.
        byte sendBufList[][] = new byte[totalDistributedNames][475];
        byte pingBuffX[][] = new byte[totalDistributedNames][256];
    
        //  creating group of Ws on the basis of BroadcastAddress
        int j = startIndex;
        int i = startIndex;
        for ( int k = 0 ; k < totalDistributedNames ; k++ ) {
            while (i < endIndex && group[i - startIndex] == group[i - startIndex + 1])
                ++i;    // distribute to a single broadcastAddress range.
            try {
                InetAddress addr = InetAddress.getByName(broadcastAddress[j]);
                System.out.println("index1= " + j + "index2= " + i);
                fillBufferWithPingAndMagicSequence(sendBufList[k], pingBuffX[k], j, i);
                // Port 1765 is used for both the magic packets and the pings. If name resolution
                // fails, these entries stay null. Broadcast sends and the ping loop skip null
                // entries.
                broadcastPkts[k] = new DatagramPacket(sendBufList[k], sendBufList[k].length, addr, 1765);
                pktsToPing[k] = new DatagramPacket(pingBuffX[k], pingBuffX[k].length, addr, 1765);
              }
              catch (UnknownHostException uhe) {
              System.out.println("RemoteWakeupWorkerThread: UHE for some broadcast addree");
            }
            // The next sub-range starts right after the last index of this one.
            j = ++i;
        }
    
        DatagramSocket sock;
    
        try {
            sock = new DatagramSocket();
            sock.setSoTimeout(3000); // wait for a maximum of 3 secs for receive calls to return
            int l;
            // Each magic packet is sent three times because UDP delivery is not guaranteed.
            for( l = 0; l < 3; l++ ) { // for taking care of lost packets
                for ( int k = 0; k < totalDistributedNames; k++ ) {
                    try {
                        if ( broadcastPkts[k] != null ) {
                            System.out.println("Sending magic packet....." + broadcastPkts[k].getAddress().getHostAddress());
                            sock.send(broadcastPkts[k]);
                        }
                      } catch (IOException ie1) {
                      System.out.println("Couldnot send a magic packet");
                    }
                }
            }
        
    
            // Magic packets are sent to all already
            // now start pinging those workstations
            // that have not woken up untill now.
            System.out.println("now Worker Thread will start pinging");
    
            long timeSheet = System.currentTimeMillis();
            long timeSpent = timeSheet;
        
            // Pinging repeats for at most five minutes, measured with wall-clock time, or until
            // every workstation in this range reports back.
            while( timeSpent - timeSheet < 300000 ) { // do this for 5minutes
            
                int flags = 0;
            
                for( int k = 0; k < endIndex - startIndex + 1; k++ ){
                    // statusFlag is shared with other threads and is not synchronized. This thread
                    // reads and writes only indices inside its own range.
                    if( statusFlag[startIndex + k] == 3 ) // master has got a signal that the WS has woken up.
                        flags++;
                }
            
                if( flags == endIndex - startIndex + 1 )
                    break; // all WS are woken up
            
                for( int k = 0; k < totalDistributedNames; k++ ) {
                    if ( pktsToPing[k] == null )
                        continue;
                    // This clears the MAC entries of workstations that have already answered, so
                    // later pings carry only the pending ones.
                    reconstructPingPackets(pktsToPing[k].getData());
                    try {
                        System.out.println("Sending ping packet....." + pktsToPing[k].getAddress().getHostAddress());
                        sock.send(pktsToPing[k]);
                    } catch (IOException ie1) {
                        System.out.println("IOException occured in sending ping packets");
                    }
                }
            
                // Each receive blocks for up to the 3-second timeout, so one round can take up to
                // 3 seconds times three times the number of pending workstations.
                waitForPingResponses(sock, flags);
            
                timeSpent = System.currentTimeMillis();
            }
        
            for( int k = 0; k < endIndex - startIndex + 1; k++ ){
                if( statusFlag[startIndex + k] == 1 ) // master has got a signal that the WS has not woken up.
                    statusFlag[startIndex + k] = 2;
            }
                System.out.println("Worker Thread is dying");
        } catch(SocketException soe) {
            System.out.println("Unable to open a datagram socket");
             // display msg box
    
             JOptionPane.showMessageDialog(null, Bundle.getStrValue(
                 "Key_String_SocketException"),
                 Bundle.getStrValue("Key_String_Title"),
                 JOptionPane.ERROR_MESSAGE);
    
            return;
        }
    }
    /**
 * clears the MAC address field in the ping packet data for the WS
 * whose ping response has already been received
 */

    private void reconstructPingPackets(byte[] data)
    {
        byte count = data[1];
        int id;
        int offset;
        for( int i = 0; i < count; i++ ){
            offset = (i * 10) + 2;
            // The 4-byte index is little-endian and sits after the 6-byte MAC in each 10-byte
            // entry. For example, the bytes 05 01 00 00 give 261.
            id = (data[offset + 6] & 0xFF) | ((data[offset + 6 + 1] & 0xFF) << 8) | ((data[offset + 6 + 2] & 0xFF) << 16) | ((data[offset + 6 + 3] & 0xFF) << 24);
            if( id >= startIndex && id <= endIndex ) {
                if( statusFlag[id] == 3 ) { // ping responses have been received. So pktsToPing[i] should have empty macAddress field.
                    for( int k = 0; k < 6; k++ )
                        data[offset + k] = 0;
                }
            }
        }
    }
    /**
     * recieves the ping response packets and sets the flag if
     * the  ping responese is received
     *
     **/
    private void waitForPingResponses(DatagramSocket sock, int flags)
    {
        byte recvBuf[] = new byte[25];
        DatagramPacket rcvPkt = new DatagramPacket(recvBuf, recvBuf.length);
        int id;
    
        // Up to three replies are expected per pending workstation. An answer from another range
        // is ignored but still uses up one of these attempts.
        for ( int i = 0 ; i < ((endIndex - startIndex + 1 - flags) * 3) ; i++ ) {
            try {
                sock.receive(rcvPkt);
                // The reply must start with the workstation index in little-endian order, the same
                // encoding that is put into the ping data.
                id = (recvBuf[0] & 0xFF) | ((recvBuf[1] & 0xFF) << 8) | ((recvBuf[2] & 0xFF) << 16) | ((recvBuf[3] & 0xFF) << 24);
                if( id >= startIndex && id <= endIndex ) {
                    statusFlag[id] = 3;
                    System.out.println("Got an ping response");
                }
                else
                    System.out.println("Got an unexpected indexID in ping response packet");
                } catch (InterruptedIOException iie) {
                System.out.println("didnot receive a ping response before timeout");
              }
                catch (IOException ie) {
                // other receive errors are ignored
            }
        }
    }
        /**
         *prepares  macAddress byte array out of the
         *Stringrepresentation of MAC address and appends the macAddresses repeatedly
         **/
    private void fillBufferWithPingAndMagicSequence(byte sendBuf[], byte pingBuff[], int index1, int index2)
    {
        //for broadcast packets
        int sendBufPos = 0;
        //for ping data
        int pingBuffPos = 0;
    
        // For building a broadcast packet:
        //     6 bytes of 0xFF, followed by 16 instances of the client's 6-byte MAC address
        //
        // For building a ping data:
        //     a control byte and the WS count, followed by the 6-byte MAC address
        //     and the 4-byte index of each WS
    
        byte macAddr[] = new byte[6]; // for temporary use.
        pingBuff[pingBuffPos++] = 0; // the control byte
        // The count is stored in one signed byte and read back as a byte, so it only holds counts
        // up to 127.
        pingBuff[pingBuffPos++] = (byte)(index2 - index1 + 1);
    
        for(int k = 0; k < index2 - index1 + 1; k++ )
        {
            // the first 6 bytes of the broadcast packet.
            for(int i = 0; i < 6; i++)
                sendBuf[sendBufPos++] = (byte)0xFF;
    
            // If a MAC is invalid, its ping entry is left out and the six 0xFF bytes remain
            // without a MAC sequence, but the count in pingBuff[1] still includes it.
            if (hexStringToBinary(macAddress[k + index1], 12, macAddr)) {
    
                // building mac address portion of ping packet data
                // the next 6 bytes of ping packet data
                System.arraycopy(macAddr, 0, pingBuff, pingBuffPos, 6);
                pingBuffPos += 6;
                // append the index
                pingBuff[pingBuffPos++] = (byte)(k+index1);
                pingBuff[pingBuffPos++] = (byte)((k+index1) >>> 8);
                pingBuff[pingBuffPos++] = (byte)((k+index1) >>> 16);
                pingBuff[pingBuffPos++] = (byte)((k+index1) >>> 24);
    
                //Now fill the next 96 bytes of broadcast packet
                for(int i = 0; i < 16; i++)
                {
                    System.arraycopy(macAddr, 0, sendBuf, sendBufPos, 6);
                    sendBufPos += 6;
                }
    
              }
              else
                System.out.print("RemoteWakeupWorkerThread :MAC Address is invalid ");
        }
    }
        /**converts character representation of an byte
          * into is corresponding byte value
          **/
    private static byte hexByteToBinary(char digit)
    {
        // Any character that is not a hex digit maps to 0 instead of causing an error.
        if (digit >= '0' && digit <= '9') {
            return (byte) (digit - '0');
        } else if (digit >= 'a' && digit <= 'f') {
            return (byte) (digit - 'a' + 10);
        } else if (digit >= 'A' && digit <= 'F') {
            return (byte) (digit - 'A' + 10);
        } else
            return 0;
    }
    /**converts hexa decimal representation to byte values and
     * combines in to a byte array
     **/


    private static boolean hexStringToBinary(String str, int length, byte[] bytes) {
        // Only length is checked. Extra characters are ignored, so separators such as colons would
        // be read as hex digits.
        if (str.length() < length)
            return false;
        int index;
        int byteArrayIndex = 0;
        for (index = 0; index < length; index += 2) {
            byte upperNibble, lowerNibble;

            upperNibble = hexByteToBinary(str.charAt(index));
            lowerNibble = hexByteToBinary(str.charAt(index+1));
            bytes[byteArrayIndex] = (byte) ((upperNibble << 4) | lowerNibble);
            bytes[byteArrayIndex] &= (byte) 0xFF;
            byteArrayIndex++;
        }
        return true;
      }
    }
