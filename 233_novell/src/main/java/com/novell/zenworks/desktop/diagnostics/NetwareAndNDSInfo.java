package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

/**
 * Holds one server connection entry; the numeric codes are stored raw and turned into bundle
 * labels by the description getters.
 */
public class NetwareAndNDSInfo
{
    private String        serverName;
    private String        userName;
    private short         connectionNumber;
    private short         authenticationState;
    private String        treeName;
    private boolean       primary;
    private short         transportType;
    private String        address;

    /**
     * Set the server name
     */
     public void setServerName(String newServerName){
            serverName = newServerName;
    }

    /**
     * Set the User Name
     */
     public void setUserName(String newUserName){
            userName = newUserName;
    }

    /**
     * Set the Connection Number
     */
     public void setConnectionNumber(short newConnectionNumber){
            connectionNumber = newConnectionNumber;
    }

    /**
     * Set the Authentication State
     */
     public void setAuthenticationState(short newAuthenticationState){
            authenticationState = newAuthenticationState;
    }

    /**
     * Set the Tree Name
     */
     public void setTreeName(String newTreeName){
            treeName = newTreeName;
    }

    /**
     * Set the Transport Type
     */
     public void setTransportType(short newTransportType){
            transportType = newTransportType;
    }

    /**
     * Set the Primary status. True = Primary, False = Non-Primary
     */
     public void setPrimary(short primaryValue){
            // Only the value 1 counts as primary; 0 and any other value, such as 2 or -1, store
            // false.
            if(primaryValue == 1)
                primary = true;
            else
                primary = false;
    }

    /**
     * Set the Address
     */
     public void setAddress(String newAddress){
            address = newAddress;
    }

    /**
     * Get the server name
     */
    public String getServerName(){        
            return serverName;
    }

    /**
     * Get the User Name
     */
    public String getUserName(){        
            return userName;
    }

    /**
     * Get the Connection Number
     */
    public short getConnectionNumber(){        
            return connectionNumber;
    }

    /**
     * Get the Authentication State
     */
    public short getAuthenticationState(){        
            return authenticationState;
    }

    /**
     * Get the Authentication State Description
     */
    public String getAuthenticationStateDescription(){        
        // Codes 0, 1 and 2 have labels; any other value gives the "unknown" label.
        switch(authenticationState){
            case 0:
                return Bundle.getStrValue("NWNDSInfoNotAuthenticated");
            case 1:
                return Bundle.getStrValue("NWNDSInfoBindary");
            case 2:
                return Bundle.getStrValue("NWNDSInfoNDS");
            default:
                return Bundle.getStrValue("TableColumnUnknown");
        }
    }


    /**
     * Get the Tree Name
     */
    public String getTreeName(){        
            return treeName;
    }

    /**
     * Get the Primary status. True = Primary, False = Non-Primary
     */
    public boolean getPrimary(){        
            return primary;
    }

    /**
     * Get the Primary Description
     */
    public String getPrimaryDescription(){        
        // A non-primary connection gives an empty string instead of a bundle label, so it shows up
        // as a blank cell.
        if(primary)
            return Bundle.getStrValue("NWNDSInfoPrimary");
        else
            return "";
    }

    /**
     * Get the Transport Type
     */
    public short getTransportType(){
            return transportType;
    }

    /**
     * Get the Transport Type Description
     */
    public String getTransportTypeDescription(){
        // Codes 8 and 9 both map to the same IP label; 2, 5, 6, 7 and any code outside 1 to 11
        // give the "unknown" label.
        switch(transportType){
            case 1:
                return Bundle.getStrValue("NWNDSInfoTransTypeIPX");
            case 3:
                return Bundle.getStrValue("NWNDSInfoTransTypeDDP");
            case 4:
                return Bundle.getStrValue("NWNDSInfoTransTypeASP");
            case 8:
                return Bundle.getStrValue("NWNDSInfoTransTypeIP");
            case 9:
                return Bundle.getStrValue("NWNDSInfoTransTypeIP");
            case 10:
                return Bundle.getStrValue("NWNDSInfoTransTypeUDP6");
            case 11:
                return Bundle.getStrValue("NWNDSInfoTransTypeIP6");
            default:
                return Bundle.getStrValue("TableColumnUnknown");
        }
    }
            

    /**
     * Get the Address
     */
    public String getAddress(){        
            return address;
    }

}
