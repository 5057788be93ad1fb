/*
 * Reports the share of JVM heap that is free as a percentage stat, and posts a
 * MemoryThresholdChangeEvent when that share crosses a configured threshold in either direction.
 * The constructor calls init, which builds the stat with its three configs and starts one
 * MemoryThresholdCheck thread, guarded by the static runThread flag. shutdown clears that flag.
 * Each call to getPortalFreeMemoryPercent recomputes the value and then runs the threshold check,
 * so the aboveThreshold state can change only when the percentage is read.
 */
package com.novell.nps.statistics.statBeans;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;
import com.novell.nps.event.MemoryThresholdChangeEvent;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.statistics.EntityProperty;
import com.novell.nps.statistics.Stat;
import com.novell.nps.statistics.StatBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.ResourceBundle;

public class PortalMemoryStatBean extends StatBean implements Serializable {

	public PortalMemoryStatBean() {
		init();
	}
	
	protected long amountOfFreeMemory = 0;
	protected long totalMemory = 0;
	
	protected Stat portalFreeMemoryPercent = null;
	
	/**
	 * Starts true, so the first reading below the threshold posts a falling event, and no rising
	 * event is posted before a fall has happened.
	 */
	protected boolean aboveThreshold = true;
	
	/**
	 * Static, so it is shared by every instance: only an init that finds it false starts a thread.
	 * Later instances build a checker and a thread object but do not start it until shutdown
	 * resets the flag.
	 */
	protected static boolean runThread = false;
	
	/**
	 * Transient, so neither the checker nor its thread is serialized with the bean.
	 */
	transient MemoryThresholdCheck memThreshChecker = null;
	transient Thread thread;
		
	public void init()
	{
		ResourceBundle res = ConfigManager.getResourceBundle();
		portalFreeMemoryPercent = new Stat("portalFreeMemoryPercent",new Long(0));
		// These keys are the ones read back by checkPortalPercentOfFreeMemThreshold; Threshold
		// defaults to 10 percent and the check delay to 60000 ms.
		portalFreeMemoryPercent.statConfigs.put( "Threshold", new EntityProperty(
						"Threshold", new Long(10), new Long( 10), 
					    res.getString("1to100percent"), res.getString("ThresholdDescription")) );
		portalFreeMemoryPercent.statConfigs.put( "ThresholdCheckDelayInMs", new EntityProperty(
						"ThresholdCheckDelayInMs", new Long(60000), new Long( 60000), 
					    res.getString("Zeroto1million"), res.getString("ThresholdCheckDelayInMsDescription")) );
		portalFreeMemoryPercent.statConfigs.put( "DoThresholdCheck", new EntityProperty(
						"DoThresholdCheck", new Boolean(true), new Boolean( true), 
					    res.getString("YesOrNo"), res.getString("DoThresholdCheckDescription") ) );
		if ( memThreshChecker == null ) {
			memThreshChecker = new MemoryThresholdCheck( this );
			if ( memThreshChecker != null ) {
				thread = new Thread( memThreshChecker );
				if ( thread != null ) {
					try {
						// The flag is set before start, so a second bean sees true and skips
						// starting its own thread.
						if ( runThread == false ) {
							runThread = true;
							thread.start();
						}
					} catch(java.lang.IllegalThreadStateException e ) {
						Debug.log( "PortalMemoryStatBean", 2, e );
						Debug.log( "PortalMemoryStatBean", 2,
								   "\nThe class PortalMemoryStatBean had an"
								    + " Illegal Thread State exception." );						
					}
				}
			}
		}
	}

	public void shutdown()
	{
		// Only clears the shared flag; no thread is stopped or joined here.
		runThread = false;
	}
	
	public Stat getPortalFreeMemoryPercent(){
		//	Get Runtime object
		Runtime runtimeInfo = Runtime.getRuntime();
		// Float division then truncation to long: 30 MB free of 128 MB total gives 0.234375, times
		// 100 is 23.4375, stored as 23.
		portalFreeMemoryPercent.value = new Long( (long) (100 * ((float) runtimeInfo.freeMemory() / runtimeInfo.totalMemory())) );
		checkPortalPercentOfFreeMemThreshold();
		return portalFreeMemoryPercent;
	}
	
	//	Posts an event once the percent of 
	//	memory free falls below the amount specified
	//	and again once it rises to a level above that.
	protected boolean checkPortalPercentOfFreeMemThreshold() {
		if ( portalFreeMemoryPercent.statConfigs != null ) {
			EntityProperty doCheck =
				(EntityProperty) portalFreeMemoryPercent.statConfigs.get("DoThresholdCheck");
			// A missing DoThresholdCheck entry counts as enabled; an explicit false returns false
			// without touching aboveThreshold.
			if ( ( doCheck != null ) && (((Boolean) doCheck.getValue()).booleanValue() != true )) {
				return false;
			}
			EntityProperty threshold = (EntityProperty) portalFreeMemoryPercent.statConfigs.get("Threshold");
			if ( threshold != null ) {
				if ( aboveThreshold ) {
					// Falling needs the value strictly below the threshold and rising needs it
					// strictly above, so with threshold 10, readings of 9, 10, 11 post a falling
					// event at 9, nothing at 10 and a rising event at 11.
					if ( ((Long)portalFreeMemoryPercent.value).longValue() < ((Long) threshold.getValue()).longValue() )  {
						aboveThreshold = false;
						MemoryThresholdChangeEvent memoryThreshChngEvent = new MemoryThresholdChangeEvent();
						memoryThreshChngEvent.aboveThreshold = aboveThreshold;
						memoryThreshChngEvent.eventTriggerValue = ((Long)portalFreeMemoryPercent.value).longValue();
						memoryThreshChngEvent.thresholdValue = ((Long) threshold.getValue()).longValue();
						PortalEventManager.postEvent( memoryThreshChngEvent );
					}	
				}
				else if ( ((Long)portalFreeMemoryPercent.value).longValue() > ((Long) threshold.getValue()).longValue() ) {
						aboveThreshold = true;
						MemoryThresholdChangeEvent memoryThreshChngEvent = new MemoryThresholdChangeEvent();
						memoryThreshChngEvent.aboveThreshold = aboveThreshold;
						memoryThreshChngEvent.eventTriggerValue = ((Long)portalFreeMemoryPercent.value).longValue();
						memoryThreshChngEvent.thresholdValue = ((Long) threshold.getValue()).longValue();
						PortalEventManager.postEvent( memoryThreshChngEvent );
				}
			}
		}
		// Also returned unchanged when statConfigs or the Threshold entry is absent and no
		// comparison was made.
		return aboveThreshold;
	}
	
    /**
     * Creates one bean, which may start the checker thread, prints one reading, waits for Enter,
     * then clears the run flag.
     */
    public static void main(String[] args) {
    	  PortalMemoryStatBean pmsb = new PortalMemoryStatBean();
            System.out.println("\nPercent of total mem that is currently free = " + 
            		                    pmsb.getPortalFreeMemoryPercent());
            System.out.println("\n\nPress the return key to shut down the thread.");
	        try { System.in.read(); } catch (IOException ioe) {}
	        System.out.println("\n About to shut down.");
	        pmsb.shutdown();
    }

}
