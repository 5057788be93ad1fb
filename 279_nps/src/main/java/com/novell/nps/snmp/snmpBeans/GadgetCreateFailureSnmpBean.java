/*
 * Forwards gadget creation failure events as SNMP traps. The constructor registers the bean with
 * PortalEventManager for the three event class names in GadgetCreateFailureEvents. Each delivered
 * event is then sent as a trap, and shutdown removes the same registration.
 */
package com.novell.nps.snmp.snmpBeans;

import com.novell.nps.event.DefaultPortalEventImpl;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.io.Serializable;

public class GadgetCreateFailureSnmpBean extends PortalSnmpBean  implements Serializable {

   public GadgetCreateFailureSnmpBean() {
     init();
   }

   public void init() {
     PortalEventManager.registerEventListener(this,
        GadgetCreateFailureEvents);

   }
   /**
    * Shuts down this gadget Create failure SNMP bean.
    *
    */
   public void shutdown() {
     PortalEventManager.unRegisterEventListener(this,
        GadgetCreateFailureEvents);

   }

   public void onPortalEvent(PortalEvent pe) {
      // The cast throws ClassCastException for any event that is not a DefaultPortalEventImpl.
      DefaultPortalEventImpl de = (DefaultPortalEventImpl) pe;
      // The trap goes to the agent's static target address, not to this bean's inherited
      // targetAddress field.
      String hp = PortalSnmpAgent.getTargetAddress();
      de.SendTrap(hp );
   }

   public static final String[] GadgetCreateFailureEvents = new String[] {
        "com.novell.nps.event.GadgetCreateFailureClassNotFoundEvent"
       , "com.novell.nps.event.GadgetCreateFailureIllegalAccessEvent"
       , "com.novell.nps.event.GadgetCreateFailureInstantiationEvent"
   };

}
