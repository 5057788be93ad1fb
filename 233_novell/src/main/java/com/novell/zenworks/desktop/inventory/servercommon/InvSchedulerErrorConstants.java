package com.novell.zenworks.desktop.inventory.servercommon;

/**
 * Relevant errors that are logged from this class
 * 
 */
public interface InvSchedulerErrorConstants
{
	/**
	 * Cannot start the scheduler
	 */
	public static final int UNABLE_TO_START_SCHEDULER = 501;

	/**
	 * Error: Unable to refresh the schedule
	 */
	public static final int FAILED_TO_REFRESH_SCHEDULE = 502;
	
}
