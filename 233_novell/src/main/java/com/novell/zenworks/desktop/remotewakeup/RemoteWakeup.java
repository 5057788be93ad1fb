package com.novell.zenworks.desktop.remotewakeup;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Holds parallel per-workstation arrays, where index i describes the same machine in every array.
 * Any reordering must move all of the arrays together.
 */
class RemoteWakeup {
    private int totalNoOfWS;
    /**
     *array of macAddress
     */
    private String macAddress[] ;
    /**
     *array of ipAddress
     */
    private String ipAddress[] ;
    /**
     *array of subnetMask
     */
    private String subnetMask[] ;
    /**
     *array of broadCast Address
     */
    private String broadcastAddress[];
    // This is the flag which is updated after wakingup of a machine
    /**
     *array of statusFlag
     */
    private byte statusFlag[] ;
    /**
     *array of wsDN
     */
    private String wsDN[] ;

    // used with distributed names.
    private static final int START_GROUP_ID = 0;
    /**
     * Constructor which validates the inputs and throws exceptions appropriately
     * reformats the data
     * and arranges for the better performance while sending magic packets & pings
     * @param totalNoOfWS  number of workstations to be woken up
     * @param wsDN pls see the description of this field defined above
     * @param macAddress pls see the description of this field defined above
     * @param ipAddress pls see the description of this field defined above
     * @param subnetMask pls see the description of this field defined above
     * @param statusFlag pls see the description of this field defined above
     */
    RemoteWakeup(int totalNoOfWS, String wsDN[],
                        String ipAddress[], String macAddress[], String subnetMask[], byte statusFlag[]) throws WUOLException {

        // prelimilary check
        if ((totalNoOfWS != ipAddress.length) ||
            (totalNoOfWS != macAddress.length) ||
            (totalNoOfWS != subnetMask.length) ||
            (totalNoOfWS != statusFlag.length)) {

            // wsDN length is not checked here, but swapIndices and dump index into it up to
            // totalNoOfWS. A null array argument throws NullPointerException before this point.
            System.out.println("RemoteWakeup Constructor: The totalNoOfWS doen not contain a valid value... exitting");
            throw new WUOLException();
        }

        this.totalNoOfWS = totalNoOfWS;

        // The caller's arrays are stored, not copied. arrangeAsPerBroadcastAddress later reorders
        // them in place, so the caller sees the new order, and statusFlag is swapped with
        // them.
        this.wsDN = wsDN;
          // Now fill the array of IP addresses and validate the data
        this.ipAddress = ipAddress;

          // Now fill the array for MAC addresses and validate the data
        this.macAddress = macAddress;

        // Now fill the array for subnet Masks and validate the data
        this.subnetMask = subnetMask;
        //fill the array for statusFlag
        this.statusFlag = statusFlag;
        // Calculate BroadcastAddress
        broadcastAddress = new String[totalNoOfWS];
        // These buffers are reused for every workstation. Each entry overwrites all four bytes
        // before they are read, so nothing carries over from the previous one.
        byte[] ipArray = new byte[4];
        byte[] smArray = new byte[4];
        byte[] baArray = new byte[4]; // broad cast addr arr
        for (int i=0; i < totalNoOfWS; i++) {
          if (false == convertIPStringToBytes(ipAddress[i], ipArray)) {
            System.out.println("RemoteWakeup Constructor: invalid IP address " +
                                            ipAddress[i] + "..exiting");

            // A Swing dialog is shown before the exception is thrown, so constructing this object
            // from a headless process can fail with HeadlessException.
            JOptionPane.showMessageDialog(null, Bundle.getStrValue(
                "Key_String_InvalidIPAddress"),
                Bundle.getStrValue("Key_String_Title"),
                JOptionPane.ERROR_MESSAGE);

            throw new WUOLException(Bundle.getStrValue("Key_String_InvalidIPAddress"));
          }
          if (false == convertIPStringToBytes(subnetMask[i], smArray)) {
            System.out.println("RemoteWakeup Constructor: invalid subnet mask "
                               + subnetMask[i] + "..exiting");
            JOptionPane.showMessageDialog(null, Bundle.getStrValue(
                "Key_String_InvalidSubnetMask"),
                Bundle.getStrValue("Key_String_Title"),
                JOptionPane.ERROR_MESSAGE);

            throw new WUOLException(Bundle.getStrValue("Key_String_InvalidSubnetMask"));
          }
          for (int j=0; j < ipArray.length; j++) {
            // a logical AND of  a byte of IP & subnetmask will give network address
            baArray[j] = (byte) (ipArray[j] & smArray[j]);
            // Now get broadcast address
            baArray[j] = (byte) (baArray[j] | (~smArray[j]));
          }
          broadcastAddress[i] = convertBytesToIPString(baArray);
        }
        // The rest of the class assumes equal broadcast addresses sit next to each other.
        // startWakingUp and the worker threads group workstations by consecutive runs.
        arrangeAsPerBroadcastAddress();
    }
    /**
     * Does the main job of waking up of WS.
     * Splits the data to ranges to be handled by worker threads
     * Creates that many worker threads
     **/
    public void startWakingUp() {
        // range[i] holds a group number for each workstation that increases by one at every change
        // of broadcast address. For example, addresses A,A,B,C,C give 0,0,1,2,2 and three groups.
        // If totalNoOfWS is 0, range[0] throws ArrayIndexOutOfBoundsException.
        int totalDistributedNames = 1;
        int range[] = new int[totalNoOfWS];
        range[0] = START_GROUP_ID;
        for (int i = 0; i < totalNoOfWS - 1; i++) {
            if (!broadcastAddress[i].equals(broadcastAddress[i + 1])) {
                totalDistributedNames++;
                range[i + 1] = range[i] + 1;
            } else
                range[i + 1] = range[i];
        }
        // OK now get down to the business of dividing the work equally into 10
        int startIndex = 0, endIndex = 0;

    
        // With fewer than 10 groups, each thread gets exactly one group. Otherwise the work is
        // spread over 10 threads.
        if(totalDistributedNames < 10)
        {
            for( int i = 0 ; i <  totalDistributedNames ;i++)
            {
                endIndex = findEndIndex(startIndex, 1, range);
                // create a worker thread
                System.out.println("Creating Worker Thread.....  startIndex=" + startIndex + "endindex= " + endIndex );
                RemoteWakeupWorkerThread workerThread = new RemoteWakeupWorkerThread(macAddress, broadcastAddress, statusFlag, startIndex, endIndex);
                workerThread.start();
                // Threads share the arrays but work on disjoint index ranges. The next range
                // starts right after the last index of this one.
                startIndex = endIndex + 1;
            }
        }
        else
        {
        
            final int NUMTHREAD = 10;    // number of worker threads
            // With 23 groups, Qto is 2 and Rto is 3, so the first three threads take 3 groups each
            // and the remaining seven take 2, which adds up to 23.
            int Qto = totalDistributedNames / NUMTHREAD;
            int Rto = totalDistributedNames - (Qto * NUMTHREAD);
    
            for( int i = 0; i < NUMTHREAD; i++ )
            {
                if(Rto > 0)
                {
                    endIndex = findEndIndex(startIndex, Qto + 1, range);
                    Rto--;
                }
                else
                    endIndex = findEndIndex(startIndex, Qto, range);
                RemoteWakeupWorkerThread workerThread = new RemoteWakeupWorkerThread(macAddress, broadcastAddress, statusFlag, startIndex, endIndex);
                workerThread.start();    // worker threads invoked.
                startIndex = endIndex + 1;
            }
    
        }
    }
    /***********
       * this function is used by startWakingUp, returns the index of the
       * last workstation of the noofGroup groups that begin at startIndex
    ************/

