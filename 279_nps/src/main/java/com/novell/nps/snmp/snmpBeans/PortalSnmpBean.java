/*
 * Base bean for SNMP event listeners, holding a trap host and port that subclasses inherit. Its
 * lifecycle and event methods do nothing, so subclasses override init, shutdown and onPortalEvent.
 * The no-argument constructor defaults the target to "localHost" on port 162.
 */
package com.novell.nps.snmp.snmpBeans;

import com.novell.nps.PortalBean;
import com.novell.nps.debug.Debug;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventListener;

import java.io.Serializable;

public class PortalSnmpBean  implements PortalEventListener,
    Serializable, PortalBean {

  public PortalSnmpBean() {
    targetAddress = "localHost";
    trapPort = 162L;
  } // default

  /**
   * Sets the target host and port directly and does not call init, so no event registration
   * happens here.
   */
  public PortalSnmpBean(String host, long port) {
    targetAddress = host;
    trapPort = port;
  }

  public void init() {
  }
  /**
   * Shuts down this bean.
   */
  public void shutdown() {
  }

  /**
   * No-op refresh method for configurable bean.
   */
  public void refreshSettings() {
  }

  private static long portalStartupTime = 0;

  public synchronized long getPortalUptime() {
    // A zero startup time means none was recorded, so 0 is returned instead of the whole epoch
    // time.
    if (portalStartupTime == 0) {
      Debug.log("PortalSnmpBean", 3,
                "The Portal Startup Time is not available.");
      return 0;
    }
    // The uptime is in milliseconds; for example, a start 5000 ms ago yields 5000.
    return System.currentTimeMillis() - portalStartupTime;
  }

  public void onPortalEvent(PortalEvent pe) {}

  public String getTargetAddress() {
    return targetAddress;
  }

  public long getTrapPort() {
    return trapPort;
  }

  public void setTargetAddress(String s) {
	    targetAddress = s;
	   }

  public void setTrapPort(long l) {
    trapPort = l;
  }

  protected String targetAddress;

  protected long trapPort;

} // end of PortalSnmpBean class definition
