package com.novell.nps.event;

import Snmp2.SnmpException;
import Snmp2.SnmpOID;
import Snmp2.SnmpString;

import com.novell.nps.debug.Debug;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.net.UnknownHostException;
import java.util.Properties;

/**
 * This class handles the events generated when a user fails to log in due
 * to incorrect login credentials.
 *
 */
public class PortalLoginFailedBadCredentialsEvent extends PortalLoginFailedEvent {

    /**
     * Construct this class with all of the necessary attributes.
     *
     */
    public PortalLoginFailedBadCredentialsEvent() {
    }

    /**
     * Saves the new properties
     * @param props The new properties
     */
    public PortalLoginFailedBadCredentialsEvent(Properties props) {
        this.props = props;
    }

    /**
     * sends the PortalEvent as an SNMP v2 trap to the requested target adress.
     * @param trapTargetAddress the target address to which the trap should be sent, or null for all targets
     */
    public void SendTrap(String trapTargetAddress){

        try {

            // Both values come from superclass getters and may be null, for example after the
            // no-argument constructor.
            String username = this.getUserName();
            String pathname = this.getDirectory();

            PortalSnmpAgent trap = new PortalSnmpAgent(trapTargetAddress);

          // This class sends a v2 trap identified by an OID, unlike the v1 numbered traps used by
          // the sibling events.
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.2", new SnmpString("user entered a bad username or password"));
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.5", new SnmpString(username));
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.3", new SnmpString(pathname));
          // The notification OID alone identifies this event; receivers match on it.
          trap.sendV2Trap( new SnmpOID(".1.3.6.1.4.1.23.2.97.2.1.1.3"));

        } catch (UnknownHostException y) {
          Debug.log("Snmp", 1, y);
        }
        catch (SnmpException x) {
          // Send failures are only logged, so raising a trap never throws back to the caller.
          Debug.log("Snmp", 1, x);
         }

    }

}
