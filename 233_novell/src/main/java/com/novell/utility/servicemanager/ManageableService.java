package com.novell.utility.servicemanager;

/**
 * Optional controls for a service. The object is returned by its start(...) entry point.
 */
public interface ManageableService {

	//==========================================================================
	// Stop the service.  Called when this service is asked to shut down.
	//==========================================================================
	public abstract void stop(ServiceStatusChangeListener s);

	//==========================================================================
	// Pause the service.  Called when this service is asked to pause.
	//==========================================================================
	public abstract void pause(ServiceStatusChangeListener s);

	//==========================================================================
	// Resume the service.  Called when this service is asked to resume.
	//==========================================================================
	public abstract void resume(ServiceStatusChangeListener s);

}
