/*
 * Holds one network protocol's raw numeric attributes and name, and turns those numbers into
 * localized display text. Setters store values unchanged, and the getters return them as stored.
 * The name-style getters read a stored int and fetch a string from Bundle by key, using
 * "TableColumnUnknown" for codes they do not map. No call order is enforced, and an int never set
 * reads as 0: address family 0 and protocol ID 0 map to real entries, socket type 0 shows as
 * unknown, and message size 0 shows as not applicable.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

/**
 * Plain value holder with no validation, so any int can be stored and the lookup methods decide
 * how unknown codes appear.
 */
public class DiagnosticsProtocolInfo
{
    // the OR'd value of the characteristics of the protocol
    private int           flags;
    
    // address family value
    private int           addressFamily;
    
    // socket type value
    private int           socketType;

    // protocol ID value
    private int           protocolID;

    // maximum message size value; the description string is built from it
    private int           messageSize;

    // the name of the protocol
    private String        protocolName;

    /**
     * Set the OR'd values of the characteristics of the protocol
     */
    public void setFlags(int newFlags){
        flags = newFlags;
    }

    /**
     * Set the Address Family
     */
    public void setAddressFamily(int newAddressFamily){
        addressFamily = newAddressFamily;
    }

    /**
     * Set the Socket Type
     */
    public void setSocketType(int newSocketType){
        socketType = newSocketType;
    }

    /**
     * Set the protocol id
     */
    public void setProtocolID(int newProtocolID){
        protocolID = newProtocolID;
    }

    /**
     * Set the maximum message size
     */
    public void setMessageSize(int newMessageSize){
        messageSize = newMessageSize;
    }

    /**
     * Set the name of the protocol
     */
    public void setProtocolName(String newProtocolName){
        protocolName = newProtocolName;
    }

    /**
     * Get the OR'd values of the characteristics of the protocol
     */
    public int getFlags(){        
        return flags;
    }

    /**
     * Builds a comma-separated description of the flags that are set
     */
    public String getFlagsString(){
        // Builds the label list by testing four bits of flags in a fixed order, adding a ", "
        // separator before every label after the first. The first test always adds a label, so the
        // result is never empty. For example, flags = 0x0209 sets bits 0x01, 0x08 and 0x0200,
        // giving the connectionless, message-oriented and broadcast labels in that order. flags =
        // 0 gives connection-oriented followed by stream-oriented.
        String flagsString = "";
        int numFlags = 0;

        //protocol type  - connection oriented or connection less?
        if((flags & 0x01)>0){
            flagsString += Bundle.getStrValue("NetWorkProtoConnectionLess");
            numFlags++;
        }
        else{
            flagsString += Bundle.getStrValue("NetWorkProtoConnectionOriented");
            numFlags++;
        }

        // message mode? stream?
        if((flags & 0x08)>0){
            if(numFlags == 0){
                flagsString += Bundle.getStrValue("NetWorkProtoMesgOriented");
                numFlags++;
            }
            else{
                flagsString += ", " + Bundle.getStrValue("NetWorkProtoMesgOriented");
                numFlags++;
            }
        }
        else{
            if(numFlags == 0){
                flagsString += Bundle.getStrValue("NetWorkProtoStreamOriented");
                numFlags++;
            }
            else{
                flagsString += ", " + Bundle.getStrValue("NetWorkProtoStreamOriented");
                numFlags++;
            }
        }
        
        // supports broadcasting?
        if((flags & 0x0200)>0){
            if(numFlags == 0){
                flagsString += Bundle.getStrValue("NetWorkProtoBroadcast");
                numFlags++;
            }
            else{
                flagsString += ", " + Bundle.getStrValue("NetWorkProtoBroadcast");
                numFlags++;
            }
        }

        // supports multicasting?
        if((flags & 0x0400)>0){
            if(numFlags == 0){
                flagsString += Bundle.getStrValue("NetWorkProtoMultiCast");
            }
            else{
                flagsString += ", " + Bundle.getStrValue("NetWorkProtoMultiCast");
                numFlags++;
            }
        }

        // return the generated string.
        return flagsString;
    }

    /**
     * Get the Address Family
     */
    public int getAddressFamily(){        
        return addressFamily;
    }

