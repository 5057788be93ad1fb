package com.novell.nps.event;

import Snmp2.SnmpException;
import Snmp2.SnmpString;

import com.novell.nps.debug.Debug;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.net.UnknownHostException;

/**
 * This class handles the events generated when a user fails to log in due
 * to using a null password.
 *
 */
public class PortalLoginFailedBadCredentialsNullPasswordEvent
    extends PortalLoginFailedEvent {

    /**
     * This field hides any username held by the superclass; getUserName below reads only this one.
     */
    protected String username;

    /**
     * Construct this class with all of the necessary attributes.
     *
     */
    public PortalLoginFailedBadCredentialsNullPasswordEvent() {
    }

    /**
     * Construct this class with all of the necessary attributes.
     *
     * @param username The username of the user that has tried to log in with a
     * null password
     */
    public PortalLoginFailedBadCredentialsNullPasswordEvent(String username) {
        this.username = username;
    }

    /**
     * Returns the username of the user that tried to log in with a null
     * password.
     * @return The username of the user that tried to log in with a null
     * password
     */
    public String getUserName() {
        // Null when the no-argument constructor was used.
        return this.username;
    }

    /**
     * sends the PortalEvent as an SNMP v1 trap to the requested target adress.
     * @param trapTargetAddress the target address to which the trap should be sent, or null for all targets
     */
    public void SendTrap(String trapTargetAddress){

        try {

            String username = this.getUserName();

            PortalSnmpAgent trap = new PortalSnmpAgent(trapTargetAddress);

          // This trap binds only the user name, not a directory path.
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.2", new SnmpString("user entered a null password"));
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.5", new SnmpString(username));
          // Specific trap number 4 identifies a login attempt with a null password.
          trap.sendV1Trap(4);

        } catch (UnknownHostException y) {
          // Send failures are only logged, so raising a trap never throws back to the caller.
          Debug.log("Snmp", 1, y);
        }
        catch (SnmpException x) {
          Debug.log("Snmp", 1, x);
         }

    }

}
