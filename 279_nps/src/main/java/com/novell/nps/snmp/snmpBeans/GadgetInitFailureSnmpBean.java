/*
 * Forwards gadget initialization failure events as SNMP traps. init, called from the constructor,
 * subscribes to the three names in GadgetInitFailureEvents, and shutdown unsubscribes from them.
 * onPortalEvent sends each event as a trap to PortalSnmpAgent's target address.
 */
package com.novell.nps.snmp.snmpBeans;

import com.novell.nps.event.DefaultPortalEventImpl;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.io.Serializable;

public class GadgetInitFailureSnmpBean extends PortalSnmpBean  implements Serializable {

   public GadgetInitFailureSnmpBean() {
     init();
   }

   public void init() {
     PortalEventManager.registerEventListener(this,
        GadgetInitFailureEvents);

   }
   /**
    * Shuts down this gadget init failure SNMP bean.
    *
    */
   public void shutdown() {
     PortalEventManager.unRegisterEventListener(this,
        GadgetInitFailureEvents);

   }

   public void onPortalEvent(PortalEvent pe) {
      // Any event that is not a DefaultPortalEventImpl makes this cast throw ClassCastException.
      DefaultPortalEventImpl de = (DefaultPortalEventImpl) pe;
      String hp = PortalSnmpAgent.getTargetAddress();
      de.SendTrap(hp );
   }

   public static final String[] GadgetInitFailureEvents = new String[] {
        "com.novell.nps.event.GadgetInitFailureClassNotFoundEvent"
       , "com.novell.nps.event.GadgetInitFailureIllegalAccessEvent"
       , "com.novell.nps.event.GadgetInitFailureInstantiationEvent"
   };

}