    /**
     * Get the Address Family Name
     */
    public String getAddressFamilyName(){        
        // Each address family code from 0 to 24 maps to its own Bundle key; any other value,
        // including negatives, falls through to the unknown label.
        switch(addressFamily){
            case 0:
                return Bundle.getStrValue("NetWorkProtoAF_UNSPEC");
            case 1:
                return Bundle.getStrValue("NetWorkProtoAF_UNIX");
            case 2:
                return Bundle.getStrValue("NetWorkProtoAF_INET");
            case 3:
                return Bundle.getStrValue("NetWorkProtoAF_IMPLINK");
            case 4:
                return Bundle.getStrValue("NetWorkProtoAF_PUP");
            case 5:
                return Bundle.getStrValue("NetWorkProtoAF_CHAOS");
            case 6:
                // Codes 6 and 7 join two looked-up strings as "first(second)" with no space before
                // the parenthesis.
                return (Bundle.getStrValue("NetWorkProtoAF_NS") + "(" + Bundle.getStrValue("NetWorkProtoAF_IPX") + ")");
            case 7:
                return (Bundle.getStrValue("NetWorkProtoAF_ISO") + "(" + Bundle.getStrValue("NetWorkProtoAF_OSI") + ")");
            case 8:
                return Bundle.getStrValue("NetWorkProtoAF_ECMA");
            case 9:
                return Bundle.getStrValue("NetWorkProtoAF_DATAKIT");
            case 10:
                return Bundle.getStrValue("NetWorkProtoAF_CCITT");
            case 11:
                return Bundle.getStrValue("NetWorkProtoAF_SNA");
            case 12:
                return Bundle.getStrValue("NetWorkProtoAF_DECnet");
            case 13:
                return Bundle.getStrValue("NetWorkProtoAF_DLI");
            case 14:
                return Bundle.getStrValue("NetWorkProtoAF_LAT");
            case 15:
                return Bundle.getStrValue("NetWorkProtoAF_HYLINK");
            case 16:
                return Bundle.getStrValue("NetWorkProtoAF_APPLETALK");
            case 17:
                return Bundle.getStrValue("NetWorkProtoAF_NETBIOS");
            case 18:
                return Bundle.getStrValue("NetWorkProtoAF_VOICEVIEW");
            case 19:
                return Bundle.getStrValue("NetWorkProtoAF_FIREFOX");
            case 20:
                return Bundle.getStrValue("NetWorkProtoAF_UNKNOWN1");
            case 21:
                return Bundle.getStrValue("NetWorkProtoAF_BAN");
            case 22:
                return Bundle.getStrValue("NetWorkProtoAF_ATM");
            case 23:
                return Bundle.getStrValue("NetWorkProtoAF_INET6");
            case 24:
                return Bundle.getStrValue("NetWorkProtoAF_MAX");
            default :
                return Bundle.getStrValue("TableColumnUnknown");
        }  
    }

    /**
     * Get the Socket Type
     */
    public int getSocketType(){        
        // Returns the raw code as stored; getSocketTypeName gives its display form.
        return socketType;
    }

    /**
     * Get the Socket Type Name
     */
    public String getSocketTypeName(){            
        // Only codes 1 to 5 are mapped, so an unset socket type (0) displays as unknown.
        switch(socketType){
            case 1:
                return Bundle.getStrValue("NetWorkProtoSOCK_STREAM");
            case 2:
                return Bundle.getStrValue("NetWorkProtoSOCK_DGRAM");
            case 3:
                return Bundle.getStrValue("NetWorkProtoSOCK_RAW");
            case 4:
                return Bundle.getStrValue("NetWorkProtoSOCK_RDM");
            case 5:
                return Bundle.getStrValue("NetWorkProtoSOCK_SEQPACKET");
            default:
                return Bundle.getStrValue("TableColumnUnknown");
        }
    }

    /**
     * Get the Protocol ID
     */
    public int getProtocolID(){        
        return protocolID;
    }

    /**
     * Get the Protocol ID Name
     */
    public String getProtocolIDName(){        
        // Cases are not in numeric order, but a switch matches exact values, so order has no
        // effect. Besides the small codes, the switch maps 255, 256, 1000, 1256 and 1257 to
        // separate keys.
        switch(protocolID){
            case 0:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_IP");
            case 1:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_ICMP");
            case 2:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_IGMP");
            case 255:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_RAW");
            case 3:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_GGP");
            case 22:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_IDP");
            case 77:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_ND");
            case 6:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_TCP");
            case 17:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_UDP");
            case 25:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_TP0");
            case 26:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_TP1");
            case 27:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_TP2");
            case 28:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_TP3");
            case 29:
                // Code 29 joins two looked-up strings in the same "first(second)" form used for
                // address families 6 and 7.
                return (Bundle.getStrValue("NetWorkProtoISOPROTO_TP4") + "(" + Bundle.getStrValue("NetWorkProtoISOPROTO_TP") + ")");
            case 30:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_CLTP");
            case 31:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_CLNP");
            case 32:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_X25");
            case 33:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_INACT_NL");
            case 34:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_ESIS");
            case 35:
                return Bundle.getStrValue("NetWorkProtoISOPROTO_INTRAISIS");
            case 1256:
                return Bundle.getStrValue("NetWorkProtoNSPROTO_SPX");
            case 1257:
                return Bundle.getStrValue("NetWorkProtoNSPROTO_SPXII");
            case 1000:
                return Bundle.getStrValue("NetWorkProtoNSPROTO_IPX");
            case 256:
                return Bundle.getStrValue("NetWorkProtoIPPROTO_MAX");
            default:
                return Bundle.getStrValue("TableColumnUnknown");
        }
    }

    /**
     * Get the Maximum Message Size
     */
    public int getMessageSize(){        
        // Returns the raw stored size, including 0 or -1; getMessageSizeString is the form meant
        // for display.
        return messageSize;
    }

    /**
     * Get the Maximum Message Size string
     */
    public String getMessageSizeString(){
        // Both 0 and -1 display as not applicable. Every other value, including other negatives,
        // is printed as a plain decimal number, so 8192 gives "8192".
        if(messageSize == 0 || messageSize == -1)
            return Bundle.getStrValue("NetWorkProtoNotApplicable");
        else
            return String.valueOf(messageSize);
    }

    /**
     * Get the Name of the protocol
     */
    public String getProtocolName(){        
        // Returns the name exactly as passed to setProtocolName, or null if it was never set.
        return protocolName;
    }

}
