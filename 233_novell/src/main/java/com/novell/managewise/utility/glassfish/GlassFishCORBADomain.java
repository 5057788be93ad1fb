/*
 * Wraps one ORB and BOA created in the constructor, together with a NamingService client for the
 * domain's host, and every later method works through those three. registerService activates an
 * object, checks its first repository id, binds it under the combined name and records that name
 * in registeredNames so that deregisterService can unbind it later. Lookups resolve the same
 * combined name and turn naming failures into ServiceNotFoundException or
 * CommunicationProblemException. The event handler methods always throw.
 */
package com.novell.managewise.utility.glassfish;

import com.novell.managewise.utility.CORBADomain;
import com.novell.orb.service.naming.NamingService;
import com.novell.orb.service.naming.NamingServiceException;
import com.novell.orb.service.naming.NotFound;
import com.visigenic.vbroker.interceptor.ImplEventHandler;

import java.net.InetAddress;
import java.util.Hashtable;

import org.omg.CORBA.BOA;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Object;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * This class provides the served ORB's support for the {@link CORBADomain}s, in 
 * cooperation with the {@link GlassFishCORBADomainProvider}: objects are served by the
 * ORB of this process and published in the naming server of the domain's host under
 * "repository id|service name".
 */
class GlassFishCORBADomain extends CORBADomain
{
    private String domainName;
    private String hostNameOrAddr;
    private ORB orb;
    private BOA boa;
    private NamingService namingService;

    /** Naming service names of the objects this domain has registered */
    private Hashtable registeredNames = new Hashtable();

    static
    {
        // The served ORB's management beans (gmbal) stop the ORB's start on this JDK's generic
        // types unless they are told to pass over them.
        if (System.getProperty("org.glassfish.gmbal.no.multipleUpperBoundsException") == null)
        {
            // Set only when the property is absent, so a value already given on the command line
            // wins.
            System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        }
    }

    GlassFishCORBADomain(String domainName, String hostNameOrAddr)
    {
        this.domainName = domainName;
        this.hostNameOrAddr = hostNameOrAddr;

        try
        {
            // With null arguments and null properties, ORB.init falls back to its default ORB
            // class and configuration.
            orb = ORB.init((String[]) null, null);
            boa = new BOA(orb);
            // The host name is resolved here; an unknown host throws UnknownHostException, which
            // falls into the general Exception branch below.
            namingService = new NamingService(orb, InetAddress.getByName(hostNameOrAddr));
        }
        catch (NamingServiceException ex)
        {
            // Naming failures are reported as a communication problem with the host; anything
            // else, including a host name that cannot be resolved, becomes a CORBADomainException.
            throw new CommunicationProblemException("A problem occurred in setting up CORBA access to " +
                "\"" + hostNameOrAddr + "\".  The NamingServer on that machine " +
                "is probably not running.", ex);
        }
        catch (Exception ex)
        {
            throw new CORBADomainException("A problem occurred in setting up CORBA " +
                                           "access to domain \"" + domainName + "\" " +
                                           "on \"" + hostNameOrAddr + "\".", ex);
        }
    }

    public String getDomainName()
    {
        return domainName;
    }

    public String getHostNameOrAddr()
    {
        return hostNameOrAddr;
    }

    private String constructNamingServiceName(String repositoryTypeId, 
                                              String serviceName)
    {
        // Example: id "IDL:Foo:1.0" and service "alpha" give "IDL:Foo:1.0|alpha"; a null part is
        // written as "null" by string concatenation.
        return repositoryTypeId + "|" + serviceName;
    }

    public void activateObject(Object object)
    {
        // Makes the BOA accept incoming calls for the object.
        boa.obj_is_ready(object);
    }

    public void deactivateObject(Object object)
    {
        boa.deactivate_obj(object);
    }

    /**
     * Activates the object and binds it in the naming server; a failed registration leaves
     * the object inactive.
     */
    public void registerService(String repositoryTypeId, String serviceName, 
                                Object object)
    {
        // Activation happens before the id check, which is why the mismatch path has to deactivate
        // the object again.
        activateObject(object);
        // Only the first entry of _ids() is compared, so an id that appears later in that list
        // does not count as a match.
        if (!((ObjectImpl) object)._ids()[0].equals(repositoryTypeId))
        {
            deactivateObject(object);
            throw new RuntimeException("GlassFishCORBADomain: " +
                                       "repositoryTypeId does not match the " +
                                       "CORBA object");
        }
        String name = constructNamingServiceName(repositoryTypeId, serviceName);
        try
        {
            namingService.rebind(name, object);
        }
        catch (Exception ex)
        {
            deactivateObject(object);
            throw new CORBADomainException("A problem occurred in " +
                                           "registering the object '" +
                                           serviceName + "' " +
                                           "with the CORBA naming service.",
                                           ex);
        }
        // The name is recorded only after the bind succeeds, so deregisterService unbinds only
        // names this domain bound; registering the same object again overwrites its entry.
        registeredNames.put(object, name);
    }

