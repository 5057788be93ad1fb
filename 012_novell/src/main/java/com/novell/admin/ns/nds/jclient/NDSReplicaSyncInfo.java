/*
 * Parses one replica sync record from an octet string. The constructor skips one leading int,
 * reads four int fields, then two length-prefixed names, each followed by 32-bit alignment.
 * getServerName strips the type prefixes from the server name once and caches the result.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.util.EndianInputStream;

import java.io.IOException;

public class NDSReplicaSyncInfo {
    protected int statusFlags;
    protected int timeStamp;
    protected int replicaNumber;
    protected int errorCode;
    protected String serverName;
    protected String entryName;
    private String typelessServerName = null;
    
    public NDSReplicaSyncInfo(byte[] octetString) throws IOException {
        EndianInputStream edis = new EndianInputStream(octetString);
        
        // skip pointer to next structure
        edis.readLoHiInt();

        // read status flag bits
        statusFlags = edis.readLoHiInt();

        // read timeStamp
        timeStamp = edis.readLoHiInt();

        // read replica number
        replicaNumber = edis.readLoHiInt();

        // read error code
        errorCode = edis.readLoHiInt();

        // read serverName
        int length = edis.readLoHiInt();
        // A length of zero or less leaves the name null without reading characters, but the stream
        // is still aligned afterward.
        if(length > 0) {
            serverName = edis.readLoHiChars();
        } else {
            serverName = null;
        }
        edis.align32();

        // read entryName
        length = edis.readLoHiInt();
        if(length > 0) {
            entryName = edis.readLoHiChars();
        } else {
            entryName = null;
        }
        edis.align32();
    }
    
    public int getStatusFlags() {return statusFlags;}
    
    public int getTimeStamp() {return timeStamp;}
        
    public int getReplicaNumber() {return replicaNumber;}
    
    public int getErrorCode() {return errorCode;}
    
    /**
     * For each '=' it scans back to the preceding '.' or the start and removes the text in
     * between. For example, "CN=SRV1.O=ORG" becomes "SRV1.O=ORG" and then "SRV1.ORG". The result
     * is cached, and a null server name gives null.
     */
    public String getServerName() {
        // strip the "type=" prefixes from each name component
        if( (typelessServerName == null) && (serverName != null) ) {
            typelessServerName = serverName;
            int equIndex;
            while(-1 != (equIndex = typelessServerName.indexOf("="))) {
                int index = equIndex - 1;
                while( (index > 0) && (typelessServerName.charAt(index) != '.') ) index--;
                String temp;
                if(index == 0) {
                    temp = typelessServerName.substring(equIndex + 1);
                } else {
                    temp = typelessServerName.substring(0, index+1);
                    temp += typelessServerName.substring(equIndex + 1);
                }
                typelessServerName = temp;
            }
        }
        return typelessServerName;
    }
    
    public String getEntryName() {return entryName;}
}
