/*
 * Sends a trap for each portal initialization login failure event, whether public or not. The
 * constructor registers the bean with PortalEventManager for the two names in
 * PortalLoginFailedEvents, and shutdown removes that registration.
 */
package com.novell.nps.snmp.snmpBeans;

import com.novell.nps.event.DefaultPortalEventImpl;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.snmp.PortalSnmpAgent;

import java.io.Serializable;

public class PortalInitLoginFailedSnmpBean extends PortalSnmpBean  implements Serializable {

   public PortalInitLoginFailedSnmpBean() {
     init();
   }
   public void init() {
     PortalEventManager.registerEventListener(this,
        PortalLoginFailedEvents);

   }
   /**
    * Shuts down this PortalLoginFailed bean.
    *
    */
   public void shutdown() {
     PortalEventManager.unRegisterEventListener(this,
        PortalLoginFailedEvents);

   }

   public void onPortalEvent(PortalEvent pe) {
      // A ClassCastException results if the event is not a DefaultPortalEventImpl.
      DefaultPortalEventImpl de = (DefaultPortalEventImpl) pe;
      // This reads the agent-wide address, so setTargetAddress on this bean does not change where
      // the trap goes.
      String hp = PortalSnmpAgent.getTargetAddress();
      de.SendTrap(hp );
   }

   public static final String[] PortalLoginFailedEvents = new String[] {
        "com.novell.nps.event.PortalInitLoginFailedEvent"
       , "com.novell.nps.event.PortalInitLoginPublicFailedEvent"
       };

}
