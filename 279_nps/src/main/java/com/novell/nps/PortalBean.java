/*
 * Lifecycle contract: implementers are set up with init and released with shutdown.
 */
package com.novell.nps;

/**
 * A bean the portal starts and stops.
 */
public interface PortalBean
{
    public void init();

    public void shutdown();
}
