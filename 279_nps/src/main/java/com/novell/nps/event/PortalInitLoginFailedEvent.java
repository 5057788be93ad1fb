package com.novell.nps.event;

import Snmp2.SnmpException;
import Snmp2.SnmpString;

import com.novell.nps.debug.Debug;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.net.UnknownHostException;

/**
 * This class handles the events generated when the administrator config fails.
 *
 */
public class PortalInitLoginFailedEvent extends PortalInitFailedEvent {

    /**
     * Construct this class with all of the necessary attributes.
     *
     */
    public PortalInitLoginFailedEvent() {
    }

    /**
     * sends the PortalEvent as an SNMP v1 trap to the requested target adress.
     * @param trapTargetAddress the target address to which the trap should be sent, or null for all targets
     */
    public void SendTrap(String trapTargetAddress){

        try {
          PortalSnmpAgent trap = new PortalSnmpAgent(trapTargetAddress);
          // Sent with no variable bindings other than the description.
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.2", new SnmpString("The initial login to LDAP as PCO user failed"));
          // Specific trap number 2 identifies a failed initial login as the PCO user.
          trap.sendV1Trap(2);

        } catch (UnknownHostException y) {
          Debug.log("Snmp", 1, y);
        }
        catch (SnmpException x) {
          Debug.log("Snmp", 1, x);
        }

    }

}
