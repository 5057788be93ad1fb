/*
 * Hands out one GlassFishCORBADomain per key, creating it on the first request and keeping it
 * cached for the provider's lifetime, since nothing is ever removed from the cache. Because the
 * lookup is synchronized, two threads cannot create two domains for the same key. Named domains
 * are keyed by their name and host-only requests by the prefixed host. Site lookups succeed only
 * for keys already cached, and the server default domain is never available.
 */
package com.novell.managewise.utility.glassfish;

import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.CORBADomainProvider;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;

/**
 * This class is used by the client to manipulate {@link CORBADomain}s over the served ORB
 * (glassfish-corba), in the place of the VisiBroker provider: each domain is the naming server
 * of one host. Sites of the role service are not known here.
 * 
 * @see CORBADomain
 */
public class GlassFishCORBADomainProvider implements CORBADomainProvider
{
    /**
     * Keys are either the domain name or "HOST:" plus the host, so a host lookup and a named
     * domain never collide.
     */
    private Hashtable cachedDomains = new Hashtable(17);

    private static Tracer tracer = Tracer.getTracer("GlassFishCORBADomain", 
                                                    "GlassFishCORBADomain",
                                                    Tracer.BACKGROUND);

    public synchronized CORBADomain getInstanceForNamingServiceHost(String domainName,
                                                                    String hostNameOrAddr)
    {
        String instanceID;
        if (domainName == null)
        {
            // A host-only domain reports an empty domain name; for example, host "srv1" is cached
            // under "HOST:srv1" with the name "".
            domainName = "";
            instanceID = "HOST:" + hostNameOrAddr;
        }
        else
        {
            instanceID = domainName;
        }

        CORBADomain result = (CORBADomain) cachedDomains.get(instanceID);

        if (result == null)
        {
            result = new GlassFishCORBADomain(domainName, hostNameOrAddr);
            // If the constructor throws, nothing is cached, so the next call tries again.
            cachedDomains.put(instanceID, result);
        }
        else if (!result.getHostNameOrAddr().equalsIgnoreCase(hostNameOrAddr))
        {
            // A cached domain keeps the host it was created with: asking for the same name with
            // another host only logs a warning and returns the old domain. The comparison ignores
            // case, so "SRV1" and "srv1" count as the same host.
            tracer.out(Tracer.MODERATE,
                       "Warning: getInstanceForNamingServiceHost: " +
                       "specified hostNameOrAddr " + hostNameOrAddr + 
                       " differs from " + result.getHostNameOrAddr() +
                       ", the one in use.");
        }

        return result;
    }

    public CORBADomain getInstanceForNamingServiceHost(String hostNameOrAddr)
    {
        return getInstanceForNamingServiceHost(null, hostNameOrAddr);
    }

    /**
     * A site's hosts come from the role service, which does not run here, so only a site
     * already named with its host is known.
     */
    public CORBADomain getInstance(String siteName)
    {
        // A site name matches only a key cached by a named getInstanceForNamingServiceHost call; a
        // "HOST:" key matches only if siteName itself carries that prefix.
        CORBADomain result = (CORBADomain) cachedDomains.get(siteName);
        if (result == null)
        {
            throw new RuntimeException("A problem occurred in retrieving the " +
                                       "DNS names for the site named '" +
                                       siteName + "'.");
        }
        return result;
    }

    public CORBADomain getInstanceForServerDefaultDomain()
    {
        // Always throws, so callers have to name a host instead.
        throw new RuntimeException("GlassFishCORBADomainProvider: The server's " +
                                   "site name could not be found.");
    }
}
