/*
 * Holds the managed services and drives their lifecycle. initLoader fills a table of Process
 * objects, keyed by upper-case service name, from a properties resource; every other call only
 * reads that table, so initLoader must run first. Each single-service call upper-cases the
 * requested name, looks it up and forwards to the matching Process method, turning failures into
 * ServiceManagerException or NoSuchClassException. Bulk loading picks processes by type, sorts
 * them with Sorter and starts each one in turn. The constructor starts the ServiceCleaner thread,
 * which the shutdown path uses.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.ini.parser.ParseException;
import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.servicemanager.util.Sorter;
import com.novell.utility.trace.Tracer;

import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** Keeps the services of a <b>Service Manager</b> process and
 *  loads, starts, stops, pauses, resumes and lists them.
 */
public class ServiceManagerEngine {

	private static final String ID                   = "Service Manager";
    private static final String NAME                 = "Service Manager";

    /** Controls tracing of internal state */
    private Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);

    private String serviceManagerName;

    /** default prop file name */
    private String propFileName;

    /** Services table. Contains Process objects by upper-case name */
    private Hashtable services = new Hashtable();

    /** Thread group handed to the service database when the services are built */
    private ThreadGroup threadGroup;

    /** Monitors threads for the shutdown process */
    ServiceCleaner cleaner = new ServiceCleaner();

	/** Constructor.
    * @param name Service manager name.
    */
    
    ServiceManagerEngine( String name )
    {
		serviceManagerName = name;

		propFileName = System.getProperty("MgrPropName");

    	if(propFileName == null || propFileName.length() == 0)
    	{
    		propFileName = "/ServiceManager.properties";
    	}
    	else
    	{
    		propFileName = "/"+propFileName;
    	}
		cleaner.start();
	}

    /**
     * Stops each service whose state is running or paused and leaves the rest. An exception from
     * process.stop leaves the loop, so services later in the enumeration are not stopped;
     * stopService wraps that exception.
     */
    private void terminateServiceManager()
        throws ServiceManagerException
    {
    	Process process;
		tracer.out(Tracer.DEBUG10, "Terminating service manager " );
    	for( Enumeration e = services.keys(); e.hasMoreElements(); )
        {
        	process = (Process)services.get(e.nextElement());
    		int state = process.getState();
			// Only running (2) or paused (3) services need stopping
			if(state == 2 ||
								state == 3)
        	{
				tracer.out(Tracer.DEBUG10, "Stopping '"+ process.serviceName +"'" );
        		process.stop();
				tracer.out(Tracer.DEBUG10, "'"+ process.serviceName +"'," +
												" stopped successfully" );
        	}
        	cleaner.addToDeadList(cleaner.getThreadGroup());
        }
    }

	/**
	 * Throws ParseException or FileNotFoundException when the properties resource cannot be read
	 * or parsed, and main then exits with the startup-failure code.
	 */
	void initLoader()
		throws ParseException, FileNotFoundException
	{
		ServiceDatabase sdb = new ServiceDatabase( this, tracer );

		// A new thread group, named after the manager, is created for each call and passed to the
		// service database along with the table.
		threadGroup = new ThreadGroup( serviceManagerName );
		// Fill table "services" with Process objects
		sdb.buildServiceList(services, threadGroup, propFileName );
	}

	/**
	 * Selects the autoload services from the whole table and starts them in sorted order. An empty
	 * selection is only traced.
	 */
	void autoLoadServices()
	{
    	Process process;
		Vector autoLoadServices = new Vector();

		tracer.out(Tracer.DEBUG1, "Autoloading system services " );

    	for( Enumeration e = services.keys(); e.hasMoreElements(); )
        {
        	process = (Process)services.get(e.nextElement());

			// Load type 1 with service type 0 marks an autoload service
			if(process.loadType == 1 &&
								process.serviceType == 0)
        	{
				autoLoadServices.addElement(process);
			}
		}

		if(autoLoadServices.size() == 0)
		{
			tracer.out(Tracer.DEBUG1, "No autoload services defined");
			return;
		}

		loadServiceList( autoLoadServices );
    }

	/**
	 * Selects processes whose service type equals the given level exactly. The level text is used
	 * only for trace messages.
	 */
	void loadSystemServices( int serviceTypeLevel)
	{
    	Process process;
        String levelstr;
		Vector systemServicesList = new Vector();

		levelstr = ServiceDescriptor.getServiceTypeText(serviceTypeLevel).toLowerCase();
		tracer.out(Tracer.DEBUG1, "Autoloading "+levelstr+" services" );

    	for( Enumeration e = services.keys(); e.hasMoreElements(); )
        {
        	process = (Process)services.get(e.nextElement());

			if(process.serviceType == serviceTypeLevel)
        	{
				systemServicesList.addElement(process);
        	}
        }

		if(systemServicesList.size() == 0)
		{
			tracer.out(Tracer.DEBUG1, "No "+levelstr+" services defined");
			return;
		}

		loadServiceList(systemServicesList);
	}

	/**
	 * Copies the selection into an array, sorts it and starts each service by name. A failure
	 * while starting one service is swallowed so the rest are still tried; any other error aborts
	 * the whole list and is reported once.
	 */
	void loadServiceList(Vector systemServicesList)
	{
		int size = systemServicesList.size();
		// The guard is needed because the sort below reads serviceArray[0], which would throw on
		// an empty array.
		if (size == 0)
		{
			return;
		}
        Process[] serviceArray;

        try
		{
            serviceArray = new Process[size];

            // Convert vector table to Process elements
            for(int i = 0; i < size; i++ )
            {
                serviceArray[i] = (Process)systemServicesList.elementAt(i);
            }

            // Sort list
            Sorter.sort(serviceArray, serviceArray[0]);

			if( tracer.traceEnabled(Tracer.DEBUG10) )
            {
				tracer.out(Tracer.DEBUG5,"Load sequence ..");
				for(int i = 0; i < size; i++ )
				{
                    tracer.out(Tracer.DEBUG5,
                    	i + ") (" + serviceArray[i].loadSequence +
							") " + serviceArray[i].serviceName);
				}
			}

            // Load services defined in the list
            for(int i = 0; i < size; i++ )
            {
            	if( tracer.traceEnabled( Tracer.DEBUG10 ) )
                {
					tracer.out(Tracer.DEBUG1, "Autoloading, system service name" +
								" =  " + serviceArray[i].serviceName +
								" class =" + " " + serviceArray[i].className);
                    for( int j = 0; j < serviceArray[i].params.length; ++j )
                    {
                        tracer.out(Tracer.DEBUG5, "param[" + j + "] = " +
                        	serviceArray[i].params[j] );
					}
				}

            	try
                {
					// Start the Process referenced by serviceArray[i]
					startService(serviceArray[i].serviceName );
					tracer.out(Tracer.DEBUG1,
						"Successfully autoloaded service, " +
						serviceArray[i].serviceName );
                }
                catch(Throwable err)
                {
                	// startService has already reported the failure
                }
            }
        }
        catch(Throwable err)
        {
        	tracer.reportSync(Tracer.ERROR, "Error while autoloading services, ",  err);
        }

    }

	/** Load a service */
	public void loadService( String serviceName )
    	throws NoSuchClassException
    {
		try
        {
			Process process = (Process)services.get(serviceName.toUpperCase());
			if( process == null )
            {
				return;
			}
			process.load();
			tracer.out(Tracer.DEBUG1, "Successfully loaded '"+
								serviceName + "', ");  
        }
        catch(Exception e) {
			tracer.out(Tracer.DEBUG1, "Failed to load '"+
								serviceName + "', "+ e );
            throw new NoSuchClassException( e.getMessage() );
        }
    }

    /** Unload a service (does nothing at this time) */
    public void unloadService( String serviceName )
    {
	}

	/** Start a service */
	public void startService( String serviceName )
    	throws NoSuchClassException,
    			MethodNotFoundException,
    			ServiceManagerException
    {
		try
        {
			Process process = (Process)services.get(serviceName.toUpperCase());
			if( process != null )
			{
				process.start();
				tracer.out(Tracer.VERBOSE, "Service '"+
					serviceName + "', started successfully");
				return;
			}
        	// Process not found service invalid 
			throw new ServiceManagerException("Service '"+
				serviceName + "' not found in '"+ serviceManagerName +
				"' process.");
		}
		//
		// Catch and report each specific error
		//
		catch(NoSuchClassException e)
        {
			tracer.reportSync( Tracer.ERROR,
							   "Failed to start '"+
							   serviceName + "', "+ e, e);
            throw e;
        }
        catch(MethodNotFoundException e)
        {
			tracer.reportSync( Tracer.ERROR,
							   "Failed to start '"+
							   serviceName + "', "+ e, e);
            throw e;
        }
        catch(ServiceManagerException e)
        {
			tracer.reportSync(Tracer.ERROR, "Failed to start '"+
				serviceName + "', "+ e, e);
        	throw e;
        }
        catch(Throwable e)
        {
			tracer.reportSync(Tracer.ERROR, "Failed to start '"+
				serviceName + "', "+ e, e);
			throw new ServiceManagerException(e.toString());
        }
    }

    /** Stop a service, or the whole manager when the name is "*" */
    public void stopService( String serviceName )
		throws ServiceManagerException
    {
		//
		// Handle the case when the name of the service is the wildcard which
		// tells us to shutdown the manager
		//
        if( serviceName.equalsIgnoreCase("*") ) {
        	tracer.out(Tracer.DEBUG5, "Terminating service manager");
	        try {
				terminateServiceManager();
	        }
	        catch(Exception e) {
				throw new ServiceManagerException(
					"Service Manager process '"+
					serviceManagerName + "' failed to stop: " + e );
	        }
	        return;
        }
        //
        // Stop an actual service instead of the entire manager
        //
		Process process;
		try
        {
        	tracer.out( Tracer.DEBUG5, "Attempting to stop '"+
				serviceName + "', ");
    		process = (Process)services.get(serviceName.toUpperCase());
			if( process != null )
            {
				process.stop();
				return;
			}
        	// Process not found service invalid service name
			throw new ServiceManagerException("Service '"+
				serviceName + "' not found in '"+
				serviceManagerName + "' process.");
		}
        catch( ServiceManagerException e) {
        	throw e;
        }
        catch(Throwable e)
        {
			throw new ServiceManagerException("Service '"+
				serviceName + "' in '" + serviceManagerName +
				"' process failed to stop.");
        }
    }

    /** Pause a service */
    public void pauseService( String serviceName )
   		throws ServiceManagerException
   	{
        Process process;
        try
        {
        	tracer.out( Tracer.DEBUG5, "Attempting to pause '"+
				serviceName + "', ");
        	process = (Process)services.get(serviceName.toUpperCase());
        	if( process == null )
            {
        		return;
        	}
        	process.pause();
		}
        catch(Throwable e)
        {
			throw new ServiceManagerException("Service '" +
				serviceName + "', failed to pause");
        }
    }

    /** Resume a paused service */
    public void resumeService( String serviceName )
		throws ServiceManagerException
   	{
    	Process process;
        try
        {
			tracer.out( Tracer.DEBUG5, "Attempting to resume '"+
			serviceName + "', ");
    		process = (Process)services.get(serviceName.toUpperCase());
        	if( process == null )
            {
				return;
			}
            process.resume();
		}
        catch(Throwable e)
        {
			throw new ServiceManagerException("Service '" +
				serviceName + "', failed to resume");
        }
    }

	/** Get list of all services in the service manager process and their states
	* @return The list of services
	*/
    public ServiceData[] getServiceList()
    {
    	Process process;
        ServiceData service;
        ServiceData[] serviceList = null;
        int i = 0;

        tracer.out(Tracer.DEBUG10, "Getting service list " );
        // Sized from the table just before the loop, so each entry fills exactly one slot.
        serviceList = new ServiceData[ services.size() ];
    	for( Enumeration e = services.keys(); e.hasMoreElements(); )
        {
        	process = (Process)services.get(e.nextElement());

            service = new ServiceData();

            // Process through additional information
            service.serviceName = process.serviceName;
            service.className = process.className;
            service.params = process.params;
            service.propList = process.getPropertiesArray();
            service.loadType = (short)process.loadType;
            service.serviceType = (short)process.serviceType;
            service.restartOption = (short)process.restartOption;
            service.loadSequence = (short)process.loadSequence;
            service.state = (short)process.getState();
            service.extendedControls = process.supportsExtendedControls();

            // Copy into serviceList structure
            serviceList[i++] = service;
        }
        return serviceList;
    }
}
