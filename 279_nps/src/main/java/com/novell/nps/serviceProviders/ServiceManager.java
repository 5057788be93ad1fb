package com.novell.nps.serviceProviders;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;
import com.novell.nps.sessionManager.PortalSession;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ServiceManager
{
	public static void init()
	{
		String[] serviceProviderClasses = ConfigManager.getSetting("ServiceProviders");
		if (serviceProviderClasses != null)
		{
			for (int i=0; i<serviceProviderClasses.length; i++)
			{
				String[] services = ConfigManager.getSetting(serviceProviderClasses[i]);
				serviceProvidersConfig.put(serviceProviderClasses[i], services);

				Vector defaultServicesProvided = new Vector();
				// Assign Services loaded from the xml to appropriate providers
				for (int j=0; j<services.length; j++)
				{
					// The first provider in the ServiceProviders order to claim a service becomes
					// its default, so later providers naming the same service never replace it.
					if (!availableServices.containsKey(services[j])) {
						String defaultSPName = ConfigManager.getSingleSetting(services[j]);
						// A provider claims a service only if the setting named by the service
						// names that provider; a missing setting makes this throw.
						if (defaultSPName.equals(serviceProviderClasses[i]))
						{
							availableServices.put(services[j], serviceProviderClasses[i]);
							// Remember which services we are the default service provider of
							defaultServicesProvided.addElement(services[j]);
						}
					}
				}
				// Every provider gets an entry, even an empty one, because
				// createAndAssignServiceProviderInstance reads this list without a null check.
				defaultServicesProvidedByProvider.put(serviceProviderClasses[i], defaultServicesProvided);
			}
		}
	}

	/**
	 * Errors from loading, instantiating or init are only logged; the return can then be null, or
	 * a provider already stored under "ServiceProvider." but not yet under its "Service." names.
	 */
	static ServiceProvider createAndAssignServiceProviderInstance(PortalSession session, String spClassName)
	{
		ServiceProvider sp = null;
		try {
			// Get a reference to the provider
			Class spClass = Class.forName(spClassName);
			sp = (ServiceProvider)spClass.newInstance();
			// Allow the new provider to initialize
			sp.init(session);
			// Put the new providers into the user's session
			session.setAttribute("ServiceProvider."+spClassName, sp);

			// Always assure access to the default services provided by the default provider
			Vector defaultServicesProvided = (Vector)(defaultServicesProvidedByProvider.get(spClassName));
			// Put all of the services this provider supplies default for in the user's session
			for (int i=0; i<defaultServicesProvided.size(); i++)
			{
				String nameOfServiceDefaultingToProvider = (String)defaultServicesProvided.elementAt(i);
				session.setAttribute("Service."+nameOfServiceDefaultingToProvider, sp);
			}
		}
		catch (Exception e)
		{
			Debug.log("Servicemanager", 1,e);
		}
		return sp;
	}



	/*
 	* Returns a reference to the service provider that provides a specific service
 	*/
	public static ServiceProvider getServiceProvider(String serviceName, PortalSession session)
	{
		// Lookup goes through the session cache first; a new provider instance is created per
		// session, not shared.
		ServiceProvider sp = (ServiceProvider)session.getAttribute("Service."+serviceName);

		if (null == sp)
		{
			// An unknown service name gives a null class name, which fails inside Class.forName
			// and leads to a null return.
			String spClassName = (String)availableServices.get(serviceName);
			sp = createAndAssignServiceProviderInstance(session, spClassName);
		}
		return sp;
	}

	public static ServiceProvider getSpecificServiceProvider(String serviceProviderName, PortalSession session)
	{
		ServiceProvider sp =
				(ServiceProvider)session.getAttribute("ServiceProvider."+serviceProviderName);

		if (null == sp)
		{
			sp = createAndAssignServiceProviderInstance(session, serviceProviderName);
		}
		return sp;
	}


	/*
 	* Returns the Enumerator that can be used to get all of the service providers available
 	*/
	public static Enumeration getProviders(PortalSession session)
	{
		// Nothing in this class adds to serviceProviders, so this enumeration is empty unless it
		// is filled elsewhere.
		return serviceProviders.elements();
	}

	private static Hashtable serviceProviders = new Hashtable();
	private static Hashtable serviceProvidersConfig = new Hashtable();
	//Revisit:  We have two maps.  We need to de-dup.
	private static Hashtable availableServices = new Hashtable();	// refers to services available by the default provider
																	// and layered on top of the dedicated map serviceProviders
	private static Hashtable defaultServicesProvidedByProvider = new Hashtable();

	public final static String DEFAULT_DIRECTORY_PROVIDER = "System.DefaultDirectoryProvider";
	public final static String SESSION_DIRECTORY_PROVIDER = "System.SessionDirectoryProvider";
}
