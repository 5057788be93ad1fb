package com.novell.nps.event;

import Snmp2.SnmpException;
import Snmp2.SnmpString;

import com.novell.nps.debug.Debug;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.net.UnknownHostException;

/**
 * This class is responsible for storing data relating to a gadget initialization
 * failure because the class to instantiate could not be found in the classpath.
 *
 */
public class GadgetInitFailureClassNotFoundEvent extends GadgetInitFailureEvent {
    protected String gadgetDN;

    /**
     * Construct this class without a gadget dn.
     */
    public GadgetInitFailureClassNotFoundEvent() {
    }

    /**
     * Construct this class with all of the necessary attributes.
     *
     * @param gadgetDN The dn of the gadget that had the failure
     */
    public GadgetInitFailureClassNotFoundEvent(String gadgetDN) {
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
          // Specific trap number 5 identifies an initialization failure caused by a missing class.
          trap.sendV1Trap(5);

        } catch (UnknownHostException y) {
          // Send failures are only logged, so raising a trap never throws back to the caller.
          Debug.log("Snmp", 1, y);
        }
        catch (SnmpException x) {
          Debug.log("Snmp", 1, x);
         }

    }
}