    private int findEndIndex(int startIndex, int noofGroup,int range[])
    {
        int i=0,endIndex = 0;
        for(int j=0;j< noofGroup;j++)
        {
           // This advances to the last index of the current run of equal group numbers, stopping
           // at the end of the array.
           for (i = 0; ((startIndex+i+1 < totalNoOfWS) && 
                        (range[startIndex+i] == range[startIndex+i + 1]));i++); 
           endIndex = startIndex + i;
           startIndex = endIndex + 1;
        }
        return(endIndex);
    }    


    /**********
       * Validates the format of IP adress and converts it into byte representation
       * also performs range validation checks
    **********/
    private boolean convertIPStringToBytes(String ipAddress, byte[] ipArray) {

        int charPos = 0;
        int byteVal;
        int index = 0;
        // A null string throws NullPointerException. Accepted strings are exactly four
        // dot-separated runs of decimal digits, each at most 255. Values above the int range
        // overflow without any check.
        char[] ipCharArray = ipAddress.toCharArray();
        if (ipArray.length < 4)
          return false;
        while (charPos < ipCharArray.length) {
          if (ipCharArray[charPos] >= '0' && ipCharArray[charPos] <= '9') {
            byteVal = 0;
            while (charPos < ipCharArray.length &&
                   ipCharArray[charPos] != '.') {
              if (ipCharArray[charPos] >= '0' && ipCharArray[charPos] <= '9') {
                byteVal = byteVal * 10;
                byteVal = byteVal + ipCharArray[charPos] - 48;
              }
              else
                return false;
              charPos++;
            }
            if (byteVal > 255)
              return false;
            // More than four parts are still counted in index, so the check that index equals 4 at
            // the end rejects them.
            if (index < 4) // if ip addr is crap.. prevent array index out of bound exception
              ipArray[index] = (byte)byteVal;
            index++;
            // skip the '.' separator
            charPos++;
          }
          else
            return false;
        }
        // A trailing dot is rejected, because it would otherwise leave a valid-looking count of
        // parts.
        if (index == 4 && !ipAddress.endsWith("."))
          return true;
        else
          return false;
      }
      /*
       * converts a byteArray .b in to int. and adds String representation
       * of the byte. This is one portion to convert byte to human readable IP Addr
       */

