package com.novell.service.ndps;

import com.novell.service.jncp.NDSException;

/**
 * Owns a native resource-manager session. The public refs are passed to native code by the
 * resource type classes.
 */
public class ResourceManager
{
    static
    {
        System.loadLibrary("DPNATBRK");
    }

    // These are both references used by native methods.
    public int ndpsLibAccessorRef = 0;

    public int ndpsLibResRef = 0;

    public ResourceManager(String databasePath) throws NDPSException, NDSException
    {
        // create resource manager
        DPNativeRMSInit(databasePath);
    }

    public native int DPNativeRMSCleanUp();

    public native int DPNativeRMSInit(String databasePath);

    /**
     * Override Object.finalize().
     * To perform any cleanup associated with native code.
     */
    protected void finalize()
    {
        // Native cleanup runs only when the collector finalizes this object, so the session stays
        // open until then.
        DPNativeRMSCleanUp();
    }
}
