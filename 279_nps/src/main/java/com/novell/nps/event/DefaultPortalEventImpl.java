package com.novell.nps.event;

import java.io.Serializable;

/**
 * This is the default (re)implementation of the <code>PortalEvent</code>
 * interface.
 *
 */
public class DefaultPortalEventImpl implements PortalEvent, java.io.Serializable {

    // Was this event created on this machine or a remote one?  By default,
    // this value is true, meaning that the event originated locally.
    private boolean bIsLocalEvent = true;

    // When was this event created?
    private Long timeStamp = null;

    // Should this event be broadcast to all servers in the system (including
    // this one)?
    private Boolean bSendToAllServers = null;

    // Which server sent this event?
    private String originServerID = null;

    // A list of servers to which this event should be broadcast.
    private String m_saSendToServers[] = null;

    /**
     * Create a new PortalEventImpl
     */
    public DefaultPortalEventImpl( ) {
    }
    //************************
    // Property getters/setters
    //************************

    /**
     * Get the timestamp when this event was created
     */
    public long getTimeStamp() {
        // Zero is returned while no timestamp has been set, so callers cannot tell "unset" apart
        // from the epoch.
        if (timeStamp != null) {
            return timeStamp.longValue();
        }
        return 0L;
    }

    /**
     * Set the timestamp for this event
     */
    public void setTimeStamp(long timeStamp) {
        // Stored boxed so that null can mark "never set".
        this.timeStamp = new Long(timeStamp);
    }

    /**
     * sends the PortalEvent as an SNMP trap to the requested target adress.
     * @param trapTargetAddress the target address to which the trap should be sent, or null for all targets
     */
    public void SendTrap(String trapTargetAddress) {
    }

    /**
     * Get whether or not this event should be broadcast to all servers in the
     * system
     *
     * @return boolean true if the event should be broadcast; false otherwise
     */
    public boolean getSendToAllServers() {
        // An unset flag reads as false, the same as an explicit false.
        if (bSendToAllServers != null) {
            return bSendToAllServers.booleanValue();
        }
        return false;
    }

    /**
     * Set whether or not this event should be broadcast to all servers in the
     * system
     *
     * @param bSendToAllServers true: the event should be broadcast; false otherwise
     */
    public void setSendToAllServers(boolean bSendToAllServers) {
        // Boxed for the same reason as the timestamp: null means the flag was never set.
        this.bSendToAllServers = new Boolean(bSendToAllServers);
    }

    /**
     * Get the individual list of servers to which this event should be sent
     *
     * @return An array of target servers
     */

    public String[] getSendToServers() {
        // Returns the stored array itself, so a caller's changes to it change this event's target
        // list.
        return m_saSendToServers;
    }

    /**
     * Set the individual list of servers to which this event should be sent
     *
     * @param saSendToServers An array of target servers
     */
    public void setSendToServers(String[] saSendToServers) {
        // The caller's array is kept as is, not copied; null clears the list.
        m_saSendToServers = saSendToServers;
    }

    /**
     * Get the ID of the server that originally created this event (local or
     * remote).
     *
     * @return the origin server's ID
     */
    public String getOriginServerID( ) {
        return originServerID;
    }

    /**
     * Set the ID of the server that originally created this event (local or
     * remote).
     *
     * @param id the origin server's ID
     */
    public void setOriginServerID( String id ) {
        originServerID = id;
    }
    
    /**
     * Tells if this event was generated on this machine (local) or a remote
     * one.
     *
     * @return boolean true, if the event generated local,  false otherwise
     */
    public boolean isLocalEvent( ) {
        return bIsLocalEvent;
    }

    /**
     * Sets whether or not this event is local or was generated on a remote
     * machine(s).
     *
     * @param bLocal true: this event is local; otherwise false
     */
    public void setLocal( boolean bLocal ) {
        bIsLocalEvent = bLocal;
    }
    
}
