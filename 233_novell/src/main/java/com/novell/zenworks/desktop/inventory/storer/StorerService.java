/*
 * Lets a service manager stop, pause and resume the storer. Each call forwards to
 * StorerServiceInit.storercheckpoint, which StorerServiceInit.start creates, and reports states to
 * the listener: 1 then 0 around stop, 5 then 4 around pause, and 2 after resume.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

public class StorerService implements ManageableService
{
	private String name;
	public StorerService(String name)
	{
		this.name = name;
	}
	//stop this service
	public void stop(ServiceStatusChangeListener handle)
	{
		System.out.println(name+"Storer: attempting to stop this Service");
	handle.setState(1);
	// Needs StorerServiceInit.start to have run, since storercheckpoint is null before it.
	StorerServiceInit.storercheckpoint.stop();
	handle.setState(0);
	System.out.println(name+"Storer: stopping the Storer Service: ");
	}
	//pause this service.
	public void pause(ServiceStatusChangeListener handle)
	{
	System.out.println(name+"Storer: attempting to pause this Test Service: ");
	handle.setState(5);
	StorerServiceInit.storercheckpoint.pause();
	handle.setState(4);
	System.out.println(name+"Storer: paused the Storer Service: ");
	}
	//resume this service
	public void resume(ServiceStatusChangeListener handle)
	{
	StorerServiceInit.storercheckpoint.resume();
	handle.setState(2);
	System.out.println(name+"Storer: resuming the Storer Service ");
	}
}
