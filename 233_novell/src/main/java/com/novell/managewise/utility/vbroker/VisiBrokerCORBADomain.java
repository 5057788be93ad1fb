package com.novell.managewise.utility.vbroker;

import com.novell.managewise.utility.CORBADomain;
import com.novell.orb.service.naming.NamingService;
import com.novell.orb.service.naming.NamingServiceException;
import com.novell.orb.service.naming.NotFound;
import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.interceptor.HandlerRegistry;
import com.visigenic.vbroker.interceptor.HandlerRegistryHelper;
import com.visigenic.vbroker.interceptor.ImplEventHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Object;

/**
 * This class provides the VisiBroker support for the {@link CORBADomain}s, in 
 * cooperation with the {@link VisiBrokerCORBADomainProvider}.  This should never 
 * be instantiated directly -- please use {@link CORBADomainProvider}.
 *
 * 
 * @see CORBADomain
 * @see CORBADomainProvider
 * @see VisiBrokerCORBADomainProvider
 */

class VisiBrokerCORBADomain extends CORBADomain
{
    
    private String domainName;
    private String hostNameOrAddr;
    private ORB orb;
    private BOA boa;
    private NamingService namingService;
    private HandlerRegistry handlerRegistry;

    // If this is true, the simple custom naming service that ships with the
    // Novell ORB is used instead of the normal VisiBroker name service,
    // osagent.
    private static boolean useSimpleNamingService = true;
    private static Properties orbDefaultProperties;

    private static Tracer tracer = Tracer.getTracer("VisiBrokerCORBADomain", 
                                                    "VisiBrokerCORBADomain",
                                                    Tracer.BACKGROUND);

    /**
     * Loaded once per class. A missing resource leaves the properties empty, so the simple naming
     * service is used by default.
     */
    static
    {
        orbDefaultProperties = new Properties();
        InputStream inputStream =
            (VisiBrokerCORBADomain.class.getResourceAsStream("/CORBA.properties"));
        try
        {
            if (inputStream != null)
            {
                inputStream = new BufferedInputStream(inputStream);
                orbDefaultProperties.load(inputStream);
                inputStream.close();
            }

            // Determine whether we should use the simple naming service or not.
            useSimpleNamingService =
                orbDefaultProperties.getProperty("UseSimpleNamingService", "true").equals("true");
        }
        catch (IOException ex)
        {
            tracer.out(Tracer.DEBUG1, "No CORBA.properties file found, using defaults.");
        }
        // The locator is disabled whenever the simple naming service is used.
        orbDefaultProperties.put("ORBdisableLocator",
                                 useSimpleNamingService ? "true" : "false");
    }

    /**
     * Constructs a new CORBADomain instance with the specified name and network 
     * access point.
     * 
     * @param domainName  the name of the domain.
     * @param hostNameOrAddr  the network access point.  This may be either a 
     *   host name or IP address.  It is the host upon which the naming service 
     *   will use to obtain access to remote object services.
     */
    VisiBrokerCORBADomain(String domainName, String hostNameOrAddr)
    {
        this.domainName = domainName;
        this.hostNameOrAddr = hostNameOrAddr;

        // Cloned so each domain's agent address does not change the shared defaults.
        Properties props = (Properties) orbDefaultProperties.clone();
        props.put("ORBagentAddr", hostNameOrAddr);

        try
        {
            // This needs the props containing ORBagentAddr and ORBdisableLocator for the chosen
            // naming mode.
            orb = ORB.init((String[]) null, props);
            boa = orb.BOA_init();
            if (useSimpleNamingService)
            {
                namingService = new NamingService(orb, 
                                                  InetAddress.getByName(hostNameOrAddr));
            }
            // This is always resolved, even when the simple naming service is not used.
            handlerRegistry = 
                HandlerRegistryHelper.narrow(orb.resolve_initial_references("HandlerRegistry"));
        }
        catch (NamingServiceException ex)
        {
            String msg;
            if (domainName == null || domainName.length() == 0)
            {
            msg = "A problem occurred in setting up CORBA access to " +
                "\"" + hostNameOrAddr + "\".  The NamingServer on that machine " +
                "is probably not running.";
            }
            else
            {
            msg = "A problem occurred in setting up CORBA access to domain " +
                "\"" + domainName + "\" on \"" + hostNameOrAddr + "\".  The " +
                "NamingServer on that machine is probably not running.";
            }
            // A NamingServiceException is reported as a communication problem; every other failure
            // is wrapped as CORBADomainException.
            throw new CommunicationProblemException(msg, ex);
        }
        catch (Exception ex)
        {
            throw new CORBADomainException("A problem occurred in setting up CORBA " +
                                           "access to domain \"" + domainName + "\" " +
                                           "on \"" + hostNameOrAddr + "\".", ex);
        }
    }