    public void deregisterService(Object object)
    {
        // For an object that was never registered here, or was already deregistered, this is null;
        // nothing is unbound, but the object is still deactivated.
        String name = (String) registeredNames.remove(object);
        if (name != null)
        {
            try
            {
                namingService.unbind(name);
            }
            catch (Exception ex)
            {
                throw new CORBADomainException("A problem occurred in " +
                                               "deregistering the object '" +
                                               name + "' " +
                                               "with the CORBA naming service.",
                                               ex);
            }
        }
        deactivateObject(object);
    }

    public Object localizeObject(Object remoteObject)
    {
        // Converting the reference to a string and back makes this ORB build its own reference,
        // even for an object that came from elsewhere.
        String str = orb.object_to_string(remoteObject);
        return orb.string_to_object(str);
    }

    /** The served ORB has no per-object interceptors. */
    public void registerEventHandler(Object object, ImplEventHandler eventHandler)
    {
        throw new CORBADomainException("A problem occurred in " +
                                       "registering a CORBA event handler",
                                       new NO_IMPLEMENT("no object interceptors in this ORB"));
    }

    public void deregisterEventHandler(Object object, ImplEventHandler eventHandler)
    {
        throw new CORBADomainException("A problem occurred in " +
                                       "deregistering a CORBA event handler",
                                       new NO_IMPLEMENT("no object interceptors in this ORB"));
    }

    public Object getServiceReference(String repositoryTypeId, String serviceName,
                                      String kindOfService)
    {
        try
        {
            // kindOfService plays no part in the lookup, because the name is built only from the
            // id and the service name.
            return namingService.resolve(constructNamingServiceName(repositoryTypeId, 
                                                                    serviceName));
        }
        catch (NotFound ex)
        {
            throw new ServiceNotFoundException("The remote service named " +
                                               "\"" + serviceName + "\" was not " +
                                               "found.  It probably is not" +
                                               " running at this time.",
                                               ex);
        }
        catch (NamingServiceException ex)
        {
            throw new CommunicationProblemException("A problem occurred in reaching the " +
                "NamingServer on \"" + hostNameOrAddr + "\".", ex);
        }
    }

    public Object getServiceReference(String repositoryTypeId, String serviceName)
    {
        return getServiceReference(repositoryTypeId, serviceName, null);
    }

    public void releaseServiceReference(Object object)
    {
        // This implementation doesn't do anything.
    }

    /**
     * True when the service is bound and its object still answers; a binding left by a
     * process that is gone counts as not registered.
     */
    public boolean isServiceRegistered(String repositoryTypeId, String serviceName,
                                       String kindOfService)
    {
        try
        {
            // _non_existent asks the object itself; a SystemException from that call, for example
            // when its server is gone, counts as not registered.
            return !getServiceReference(repositoryTypeId, serviceName, kindOfService)._non_existent();
        }
        catch (ServiceNotFoundException e)
        {
            return false;
        }
        catch (CommunicationProblemException e)
        {
            // Trouble reaching the naming server is passed on instead of being answered with
            // false, so callers can tell "not running" apart from "cannot ask".
            throw e;
        }
        catch (SystemException e)
        {
            return false;
        }
    }

    public boolean isServiceRegistered(String repositoryTypeId, String serviceName)
    {
        return isServiceRegistered(repositoryTypeId, serviceName, null);
    }

    public void waitForShutdown()
    {
        // impl_is_ready blocks the calling thread while the BOA serves requests, so this method
        // returns only when the BOA stops.
        boa.impl_is_ready();
    }

    public ORB getORB(String domainName, String hostNameOrAddr)
    {
        // Both arguments are ignored; this domain's own ORB is returned whatever is asked, and
        // getBOA does the same with its BOA.
        return orb;
    }

    public BOA getBOA(String domainName, String hostNameOrAddr)
    {
        return boa;
    }
}
