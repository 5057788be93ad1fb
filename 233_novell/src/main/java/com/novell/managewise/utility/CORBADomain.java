package com.novell.managewise.utility;

import com.visigenic.vbroker.interceptor.ImplEventHandler;

import org.omg.CORBA.BOA;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * A interface to underlying CORBA server
 *
 * <p>The CORBADomain interface provides methods to publish, deregister, activate,
 * deactivate, and obtain CORBA objects. In addition, the CORBADomain
 * represents the boundary in which clients can access CORBA objects - by
 * name. Clients wishing to access objects may do so within a specified domain
 * for the association of objects by name only.</p>
 */
public abstract class CORBADomain 
{
	/** Used to initialize the class.
	 */
	static
	{
		// The provider is fixed by class name and loaded reflectively, so it must have a public
		// no-argument constructor. The VisiBroker provider needs that ORB vendor's product, which
		// is not to be had; the served ORB's provider takes its place.
		String defaultProviderClassName = "com.novell.managewise.utility.glassfish.GlassFishCORBADomainProvider";
		
		try
		{
			// This static block runs before the field declaration below it. That declaration has
			// no initializer, so it does not overwrite the value set here.
			provider = (CORBADomainProvider)
				Class.forName(defaultProviderClassName).newInstance();
		}
		catch (Exception e)
		{
			// An unchecked exception thrown here becomes ExceptionInInitializerError on first use
			// of the class. Any later use then fails with NoClassDefFoundError.
			throw new CORBADomainException(
				"Could not load CORBADomain provider: "
				+ defaultProviderClassName,
				e);
		}
	}
	
	/** Instance of the CORBA provider for accessing CORBA servers. */
	private static CORBADomainProvider provider;

	/** Default constructor.
	 */
	protected CORBADomain()
	{
	}

	/** For the given CORBA naming service host and namespace,
	 * returns an instance of CORBADomain.
	 */
	 
	public static CORBADomain getInstanceForNamingServiceHost(
	final String namingServiceHostNameOrAddr,
	final String namingServiceNamespace)
{
	// All static factories delegate to the one provider loaded in the static block.
	return provider.getInstanceForNamingServiceHost(
		namingServiceHostNameOrAddr,
		namingServiceNamespace);
}

	/** For the given CORBA naming service host,
	 * returns an instance of CORBADomain.
	 */
	public static CORBADomain getInstanceForNamingServiceHost(
	final String namingServiceHostNameOrAddr)
{
	return provider.getInstanceForNamingServiceHost(namingServiceHostNameOrAddr);
}

	/** Returns a CORBA domain for the specified namespace.
	 */
	public static CORBADomain getInstance(final String namespace)
{
	return provider.getInstance(namespace);
}

	/** Returns the CORBA domain for the server's default domain.
	 */
	public static CORBADomain getInstanceForServerDefaultDomain()
{
	return provider.getInstanceForServerDefaultDomain();
}

	/** Returns the CORBADomain namespace.
	 * @return a String specifying the networked namespace for a given domain.
	 */
	public abstract String getDomainName();

	/** Returns the CORBADomain host or IP address.
	 * @return the host name or IP address of the CORBADomain.
	 */
	public abstract String getHostNameOrAddr();

	
	/**
	 * <p>Registers the indicated <code>serviceName</code> and
	 * <code>serviceID</code> with the underlying CORBA naming service.</p>
	 *
	 * <p>A method that can be used to publish CORBA objects to the
	 * underlying naming and activation services.</p>
	 *
	 * @param serviceName The name of the CORBA object to be published
	 * @param serviceID A String designating the CORBA object that is
	 * to be published.
	 * @param o The CORBA object that is to be published to the naming
	 * service.
	 */
	public abstract void registerService(
		final String serviceName,
		final String serviceID,
		final org.omg.CORBA.Object o);

	/** For the the specified domain, deregisters the given CORBA object
	 * from the underlying CORBA naming service.
	 *
	 * @param o The CORBA object to deregister.
	 */
	public abstract void deregisterService(final org.omg.CORBA.Object o);

	/**
	 * A method that can be used to activate CORBA objects for use within the
	 * containing domain by clients or servers.
	 * @param o The CORBA object that is to be activated.
	 */
	public abstract void activateObject(final org.omg.CORBA.Object o);

