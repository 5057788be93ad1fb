package com.novell.utility.servicemanager;

import java.util.Properties;

/** 
* Provides methods for a service data accessor. It is intended to allow the 
* calling service to communicate its state to the service manager.
*/

public abstract interface ServiceDataAccessor 
{

	/**
	 * Returns the service's current state.
	 * 
	 * @return An <code> int </code> value for the state
	 */
	public abstract int getState();
	
	/**
	 * Returns the service name.
	 * 
	 * @return  The service name
	 */
	public abstract String getServiceName ();
	 
	/**
	 * Returns the service properties.
	 * 
	 * @return The service properties
	 */
	public abstract Properties getServiceProperties ();
	
	
	/** 
	 * Sets the service's current state.
	 * 
	 * @param state An <code>int</code> value containing the service's state.
	 */
	 public abstract void setState(int state);

}
