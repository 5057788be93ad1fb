/*
 * Tracks how long the portal has been up by listening for PortalStartupEvent and recording its
 * timestamp in a static field shared by all instances. init registers the bean for that event and
 * creates both stats; shutdown unregisters it. Both getters yield 0 or null until a startup event
 * has arrived, and otherwise compute elapsed time from the current clock.
 */
package com.novell.nps.statistics.statBeans;

import com.novell.nps.debug.Debug;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventListener;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.statistics.Stat;
import com.novell.nps.statistics.StatBean;

public class PortalUptimeStatBean extends StatBean implements PortalEventListener {

	public PortalUptimeStatBean() {
		init();
	}	

	public void init()
	{
		PortalEventManager.registerEventListener( this, "com.novell.nps.event.PortalStartupEvent" );
		
		portalUptime = new Stat("portalUptime",new Long(0));
		portalUptimeString = new Stat("portalUptimeString",new String());
	}
	
	public void shutdown()
	{
		PortalEventManager.unRegisterEventListener( this, "com.novell.nps.event.PortalStartupEvent" );
	}
	
	/**
	 * Zero means no startup event yet; being static, one event seen by any instance serves all of
	 * them.
	 */
	private static long portalStartupTime = 0;
	protected Stat portalUptime = null;
	protected Stat portalUptimeString = null;
	
	public Stat getPortalUptime() {
		if ( portalStartupTime == 0 ) {
			Debug.log( "PortalUptimeStatBean", 2, "\n The Portal Startup Time is not available." );
			portalUptime.value = new Long(0);
		} else {
			portalUptime.value = new Long(System.currentTimeMillis() - portalStartupTime);
		}
		return portalUptime;
	}
	
	public Stat getPortalUptimeString() {
		if ( portalStartupTime == 0 ) {
			Debug.log( "PortalUptimeStatBean", 2, "\n The Portal Startup Time is not available." );
			portalUptimeString.value = null; 
		} else {
			//	time has passed since portal has been started
			long thePortalUptime = ((Long) getPortalUptime().value).longValue();
			// Example: 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, formatted below as
			// 01:01:01:01.
			long days =  thePortalUptime /1000 / 60/ 60/24;
			long hours = (thePortalUptime /1000 / 60/ 60)%24 ;
			long minutes = (thePortalUptime /1000 /60)%60 ;
			long seconds = (thePortalUptime /1000)%60 ; 
			
			String daysStr = String.valueOf( days );
			String hoursStr = String.valueOf( hours );
			String minutesStr = String.valueOf( minutes );
			String secondsStr = String.valueOf( seconds );
			
			// Padding only prefixes one zero to a single digit, so a day count past 99 prints with
			// three or more digits.
			if ( daysStr.length() == 1 ) {
				daysStr = "0" + daysStr;
			}
			if ( hoursStr.length() == 1 ) {
				hoursStr = "0" + hoursStr;
			}
			if ( minutesStr.length() == 1 ) {
				minutesStr = "0" + minutesStr;
			}
			if ( secondsStr.length() == 1 ) {
				secondsStr = "0" + secondsStr;
			}
			StringBuffer sb = new StringBuffer();
			sb.append( daysStr );
			sb.append( ":" );
			sb.append( hoursStr );
			sb.append( ":" );
			sb.append( minutesStr );
			sb.append( ":" );
			sb.append( secondsStr );

			portalUptimeString.value = sb.toString();
		}
		return portalUptimeString;
	}
	
	/* (non-Javadoc)
	 * @see com.novell.nps.event.PortalEventListener#onPortalEvent(com.novell.nps.event.PortalEvent)
	 */
	public void onPortalEvent(PortalEvent event) {
		//	The only portal event that this stat bean registers
		//	for is the Startup event. So just get the timestamp.
		portalStartupTime = event.getTimeStamp();
	}

}