	/**
	 * A method that can be used to deactivate CORBA objects for use within the
	 * containing domain by clients or servers.
	 * @param o The CORBA object that is to be deactivated.
	 */
	public abstract void deactivateObject(final org.omg.CORBA.Object o);

	/**
	 * Returns the localized CORBA object reference.
	 * @param o the CORBA object for which a local reference is desired.
	 * @return The locally able reference to the CORBA object.
	 */
	public abstract org.omg.CORBA.Object localizeObject(final org.omg.CORBA.Object o);

	/**
	 * This permits internal subscriptions to CORBA events. The
	 * EventHandler is registered with an object.
	 * @param o The CORBA object to which the bound EventHandler
	 * will be registered for handling for subsequent events.
	 * @param eventHandler The EventHandler to be registered for the specific
	 * CORBA event.
	 */
	public abstract void registerEventHandler(
		final org.omg.CORBA.Object o,
		final ImplEventHandler eventHandler);

	/** Removes a bound EventHandler from handling CORBA event methods.
	 * @param o The CORBA object and bound EventHandler from which
	 * CORBA events will no longer be delivered for handling.
	 * @param eventHandler The EventHandler instance that will be deregistered
	 * from the CORBA object.
	 */
	public abstract void deregisterEventHandler(
		final org.omg.CORBA.Object o,
		final ImplEventHandler eventHandler);

	/** Queries the CORBA object for the space named by the specified service id
	 * from the server.
	 * @return the CORBA object with the given service ID.
	 */
	public abstract org.omg.CORBA.Object getServiceReference(
		final String serviceName,
		final String serviceID);

	/** Queries the CORBA object for the space named by the specified service id
	 * from the server.
	 * @return the CORBA object with the given service ID.
	 */
	public abstract org.omg.CORBA.Object getServiceReference(
		final String serviceName,
		final String serviceID,
		final String password);

	/**
	 * This releases a reference obtained from getServiceReference.
	 */
	public abstract void releaseServiceReference(
		final org.omg.CORBA.Object o);

	/** Returns true if the service associated with the given serviceName and
	 * serviceID is currently registered in the underlying CORBA naming service,   or false otherwise.
	 * @param serviceName the name used in regestering the service.
	 * @param serviceID the service ID used in the call to registerService().
	 */
	public abstract boolean isServiceRegistered(
		final String serviceName,
		final String serviceID);

	/** Returns true if the service associated with the given serviceName and
	 * serviceID is currently registered in the underlying CORBA naming service.
	 * @param serviceName the name associated with the service.
	 * @param serviceID the service ID of the service to check for.
	 *   Returns false otherwise.
	 */
	public abstract boolean isServiceRegistered(
		final String serviceName,
		final String serviceID,
		final String password);

	/** Causes the CORBA domain to wait until a shutdown occurs.
	 */
	public abstract void waitForShutdown();

	/** Get the ORB associated with this CORBADomain
	*/
	public abstract ORB getORB(String domainname, String hostNameOrAddr);

	/** Get the BOA associated with this CORBADomain
	*/
	public abstract BOA getBOA(String domainname, String hostNameOrAddr);

	/**
	 * This type is still a CORBA system exception (the served ORB's OBJECT_NOT_EXIST is final), so
	 * existing handlers for system exceptions catch it.
	 */
	public static class ServiceNotFoundException
		extends SystemException
	{
		public ServiceNotFoundException(String message, Throwable cause)
		{
			// The cause goes only into the message text. A null cause throws NullPointerException
			// here.
			super(message + "--" + cause.toString(), 0, CompletionStatus.COMPLETED_NO);
		}
	}
	
	/**
	 * This is unchecked and is thrown when the provider cannot be loaded.
	 */
	public static class CORBADomainException extends LinkedRuntimeException
	{
		public CORBADomainException(String message, Throwable cause)
		{
			super(message, cause);
		}
	}

	/**
	 * This is unchecked, so callers are not forced to catch communication failures.
	 */
	public static class CommunicationProblemException extends LinkedRuntimeException
	{
		public CommunicationProblemException(String message, Throwable cause)
		{
			super(message, cause);
		}
	}
}
