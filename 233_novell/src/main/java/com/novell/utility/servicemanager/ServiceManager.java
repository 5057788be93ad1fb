package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

/**
 * Service Manager is a process that controls the life of other
 * processes. This interface provides the methods used to load, unload,
 * start, stop, pause, resume, and query processes. The
 * Service Manager provides APIs to control its processes.
 */
public interface ServiceManager
    extends org.omg.CORBA.Object
{
    /** Loads a service */
    public void loadService( String name )
    	throws NoSuchClassException, ServiceManagerException;

    /** Starts a service */
    public void startService( String name )
    	throws NoSuchClassException,
    			MethodNotFoundException,
    			ServiceManagerException;

    /** Stops a service */
    public void stopService( String name )
		throws ServiceManagerException;

    /** Pauses a service */
    public void pauseService( String name )
		throws ServiceManagerException;

    /** Resumes a service from a "paused" state */
    public void resumeService( String name )
		throws ServiceManagerException;

    /** Unloads a service */
    public void unloadService( String name )
		throws ServiceManagerException;

    /** Return detailed list of services being managed */
    public ServiceData[] getServiceList()
		throws ServiceManagerException;
}
