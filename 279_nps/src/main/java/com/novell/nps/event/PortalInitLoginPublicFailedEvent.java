package com.novell.nps.event;

import Snmp2.SnmpException;
import Snmp2.SnmpString;

import com.novell.nps.debug.Debug;
import com.novell.nps.sessionManager.PortalSession;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.net.UnknownHostException;

/**
 * This class handles the events generated when the administrator config fails.
 *
 */
public class PortalInitLoginPublicFailedEvent extends PortalInitFailedEvent {

    /**
     * Construct this class with all of the necessary attributes.
     *
     */
    public PortalInitLoginPublicFailedEvent() {
    }

    /**
     * Construct this class with all of the necessary attributes.
     *
     */
    public PortalInitLoginPublicFailedEvent(PortalSession portalSession) {
        super(portalSession);
    }

    /**
     * sends the PortalEvent as an SNMP v1 trap to the requested target adress.
     * @param trapTargetAddress the target address to which the trap should be sent, or null for all targets
     */
    public void SendTrap(String trapTargetAddress){

        try {
          PortalSnmpAgent trap = new PortalSnmpAgent(trapTargetAddress);
          // Only the description is bound; the session passed to the constructor is not included
          // in the trap.
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.2", new SnmpString("Initial login to LDAP server as public user failed"));
          // Specific trap number 1 identifies a failed initial public-user login.
          trap.sendV1Trap(1);

        } catch (UnknownHostException y) {
          Debug.log("Snmp", 1, y);
        }
        catch (SnmpException x) {
          Debug.log("Snmp", 1, x);
        }

    }

}
