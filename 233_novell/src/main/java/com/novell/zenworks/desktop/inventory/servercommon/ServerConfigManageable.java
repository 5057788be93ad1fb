package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

/**
 * This class stubs in a service for reading the config data and putting it in the
 * classes.  Once that has been accomplished, the service returns to a stopped state.
 *
 */
public class ServerConfigManageable implements ManageableService
{
	/**
	 * Stop the service
	 * @param ssc The listener giving the current state
	 */
	public void stop(ServiceStatusChangeListener ssc)
	{
		// stopped
		ssc.setState(0);
	}

	/**
	 * Pause the service.  This is optional.
	 * @param ssc The listener giving the current state
	 */
	public void pause(ServiceStatusChangeListener ssc)
	{
		// paused
		ssc.setState(4);
	}

	/**
	 * Resume a paused service.  Since there is no pause, there is really no need for resume.
	 * @param ssc The listener giving the current state
	 */
	public void resume(ServiceStatusChangeListener ssc)
	{
		// running
		ssc.setState(2);
	}

}
