/*
 * Contract every posted event meets: a timestamp, trap sending, target servers, origin server and
 * whether the event is local.
 */
package com.novell.nps.event;

/**
 * An event posted through the PortalEventManager.
 */
public interface PortalEvent
{
    /**
     * Zero means unset: postEvent then stamps the current time.
     */
    public long getTimeStamp();

    public void setTimeStamp(long timeStamp);

    public void SendTrap(String trapTargetAddress);

    public boolean getSendToAllServers();

    public void setSendToAllServers(boolean bSendToAllServers);

    public String[] getSendToServers();

    public void setSendToServers(String[] saSendToServers);

    public String getOriginServerID();

    public void setOriginServerID(String id);

    public boolean isLocalEvent();

    public void setLocal(boolean bLocal);
}