    /**
     * Returns the domain name of this CORBADomain instance.
     * 
     * @return  the domain name of this CORBADomain instance.
     */
    public String getDomainName()
    {
        return domainName;
    }

    /**
     * Returns the network access point (host name or IP address) of this 
     * CORBADomain instance.  This is the host that the naming service will use 
     * when it needs to create a connection to remote object services.
     * 
     * @return  the network access point (host name or IP address) of this 
     * CORBADomain instance
     */
    public String getHostNameOrAddr()
    {
        return hostNameOrAddr;
    }

    /** 
     * Constructs the proper naming service name for a service with the 
     * given id, as used with the Novell ORB "simple" naming service.
     * 
     * @param  repositoryTypeId  the repository type id.
     * @param  serviceName  the service name.
     * @return the proper naming service name.
     */
    private String constructNamingServiceName(String repositoryTypeId, 
                                              String serviceName)
    {
        // Example: "IDL:Foo:1.0" with "svc" gives "IDL:Foo:1.0|svc". Registration, removal and
        // lookup must all build the name this same way.
        return repositoryTypeId + "|" + serviceName;
    }

    /**
     * Activates the object implementation.  This method can be used when
     * the server has finished the initialization of an object and is ready to 
     * have client requests dispatched to it.
     * 
     * @param object  the CORBA object to be activated.
     */
    public void activateObject(Object object)
    {
        boa.obj_is_ready(object);
    }

    /**
     * Deactivates the object implementation.  This method can be used when
     * a server no longer wishes to have requests dispatched to an object 
     * implementation.  This does not affect object references previously 
     * generated in this process.  The "object_not_exist" exception is returned
     * to previously generated object references that are associated with this 
     * implementation.
     * 
     * @param object  the CORBA object to be deactivated.
     */
    public void deactivateObject(Object object)
    {
        boa.deactivate_obj(object);
    }

    /**
     * Registers a service with the naming service so other objects can find
     * it.  The object is also activated.  To undo this, the object should be 
     * deactivated using {@link #deregisterService}.
     * 
     * @param repositoryTypeId  the repository type id of the service.
     * @param serviceName  the service name.
     * @param object  the CORBA object of the service to be registered.
     */
    public void registerService(String repositoryTypeId, String serviceName, 
                                Object object)
    {
        // A name mismatch is rejected before activation, so nothing needs undoing in that case.
        if (!serviceName.equals(object._object_name()))
        {
            throw new IllegalArgumentException("serviceName must match the " +
                                               "CORBA object's name");
        }
        activateObject(object);
        // The object is already active here, so a failed check deactivates it before throwing.
        if (!object._repository_id().equals(repositoryTypeId))
        {
            deactivateObject(object);
            throw new RuntimeException("VisiBrokerCORBADomain: " +
                                       "repositoryTypeId does not match the " +
                                       "CORBA object");
        }
        if (useSimpleNamingService)
        {
            try
            {
                // The name is built from the object's own id and name, which the checks above have
                // matched to the arguments.
                namingService.rebind(constructNamingServiceName(object._repository_id(), 
                                                                object._object_name()), 
                                     object);
            }
            catch (Exception ex)
            {
                // If binding fails the activation is undone, so a failed registration leaves the
                // object inactive.
                deactivateObject(object);
                throw new CORBADomainException("A problem occurred in " +
                                               "registering the object '" +
                                               object._object_name() + "' " +
                                               "with the CORBA naming service.",
                                               ex);
            }
        }
    }

