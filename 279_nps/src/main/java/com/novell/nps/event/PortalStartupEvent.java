package com.novell.nps.event;

/**
 * Posted once when the portal servlet starts.
 */
public class PortalStartupEvent extends DefaultPortalEventImpl
{

}
