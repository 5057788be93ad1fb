/*
 * Subclasses call initialize before using native methods. It loads the npkit library through a
 * static, synchronized loadLibrary guarded by m_libLoaded.
 */
package com.novell.security.japi.pki;

/**
 * Base of the certificate toolbox classes (certificates, CRLs, certificate lists, cache): loads
 * the native toolbox library (npkit) whose methods they call.
 */
public abstract class NPKIToolbox {

    private static boolean m_libLoaded = false;

    protected void initialize() throws NPKI_Exception {
        loadLibrary();
    }

    /**
     * Loads the library once; after a failure the next call tries again.
     */
    protected static synchronized void loadLibrary() throws NPKI_Exception {
        if (!m_libLoaded) {
            try {
                System.loadLibrary("npkit");
                m_libLoaded = true;
            } catch (UnsatisfiedLinkError ule) {
                throw new NPKI_Exception("Unable to load NPKIT - library could not be found");
            } catch (SecurityException se) {
                throw new NPKI_Exception("Unable to load NPKIT - security exception");
            }
        }
    }
}