    /**
     * Deregisters a service with the naming service so other objects won't find
     * it.  The object is also deactivated.
     * 
     * @param object  the CORBA object of the service to deregister and 
     *   deactivate.
     */
    public void deregisterService(Object object)
    {
        if (useSimpleNamingService)
        {
            try
            {
                // If unbinding fails, the exception is thrown before deactivation, so the object
                // stays active.
                namingService.unbind(constructNamingServiceName(object._repository_id(),
                                                                object._object_name()));
            }
            catch (Exception ex)
            {
                throw new CORBADomainException("A problem occurred in " +
                                               "deregistering the object '" +
                                               object._object_name() + "' " +
                                               "with the CORBA naming service.",
                                               ex);
            }
        }
        deactivateObject(object);
    }

    /**
     * Given a (presumably remote) object reference, returns a new object
     * reference that calls the object locally.  (It is implemented by using
     * the ORB's object_to_string and string_to_object methods.)
     * 
     * <P><I>This should never be necessary, but if it
     * needs ever to happen it requires extension of CORBADomain.  
     * We might want to do this if we discover that a particular interceptor 
     * is interfering with the CORBA call, but we don't know which interceptor. 
     * We could localize the object and see whether our call starts working; 
     * then we'd know which interceptor to remove.</I>
     * 
     * @param remoteObject  the object to be localized.
     * @return an object reference that calls the specified object locally.
     */
    public Object localizeObject(Object remoteObject)
    {
        // Round-tripping through the string form gives a fresh reference to the same object.
        String str = orb.object_to_string(remoteObject);
        Object newObject = orb.string_to_object(str);
        return newObject;
    }

    /**
     * Registers an event handler with the handler registry so the event handler
     * can be called before a remote interface. The event handler is 
     * a handler to preprocess the CORBA calls before calling the remote
     * interface.
     * 
     * @param object the CORBA object of the service to be registered.
     * @param eventHandler the implementation of ImplEventHandler.
     */
    public void registerEventHandler(Object object,ImplEventHandler eventHandler)
    {
        try
        {
            handlerRegistry.reg_obj_impl_handler(object,eventHandler);
        }
        catch (Exception ex)
        {
            throw new CORBADomainException("A problem occurred in " +
                                           "registering a CORBA event handler",
                                           ex);
        }
    }

    /**
     * Deregisters an event handler with the handler registry.
     * 
     * @param object the CORBA object of the service to be registered.
     * @param eventHandler the implementation of ImplEventHandler.
     */
    public void deregisterEventHandler(Object object,ImplEventHandler eventHandler)
    {
        try
        {
            // Only the object is used for removal; the eventHandler argument is ignored.
            handlerRegistry.unreg_obj_impl_handler(object);
        }
        catch (Exception ex)
        {
            throw new CORBADomainException("A problem occurred in " +
                                           "deregistering a CORBA event handler",
                                           ex);
        }
    }

    /**
     * Returns a CORBA object reference for a service with the specified 
     * repository type id, service name, and kind of service.  The specified
     * id and name should both match the id and name used when the service 
     * registered.
     * 
     * <P>The specified "kind" of service is optional; it can be set to an empty
     * string or null if the service was not registered with a specified kind of
     * service.  If the service was registered with a kind of service, then 
     * that kind of service name must appear here.

     * <P>For VisiBroker, this routine resolves the service through the simple
     * naming service when it is in use, and otherwise binds to it through the
     * ORB using the OSAgent.
     * 
     * @param repositoryTypeId  the repository type id of the desired service. 
     * @param serviceName  the service name.
     * @param kindOfService  the "kind" of service, for finer level of 
     *   granularity.
     * @return a CORBA object reference of the desired service.
     */
    public Object getServiceReference(String repositoryTypeId, String serviceName,
                                      String kindOfService)
    {
        Object object = null;
        RuntimeException exception = null;
        try
        {
            // With the simple naming service, kindOfService is not used.
            if (useSimpleNamingService)
            {
                object = namingService.resolve(constructNamingServiceName(repositoryTypeId, 
                                                                          serviceName));
            }
            else
            {
                object = orb.bind(repositoryTypeId, serviceName, kindOfService, 
                                  null);
            }
        }
        catch (NotFound ex)
        {
            exception = ex;
        }
        catch (OBJECT_NOT_EXIST ex2)
        {
            exception = ex2;
        }
        catch (NO_IMPLEMENT ex2)
        {
            exception = ex2;
        }
        // Only these three failures count as "not found"; any other runtime exception is passed on
        // unwrapped.
        if (exception != null)
        {
            throw new ServiceNotFoundException("The remote service named " +
                                               "\"" + serviceName + "\" was not " +
                                               "found.  It probably is not" +
                                               " running at this time.",
                                               exception);
        }
        return object;
    }

