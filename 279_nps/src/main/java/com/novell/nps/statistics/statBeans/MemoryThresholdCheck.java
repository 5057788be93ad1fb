package com.novell.nps.statistics.statBeans;

import com.novell.nps.debug.Debug;
import com.novell.nps.statistics.EntityProperty;

/**
 * This class is used to implement threads that run alongside
 * the PortalMemoryStatBean class.  The class implements Runnable
 * to perform asynchronous tasks relative to the 
 * PortalMemoryStatBean class.
 *
 */
class MemoryThresholdCheck implements Runnable{
	

	/**
	 * The bean whose free-memory statistic is sampled.
	 */
	public PortalMemoryStatBean accessInfo;
	

	public MemoryThresholdCheck(PortalMemoryStatBean accessStatBeanRef) {
		accessInfo = accessStatBeanRef;
	}
	
	/**
	 * Loops while PortalMemoryStatBean.runThread is set, reading the
	 * current free memory percent and then sleeping for the configured
	 * threshold check delay (60 seconds if no configuration is present).
	 */
	public void run(){
		
	  EntityProperty checkDelay;
	  Long currentFreePercent;
	 
	
      // The static flag is shared by every checker thread. Clearing it stops them all after their
      // current sleep.
      while(PortalMemoryStatBean.runThread){	
		  //get the current free percent
		  currentFreePercent =
			(Long)accessInfo.getPortalFreeMemoryPercent().value;
		  currentFreePercent.longValue();

		  
		  try{
			//sleep for the configured threshold check delay
			if (accessInfo.portalFreeMemoryPercent.statConfigs != null) {
				// The delay comes from the ThresholdCheckDelayInMs entry of the statistic's
				// configuration and must be a Long.
				checkDelay = (EntityProperty)accessInfo.portalFreeMemoryPercent.statConfigs.get("ThresholdCheckDelayInMs");

				Thread.sleep(((Long)checkDelay.getValue()).longValue());
			}
			else
				Thread.sleep((long)60000);//default to sleep for 60 seconds
			
			
        } catch (InterruptedException e) {
			// An interrupt is logged and the loop continues. Only runThread ends it.
			Debug.log
				("MemoryThresholdCheck",2,e);	
			 Debug.log
			("MemoryThresholdCheck", 2, 
				"\nThe class MemoryThresholdCheck had a thread interrupted exception.");
        } catch (NullPointerException e) {
	            // A null pointer exception in this block is logged and the loop goes on to the
	            // next pass.
	            Debug.log
				("'run' method in MemoryThresholdCheck class",2,e);	
			 Debug.log
			("'run' method in MemoryThresholdCheck class", 2, 
				"\nThe method, 'run', had a null pointer exception.");
        }
      }//end while

	}//end run()

}//end class MemoryThresholdCheck
