/*
 * Keeps a process-wide table from host to the time it last failed. A host counts as bad until a
 * minute has passed, and its entry is dropped at the next check after that.
 */
package com.novell.nps.serviceProviders;

import java.util.Hashtable;

/**
 * Hosts that recently failed to answer; they are not tried again for a minute.
 */
public class BadDomainCache
{
    private static final long RETRY_AFTER_MS = 60000L;
    private static Hashtable sm_badDomains = new Hashtable();

    public static void addBadDomain(String sHost)
    {
        if (sHost != null)
            sm_badDomains.put(sHost, new Long(System.currentTimeMillis()));
    }

    public static boolean isDomainBad(String sHost)
    {
        if (sHost == null)
            return false;
        Long lTime = (Long) sm_badDomains.get(sHost);
        if (lTime == null)
            return false;
        // For example, a failure at t=0 still counts at t=60000 ms and is cleared at t=60001; a
        // new failure resets the time.
        if (System.currentTimeMillis() - lTime.longValue() > RETRY_AFTER_MS) {
            sm_badDomains.remove(sHost);
            return false;
        }
        return true;
    }
}
