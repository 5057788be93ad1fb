package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

/**
 *  This class serves to make the InventoryScheduler meet the ManageableService 
 *  requirements
 */
public class InventorySchedulerManageable implements ManageableService
{
	private InventoryScheduler invSch_;

	public InventorySchedulerManageable(InventoryScheduler invSch)
	{
		invSch_ = invSch;
	}

	/**
	 * Stop the service
	 * @param ssc The listener giving the current state
	 */
	public void stop(ServiceStatusChangeListener ssc)
	{
		// stop pending
		ssc.setState(1);
		// Each pending state is set before the call and the final state after it, so the listener
		// sees the change in progress.
		invSch_.stop();
		// stopped
		ssc.setState(0);
	}

	/**
	 * Pause the service
	 * @param ssc The listener giving the current state
	 */
	public void pause(ServiceStatusChangeListener ssc)
	{
		// pause pending
		ssc.setState(5);
		// Pause removes the schedule from the scheduler rather than suspending it; resume adds the
		// same schedule object back.
		invSch_.pause();
		// paused
		ssc.setState(4);
	}

	/**
	 * Resume a paused service
	 * @param ssc The listener giving the current state
	 */
	public void resume(ServiceStatusChangeListener ssc)
	{
		// continue pending
		ssc.setState(3);
		// Resume sets state 3, the same code used for start pending.
		invSch_.resume();
		// running
		ssc.setState(2);
	}

}
