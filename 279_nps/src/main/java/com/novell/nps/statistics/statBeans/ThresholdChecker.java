/*
 * Runs a background loop for PortalAccessStatBean that reads the average access time, then sleeps
 * for the delay configured under ThresholdCheckDelayInMs, or 60 seconds when the stat has no
 * configs. The loop continues while the static PortalAccessStatBean.runThread flag is true, so
 * clearing that flag ends it after the current sleep.
 */
package com.novell.nps.statistics.statBeans;

import com.novell.nps.debug.Debug;
import com.novell.nps.statistics.EntityProperty;

class ThresholdChecker implements Runnable {

	public PortalAccessStatBean accessInfo;
	
	public ThresholdChecker ( PortalAccessStatBean accessStatBeanRef ) {
		accessInfo = accessStatBeanRef;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		while( PortalAccessStatBean.runThread)
		{
			((Long)accessInfo.getPortalAvgAccessTime().value).longValue();
			
			try {
				if ( PortalAccessStatBean.portalAvgAccessTime.statConfigs != null ) {
					EntityProperty threshChkDelay = 
						(EntityProperty) PortalAccessStatBean.portalAvgAccessTime.statConfigs.get("ThresholdCheckDelayInMs");
					Thread.sleep( ((Long) threshChkDelay.getValue()).longValue() ); 
				} else {
					Thread.sleep( 60000 );
				}
			} catch ( java.lang.InterruptedException e ) {
				// An interrupt only cuts the current sleep short; it is logged and the loop goes
				// on while the flag stays set.
				Debug.log("AccessThresholdCheck", 2, e );
				Debug.log("AccessThresholdCheck", 2,
						   "\nThe class AveAccessTimeThresholdCheck had a thread"
						   + " interrupted exception." );
			}
		}
	} 
}