      private String convertBytesToIPString(byte[] ipByteArray) {
        return (new String(byteToInt(ipByteArray[0]) + "." +
                           byteToInt(ipByteArray[1]) + "." +
                           byteToInt(ipByteArray[2]) + "." +
                           byteToInt(ipByteArray[3])));
      }
        /*
         * This function was written to get int representation of a byte as java
         * does not have support for unsigned byte.
        */

    public static final int byteToInt(byte b) {
        // This maps a signed byte to 0..255, so that for example (byte)0xFF, which is -1, gives
        // 255.
        if (b == 0) return 0;
        if (b > 0)  return b;
        return b + 256;
    }

    /****************
       * this function is used by constructor, re-orders the index
       * of MAC addresses,IP address,subnetMask and brodcastAddress
       * so that records with the same broadcastaddress are together
    ****************/

    private void arrangeAsPerBroadcastAddress()
    {
        // Each pass groups every record equal to broadcastAddress[i] right after it by pulling one
        // match forward. The cost is quadratic in the number of workstations.
        int i = 0,j=0,k=0;

        // Because i jumps to j, a record swapped into j is skipped over on the next pass and its
        // run is extended.
        for( i = 0; i < totalNoOfWS - 1; i = j )
        {
            // first, jump over those broadcastAddresses which are same
            for( j = i + 1; (j < totalNoOfWS) && (broadcastAddress[i].equals(broadcastAddress[j])); j++ );
            // we have reached out of loop counter and
            // this means that there is no other unique broadcastaddress left
            if( j == totalNoOfWS )
                break;
            // if we reach here, then we have encountered a unique broadcastaddress
            // then, find the next record with the same broadcastaddress as i and swap it into index j
            for( k = j; (k < totalNoOfWS) && (!broadcastAddress[i].equals(broadcastAddress[k])); k++ );
            if( k < totalNoOfWS )
                swapIndices(j, k);
        }
    }

    /**
     * statusFlag is swapped here too, so after reordering it stays with its machine
     * while the arrays move.
     */
    private void swapIndices(int index1, int index2)
    {
        String temp = macAddress[index1];
        macAddress[index1] = macAddress[index2];
        macAddress[index2] = temp;

        temp = ipAddress[index1];
        ipAddress[index1]  = ipAddress[index2];
        ipAddress[index2] = temp;

        temp = subnetMask[index1];
        subnetMask[index1] = subnetMask[index2];
        subnetMask[index2] = temp;

        temp = broadcastAddress[index1];
        broadcastAddress[index1] = broadcastAddress[index2];
        broadcastAddress[index2] = temp;

        temp = wsDN[index1];
        wsDN[index1] = wsDN[index2];
        wsDN[index2] = temp;

        byte tempFlag = statusFlag[index1];
        statusFlag[index1] = statusFlag[index2];
        statusFlag[index2] = tempFlag;
    }

    public void dump() {
        for (int i=0; i < totalNoOfWS; i++) {
            System.out.println(wsDN[i] + " " + ipAddress[i] + " " + macAddress[i] + " " + broadcastAddress[i]);
        }
    }

    public static void main(String args[]) throws IOException {

       // This is a test entry point. It reads four lines per workstation from in.txt, in the order
       // DN, IP, MAC and mask, with the count taken from args[0]. A file that runs short yields
       // null strings.
       BufferedReader read = new BufferedReader(new FileReader("in.txt"));


       int total = Integer.parseInt(args[0]);
       String ipAddress[] = new String[total];
       String macAddress[] = new String[total];
       String subMask[] = new String[total];
       String wsDN[] = new String[total];
       for(int i = 0; i < total ; i++)
       {
         wsDN[i] = read.readLine();
         ipAddress[i] = read.readLine();
         macAddress[i] = read.readLine();
         subMask[i] = read.readLine();
       }
       // Status flags start at 0. The worker threads treat 3 as woken up and change 1 to 2 when
       // time runs out.
       byte statusFlag[] = new byte[total];

       try {
         RemoteWakeup wakeUp = new RemoteWakeup(total, wsDN, ipAddress, macAddress, subMask, statusFlag);
         wakeUp.dump();
         wakeUp.startWakingUp();
       }catch(WUOLException we){
       //do nothing
      }
    }
}
