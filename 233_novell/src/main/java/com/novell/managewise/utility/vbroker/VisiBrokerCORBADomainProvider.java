package com.novell.managewise.utility.vbroker;

import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsObject;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.CORBADomainProvider;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is used by the client to manipulate {@link CORBADomain}s.  Currently
 * VisiBroker-specific, but other ORBs could be supported in a similar manner.
 * 
 * @see CORBADomain
 */
public class VisiBrokerCORBADomainProvider implements CORBADomainProvider
{
    /**
     * Keys are either the domain name or "HOST:" plus the host, so a host lookup and a named
     * domain never collide.
     */
    private Hashtable cachedDomains = new Hashtable(17);

    private static final String OSAGENT_SERVICE_NAME = "OSAgent Service";
    private static Tracer tracer = Tracer.getTracer("VisiBrokerCORBADomain", 
                                                    "VisiBrokerCORBADomain",
                                                    Tracer.BACKGROUND);

    /**
     * Returns a CORBADomain instance for the specified domain name/host name 
     * pair.  If an instance doesn't already exist, a new CORBADomain instance 
     * is created and configured.
     * 
     * @param domainName  the name of the domain.
     * @param hostNameOrAddr  the host name or IP address of the domain's 
     *   primary server.
     * @return the CORBADomain instance for the specified domain name/host name 
     *   pair.
     */
    public synchronized CORBADomain getInstanceForNamingServiceHost(String domainName,
                                                                    String hostNameOrAddr)
    {
        String instanceID;
        // With a null domain, the instance is cached by host and passed an empty domain name.
        if (domainName == null)
        {
            domainName = "";
            instanceID = "HOST:" + hostNameOrAddr;
        }
        else
        {
            instanceID = domainName;
        }

        CORBADomain result = (CORBADomain) cachedDomains.get(instanceID);

        // The first caller fixes the host for a domain name; a later call with a different host
        // only logs a warning and gets the existing instance.
        if (result == null)
        {
            result = new VisiBrokerCORBADomain(domainName, hostNameOrAddr);
            cachedDomains.put(instanceID, result);
        }
        else if (!result.getHostNameOrAddr().equalsIgnoreCase(hostNameOrAddr))
        {
            tracer.out(Tracer.MODERATE,
                       "Warning: getInstanceForNamingServiceHost: " +
                       "specified hostNameOrAddr " + hostNameOrAddr + 
                       " differs from " + result.getHostNameOrAddr() +
                       ", the one in use.");
        }

        return result;
    }

    /**
     * Returns a CORBADomain instance for the specified host name.  If an 
     * instance doesn't already exist, a new CORBADomain instance is created and 
     * configured.
     * 
     * @param hostNameOrAddr  the host name or IP address of the domain's 
     *   primary server.
     * @return the CORBADomain instance for the specified host name.
     */
    public CORBADomain getInstanceForNamingServiceHost(String hostNameOrAddr)
    {
        return getInstanceForNamingServiceHost(null, hostNameOrAddr);
    }

    /**
     * Returns a {@link CORBADomain} that specifies a domain name and domain primary
     * server host name by contacting a remote manager class. Node does not need to 
     * be known ahead of time.
     * 
     * @param siteName  the name of the site.
     * @return the CORBADomain instance for the given site.
     * 
     */
    public CORBADomain getInstance(String siteName)
    {
        // This unsynchronized read can miss, but the synchronized call below still returns a
        // single cached instance.
        CORBADomain result = (CORBADomain) cachedDomains.get(siteName);
        if (result == null)
        {
            RoleService service = RoleService.getInstance();
            Vector hostNames = service.getDNSNames(siteName, OSAGENT_SERVICE_NAME);
            // IP addresses are used only when no DNS names are registered; in either case only the
            // first host is used.
            if (hostNames.isEmpty())
            {
                hostNames = service.getIPAddresses(siteName, OSAGENT_SERVICE_NAME);
            }
            if (hostNames.isEmpty())
            {
                throw new RuntimeException("A problem occurred in retrieving the " +
                                           "DNS names for the site named '" +
                                           siteName + "'.");
            }

            String hostName = (String) hostNames.firstElement();
            result = getInstanceForNamingServiceHost(siteName, hostName);
        }

        return result;
    }

    /**
     * 
     * Returns a <code>CORBADomain</code> for the domain in which this server is running.
     * 
     * @return the CORBADomain instance for this server's domain.
     */
    public CORBADomain getInstanceForServerDefaultDomain()
    {
        try
        {
            RbsObject server = RoleServiceforServer.getInstance().getServerMwDomain();
            if (server != null)
            {
                // Upper-cased so the cache key does not depend on the letter case the role service
                // returns.
                return getInstance(server.getTypelessObjectUrl().toUpperCase());
            }
        }
        catch (RbsException ex)
        {
            throw new CORBADomain.CORBADomainException("A problem occurred in obtaining the " +
                                           "server's site name", ex);
        }

        // A null server domain ends up here rather than in a NullPointerException.
        throw new RuntimeException("VisiBrokerCORBADomainProvider: The server's " +
                                   "site name could not be found.");
    }
}
