package com.novell.utility.servicemanager;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Plain CORBA struct for one service; field order must match the stream order in
 * ServiceDataHelper.
 */
public final class ServiceData
{
	// Service name e.g., loader, garbage collector
	public String serviceName;  
	
	// Class name for the JAVA class e.g., com.novell.jndi.loader.NamespacesLoader
	  public String className;  
	
	// Argument string passed to the service 
	public String[] params;  
	
	// List of the properties 
	public String[] propList;
	
	public short loadType;  // Manual or Auto start
	public short serviceType;  // User, system or boot service
	public short restartOption;  // Restart option if a service dies
	public short state;          // Running, stopped, paused, etc.	
	public short loadSequence; // Loading order of the service
	public boolean extendedControls;   // Accept stop and pause pending commands    

	public ServiceData () 
	{
	}

	public ServiceData (
			String serviceName, String className, String[] params, String[] propList, 
		    short loadType, short serviceType, short restartOption, short state,
			short loadSequence,	boolean extendedControls) 
	{
		this.serviceName = serviceName;
		this.className = className;
		this.params = params;
		this.propList = propList;
		this.loadType = loadType;
		this.serviceType = serviceType;
		this.restartOption = restartOption;
		this.state = state;
		this.loadSequence = loadSequence;
		this.extendedControls = extendedControls;	
	}
	
	/**
	 * Renders through a CORBA Any, so the text is whatever the ORB's Any.toString gives; a new ORB
	 * is initialised on every call.
	 */
	public String toString ()
	{
	    Any any = ORB.init ().create_any ();
	    ServiceDataHelper.insert (any, this);
	    return any.toString();
	}
}
