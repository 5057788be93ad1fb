/*
 * Runs a service manager process and exposes it as a CORBA object. main builds the engine and
 * loads one level of system services. It then checks the naming service for an instance already
 * registered under the same name, registers itself, loads the remaining system and autoload
 * services, and waits for shutdown. Every remote control call is forwarded unchanged to the shared
 * ServiceManagerEngine. Clients reach a running manager through connectToServiceManager, which
 * derives the registered name by the same rules main uses.
 */
package com.novell.utility.servicemanager;

import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;

/** The main entry point for the <b>Service Manager</b>. It provides
 *  interfaces to control its services. A service may use
 *  one program for starting another service. Therefore Service Manager is a
 *  directory of services that perform and/or participate in performing
 *  particular functions within an self contained environment.
 *  This gives the whole configuration a stable, predictable and tunable
 *  environment.
 *
 */
public class ServiceLoader extends _ServiceManagerImplBase {

	/**
	 * Starts every registered name; the full name is this prefix, a bar, then the manager name.
	 */
	public static final String CORBA_NAME_PREFIX		= "ServiceManager";
	private static final String ID             			= "Service Manager";
    private static final String NAME               		= "Service Manager";

    /** Controls tracing of internal state */
    private static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);

	/**
	 * The shared engine that carries out every remote control call received by this object.
	 */
	ServiceManagerEngine serviceManagerEngine;
	CORBADomain corbaDomain;

	private static String corbaDomainName = null;

	// Exit codes
	static final int EXIT_NORMAL						= 0;
	/**
	 * Returned by main when any startup step outside the prior-instance check throws.
	 */
	static final int EXIT_STARTUP_FAILED				= -1;
	/**
	 * Returned when this manager's name is already registered for this host, before this instance
	 * registers anything.
	 */
	static final int EXIT_ALREADY_RUNNING				= -2;
	/**
	 * Returned when the registration check itself throws, so startup stops without registering.
	 */
	static final int EXIT_PRIOR_INSTANCE_DETECTION_FAILED= -3;

	/** Constructor.
    * @param name Service name.
    * @param domain Object Request Broker registry.
    * @param sme Engine that manages the services.
    */
    
	ServiceLoader( String name,
					CORBADomain domain,
					ServiceManagerEngine sme )
	{
		// The name handed to the base class is the same name main registers in the naming service.
		super( name );

		corbaDomain = domain;
		serviceManagerEngine = sme;
	}

	/**
	 * For example, manager name Alpha gives ServiceManager|Alpha. Server and clients both build
	 * the name here, so they find each other only if they pass the same manager name.
	 */
	public static String getCORBAServiceName( String managerName, CORBADomain domain)
	{
		return CORBA_NAME_PREFIX+"|"+managerName;
	}

	/**
	 * A null or empty host means the local machine, given as its numeric IP address text; if the
	 * local host cannot be resolved, InetAddress throws.
	 */
	static public String getProcessedHostName(String hostname) throws Exception
	{
		String phn=hostname;
		if (null == phn || phn.length()==0)
		{
			phn = InetAddress.getLocalHost().getHostAddress();
		}
		return phn;
	}

 	/**
 	 * A null or empty name falls back to a fixed default, so a client given no name reaches a
 	 * server started without the MgrName property.
 	 */
 	static public String getProcessedServiceManagerName(String name) throws Exception
	{
 		String psmn=name;
 		if (null == name || name.length()==0)
 		{
 			psmn = "Novell:MW:ServiceLoader" ;
  	 	}
 		return psmn;
 	}

	/** Connect to the service manager */
	static public ServiceManager connectToServiceManager(String hostName, String managerName) throws Exception
	{
		// Normalizes both arguments exactly as main does, so empty arguments reach the default
		// manager on the local host.
		String host = getProcessedHostName(hostName);
		String mgrNameStr = getProcessedServiceManagerName(managerName);

		CORBADomain domain = CORBADomain.getInstanceForNamingServiceHost(host);
		String serviceName = getCORBAServiceName(mgrNameStr, domain);

 		org.omg.CORBA.Object obj = domain.getServiceReference(ServiceManagerHelper.id(), serviceName);

		// narrow returns null when the reference is not a ServiceManager, so callers must check
		// the result before use.
		return ServiceManagerHelper.narrow(obj);
	}

	/** Load a service */
	public void loadService( String name )
    	throws NoSuchClassException
    {
		serviceManagerEngine.loadService( name );
	}

    /** Unload  a service */
    public void unloadService( String name )
    {
		serviceManagerEngine.unloadService( name );
	}

    /** Start a service */
    public void startService( String name )
    	throws NoSuchClassException,
    			MethodNotFoundException,
    			ServiceManagerException
    {
    	serviceManagerEngine.startService( name );
    }

    /** Stop a service, or the whole manager when the name is "*" */
    public void stopService( String name )
		throws ServiceManagerException
    {
		serviceManagerEngine.stopService( name );
    }

    /** Pause a service */
    public void pauseService( String name )
   		throws ServiceManagerException
   	{
    	serviceManagerEngine.pauseService( name );
   	}

    /** Resume a paused service */
    public void resumeService( String name )
		throws ServiceManagerException
   	{
    	serviceManagerEngine.resumeService( name );
   	}

	/** Get list of all services in the service manager process and their states
	* @return The list of services
	*/
    public ServiceData[] getServiceList()
    {
		return serviceManagerEngine.getServiceList();
	}

	public static void main( String args[] )
    {
		ServiceManagerEngine serviceManagerEngine;
		try
        {
			// The MgrName system property names this service manager instance
    		String safeName = System.getProperty("MgrName");
        	if( safeName != null) {
        		Tracer.setClassInstanceName( safeName );
        	}

	   		// With no property set, this yields the default name, and Tracer keeps its own
	   		// instance name.
	   		String serviceManagerName = getProcessedServiceManagerName( safeName );
      		tracer.out(Tracer.BRIEF, "Initializing '" + serviceManagerName + "'..." );

            //
            // Load the services
            //
            serviceManagerEngine = new ServiceManagerEngine( serviceManagerName );
			// Reads the service definitions into the engine's table; the loads below only select
			// from that table, so this must run first.
			serviceManagerEngine.initLoader();
           	// Service type level 2 starts before the CORBA registration, while level 1 and the
           	// autoload services start only after the manager is reachable.
           	serviceManagerEngine.loadSystemServices( 2 );

			//
			//	Establish CORBA
			//
			String hostname = InetAddress.getLocalHost().getHostAddress();
			CORBADomain domain = CORBADomain.getInstanceForNamingServiceHost(hostname);
			String mainServiceName = getCORBAServiceName(serviceManagerName, domain);

			//
			//	Check for another instance of the service manager running
			//
			try
      		{
				// System.exit here ends the process at once, so the registration below never runs
				// and the existing registration is left alone.
				if( domain.isServiceRegistered(ServiceManagerHelper.id(), mainServiceName, hostname) )
				{
            		tracer.reportSync(Tracer.ERROR, ServiceManagerResources.getString("ServiceManager already running"));
            		System.exit(EXIT_ALREADY_RUNNING);
				}
			}
			catch( Exception e )
			{
				tracer.reportSync(Tracer.ERROR, ServiceManagerResources.getString("Prior instance detection failed"), e);
				System.exit(EXIT_PRIOR_INSTANCE_DETECTION_FAILED);
			}

			// Now register the *real* service
            ServiceLoader instance = new ServiceLoader(mainServiceName, domain, serviceManagerEngine);
			tracer.out(Tracer.DEBUG1, "Registering name " +  mainServiceName);
            domain.registerService(ServiceManagerHelper.id(), mainServiceName, instance);

            //
            // Time to autoload other services
            //
            serviceManagerEngine.loadSystemServices( 1 );
            serviceManagerEngine.autoLoadServices();

			tracer.out(Tracer.BRIEF, "'" + serviceManagerName + "' is ready");
			// Control stays here until waitForShutdown returns; main then exits with EXIT_NORMAL.
			domain.waitForShutdown();
        }
        catch(Exception e) {
        	// Failures from engine creation, property parsing, host lookup or registration all end
        	// up here and exit with EXIT_STARTUP_FAILED.
        	tracer.reportSync(Tracer.ERROR, ServiceManagerResources.getString("Couldn't start Service Manager"), e);
        	System.exit(EXIT_STARTUP_FAILED);
        }

        System.exit(EXIT_NORMAL);
    }

}
