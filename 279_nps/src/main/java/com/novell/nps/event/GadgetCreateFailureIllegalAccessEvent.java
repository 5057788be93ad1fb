package com.novell.nps.event;

import Snmp2.SnmpException;
import Snmp2.SnmpString;

import com.novell.nps.debug.Debug;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.net.UnknownHostException;

/**
 * This class is responsible for storing data relating to a gadget creation
 * failure because the class to instantiate could not be accessed.
 *
 */
public class GadgetCreateFailureIllegalAccessEvent extends GadgetCreateFailureEvent {
    protected String gadgetDN;

    /**
     * Construct this class without a gadget dn.
     */
    public GadgetCreateFailureIllegalAccessEvent() {
    }

    /**
     * Construct this class with all of the necessary attributes.
     *
     * @param gadgetDN The dn of the gadget that had the failure
     */
    public GadgetCreateFailureIllegalAccessEvent(String gadgetDN) {
        this.gadgetDN = gadgetDN;
    }

    /**
     * sends the PortalEvent as an SNMP v1 trap to the requested target adress.
     * @param trapTargetAddress the target address to which the trap should be sent, or null for all targets
     */
    public void SendTrap(String trapTargetAddress){

        try {
            PortalSnmpAgent trap = new PortalSnmpAgent(trapTargetAddress);

          // The same fixed description text is shared by every gadget event subtype; only the trap
          // number distinguishes them.
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.2", new SnmpString("user entered a null password"));
          // gadgetDN is null when the no-argument constructor was used.
          trap.addVarBind(".1.3.6.1.4.1.23.2.97.1.1", new SnmpString(this.gadgetDN));
          // Specific trap number 10 identifies a creation failure caused by illegal access.
          trap.sendV1Trap(10);

        } catch (UnknownHostException y) {
          // Send failures are only logged, so raising a trap never throws back to the caller.
          Debug.log("Snmp", 1, y);
        }
        catch (SnmpException x) {
          Debug.log("Snmp", 1, x);
         }

    }
}