    /**
     * Returns a CORBA object reference for a service with the specified 
     * repository type id and service name.  The specified id and name should
     * both match the id and name used when the service registered.
     * 
     * <P>For VisiBroker, this routine resolves the service through the simple
     * naming service when it is in use, and otherwise binds to it through the
     * ORB using the OSAgent.
     * 
     * @param repositoryTypeId  the repository type id of the desired service. 
     * @param serviceName  the service name.
     * @return a CORBA object reference of the desired service.
     */
    public Object getServiceReference(String repositoryTypeId, String serviceName)
    {
        return getServiceReference(repositoryTypeId, serviceName, null);
    }

    /**
     * Releases an object reference of a service when it is no longer needed.
     * 
     * @param object  the CORBA object reference of the service to be released.
     */
    public void releaseServiceReference(Object object)
    {
        // This implementation doesn't do anything.
    }

    /**
     * Returns true if a service with the given id, service name, and kind of
     * service is alive and registered; false otherwise.  The specified
     * id and name should both match the id and name used when the service 
     * registered.
     * 
     * @param repositoryTypeId  the repository type id of the desired service.
     * @param serviceName  the service name.
     * @param kindOfService  the "kind" of service, for finer level of 
     *   granularity.
     * @return  true if a service with the given id, name, and kind of
     *   service is alive and registered; false otherwise.
     */
    public boolean isServiceRegistered(String repositoryTypeId, String serviceName,
                                       String kindOfService)
    {
        boolean result;
        try
        {
            // Here a service counts as registered when it resolves. The reference is not released.
            getServiceReference(repositoryTypeId, serviceName, kindOfService);
            result = true;
        }
        catch (ServiceNotFoundException e)
        {
            result = false;
        }
        return result;
    }

    /**
     * Returns true if a service with the given id and name is alive and
     * registered; false otherwise.  The specified
     * id and name should both match the id and name used when the service 
     * registered.
     * 
     * @param repositoryTypeId  the repository type id of the desired service.
     * @param serviceName  the service name.
     * @return  true if a service with the given id and name is alive and
     *   registered; false otherwise.
     */
    public boolean isServiceRegistered(String repositoryTypeId, String serviceName)
    {
        return isServiceRegistered(repositoryTypeId, serviceName, null);
    }

    /**
     * Waits for the server (ORB) to shut down.  The calling thread will wait
     * and the method will not return until the server is shut down.
     * 
     * <P>For VisiBroker, this calls the underlying BOA's impl_is_ready().
     */
    public void waitForShutdown()
    {
        // Blocks the calling thread; it returns only when the BOA stops.
        boa.impl_is_ready();
    }

    /**
     * This method is provided for pretested legacy code that used VisiBroker.
     * 
     * @param domainName  the name of the domain.
     * @param hostNameOrAddr  the host name or IP address of the domain's 
     *   primary server.
     * @return the ORB associated with the specified domain.
     */
    public ORB getORB(String domainName, String hostNameOrAddr)
    {
        // The arguments are ignored; the ORB belongs to this domain instance.
        return orb;
    }
    /**
     * This method is provided for pretested legacy code that used VisiBroker.
     * 
     * @param domainName  the name of the domain.
     * @param hostNameOrAddr  the host name or IP address of the domain's 
     *   primary server.
     * @return the BOA associated with the specified domain.
     */
    public BOA getBOA(String domainName, String hostNameOrAddr)
    {
        return boa;
    }

}
